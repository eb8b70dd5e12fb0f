/*
 * Declares the binding for the soundbar fragment layout: public fields for its RecyclerView and
 * SwipeRefreshLayout, the bindable SoundbarViewModel, and static factories that either inflate the
 * layout or attach to a view already inflated from it. Subclasses supply setViewModel and the work
 * of pushing view model values into the views.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel;

public abstract class FragmentSoundbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listSoundbar;

  @NonNull
  public final SwipeRefreshLayout refreshSoundbar;

  @Bindable
  protected SoundbarViewModel mViewModel;

  protected FragmentSoundbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSoundbar, SwipeRefreshLayout refreshSoundbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSoundbar = listSoundbar;
    this.refreshSoundbar = refreshSoundbar;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SoundbarViewModel viewModel);

  @Nullable
  public SoundbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSoundbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundbarBinding>inflateInternal(inflater, R.layout.fragment_soundbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoundbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSoundbarBinding>inflateInternal(inflater, R.layout.fragment_soundbar, null, false, component);
  }

  @NonNull
  public static FragmentSoundbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_soundbar; the cast relies on
    // the view coming from that layout.
    return (FragmentSoundbarBinding)bind(component, view, R.layout.fragment_soundbar);
  }
}
