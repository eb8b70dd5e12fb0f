/*
 * Abstract data binding for the check-in places screen. It exposes the back button, the list and
 * the title as fields and keeps the bound GeolocationListViewModel for the subclass to apply. The
 * static inflate and bind methods all route to ViewDataBinding with
 * R.layout.activity_geolocation_list. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel;

/**
 * Base binding for activity_geolocation_list: a reward's check-in places under its title.
 */
public abstract class ActivityGeolocationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonGeolocationListBack;

  @NonNull
  public final RecyclerView listGeolocation;

  @NonNull
  public final TextView textGeolocationListTitle;

  /**
   * Written by the subclass's setViewModel. getViewModel only reads it back.
   */
  @Bindable
  protected GeolocationListViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can track.
   * ActivityGeolocationListBindingImpl passes 1, for the title LiveData.
   */
  protected ActivityGeolocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonGeolocationListBack,
      RecyclerView listGeolocation,
      TextView textGeolocationListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGeolocationListBack = buttonGeolocationListBack;
    this.listGeolocation = listGeolocation;
    this.textGeolocationListTitle = textGeolocationListTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable GeolocationListViewModel viewModel);

  @Nullable
  public GeolocationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the binding class mapped to
    // this layout. That is why the result can be typed as this class.
    return ViewDataBinding.<ActivityGeolocationListBinding>inflateInternal(inflater, R.layout.activity_geolocation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The views are inflated with no parent and are not attached, so the caller places the root
    // itself.
    return ViewDataBinding.<ActivityGeolocationListBinding>inflateInternal(inflater, R.layout.activity_geolocation_list, null, false, component);
  }

  @NonNull
  public static ActivityGeolocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeolocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class mapped to this layout id. The cast holds for a view inflated
    // from activity_geolocation_list.
    return (ActivityGeolocationListBinding)bind(component, view, R.layout.activity_geolocation_list);
  }
}
