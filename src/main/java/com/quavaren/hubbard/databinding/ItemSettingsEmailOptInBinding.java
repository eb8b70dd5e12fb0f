/*
 * Provides the typed handle for the item_settings_email_opt_in layout: one MaterialCheckBox and
 * three bindable variables. These are the OptInBox item, a MutableLiveData<Boolean> for the ticked
 * state and a LiveData<Integer> highlight colour. Each variable has a getter here and an abstract
 * setter that the subclass implements, so the subclass can set its own flags and observers.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one, which inflate or bind against R.layout.item_settings_email_opt_in.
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
 * Base binding for item_settings_email_opt_in: one email opt-in box as a checkbox whose state is
 * read from and written to the checked LiveData.
 */
public abstract class ItemSettingsEmailOptInBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the checkbox the subclass mapped.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkEmailOptIn;

  /**
   * Only its label is read; null until setItem is called.
   */
  @Bindable
  protected com.quavaren.hubbard.data.hll.AppConfig.OptInBox mItem;

  /**
   * Mutable because a toggle of the checkbox is written back into it.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChecked;

  /**
   * Read-only here: only its current value flows to the view.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mHighlightColor;

  /**
   * The subclass passes its count of observed fields and the checkbox found in the inflated
   * layout.
   */
  protected ItemSettingsEmailOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox checkEmailOptIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkEmailOptIn = checkEmailOptIn;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox item);

  @Nullable
  public com.quavaren.hubbard.data.hll.AppConfig.OptInBox getItem() {
    return mItem;
  }

  public abstract void setChecked(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getChecked() {
    return mChecked;
  }

  public abstract void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> highlightColor);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getHighlightColor() {
    return mHighlightColor;
  }

  @NonNull
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsEmailOptInBinding>inflateInternal(inflater, R.layout.item_settings_email_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSettingsEmailOptInBinding>inflateInternal(inflater, R.layout.item_settings_email_opt_in, null, false, component);
  }

  @NonNull
  public static ItemSettingsEmailOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsEmailOptInBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_settings_email_opt_in instead of inflating a new
    // one.
    return (ItemSettingsEmailOptInBinding)bind(component, view, R.layout.item_settings_email_opt_in);
  }
}
