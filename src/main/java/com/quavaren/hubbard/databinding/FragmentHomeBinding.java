/*
 * Gives typed access to the home screen's drawer list and progress bar, and holds the home view
 * model in a Bindable field. The static factories either inflate fragment_home or attach to a root
 * that is already inflated. Each one ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, which chooses the concrete binding class. The overloads without a component pass
 * DataBindingUtil's default component. Callers set the view model after creation, and the subclass
 * turns that into view updates.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.HomeViewModel;

/**
 * Base binding for fragment_home: the list of home drawers; the view model is given by the
 * fragment and set by the generated subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listHomeDrawers;

  @NonNull
  public final ProgressBar progressHome;

  /**
   * Marked Bindable so that replacing it can be announced by property id. The subclass's
   * setViewModel writes it and getViewModel returns it, so it reads null until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The two views arrive already resolved, in the order listed. _localFieldCount is the number of
   * observed fields the subclass tracks, which is 1 for this layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listHomeDrawers, ProgressBar progressHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHomeDrawers = listHomeDrawers;
    this.progressHome = progressHome;
  }

  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is never attached, and no layout params from a container are
    // applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
