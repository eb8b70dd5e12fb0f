/*
 * Gives typed access to the item_opt_in row, a SwitchMaterial and its label, plus two bindable
 * variables: the AppConfig.OptInBox shown in the row and the OptInViewModel it works with. Both
 * variables are written only through abstract setters that the concrete subclass implements, so
 * that setting one also notifies and schedules a rebind. The getters simply return the fields. All
 * inflate and bind overloads resolve through ViewDataBinding with this layout's resource id.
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

import com.quavaren.hubbard.R;

/**
 * Base binding for item_opt_in: one opt-in row, a switch and its label.
 */
public abstract class ItemOptInBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and not null once the binding exists.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchOptIn;

  @NonNull
  public final android.widget.TextView textOptIn;

  /**
   * Null until setItem runs; the field is protected, so only subclasses write it, through that
   * setter.
   */
  @Bindable
  protected com.quavaren.hubbard.data.hll.AppConfig.OptInBox mItem;

  @Bindable
  protected com.quavaren.hubbard.widget.binding.OptInViewModel mViewModel;

  protected ItemOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.switchmaterial.SwitchMaterial switchOptIn,
      android.widget.TextView textOptIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchOptIn = switchOptIn;
    this.textOptIn = textOptIn;
  }

  /**
   * Implementations must store the item and mark the binding dirty; writing mItem directly would
   * skip the change notification.
   */
  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox item);

  @Nullable
  public com.quavaren.hubbard.data.hll.AppConfig.OptInBox getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem: store the model, then schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.widget.binding.OptInViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.widget.binding.OptInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptInBinding>inflateInternal(inflater, R.layout.item_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied as layout
    // params; list rows should use the overload that takes root.
    return ViewDataBinding.<ItemOptInBinding>inflateInternal(inflater, R.layout.item_opt_in, null, false, component);
  }

  @NonNull
  public static ItemOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptInBinding)bind(component, view, R.layout.item_opt_in);
  }
}
