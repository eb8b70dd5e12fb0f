/*
 * Holds the views of one notification-category row and the five bindable values behind it, while a
 * concrete subclass decides how those values reach the views. Callers get an instance from an
 * inflate overload or from bind, then supply item, inApp, push, isPushAvailable and highlightColor
 * through the abstract setters. Each getter returns the stored field as it is. inApp and push are
 * typed as MutableLiveData, whereas isPushAvailable and highlightColor are read-only LiveData. All
 * inflate and bind paths use item_settings_notification_opt_in, so the view fields always come
 * from that layout.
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
 * Base binding for item_settings_notification_opt_in: one notification category with its in-app
 * and push checkboxes; the variables are set by the generated subclass.
 */
public abstract class ItemSettingsNotificationOptInBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so a binding points at the same
   * inflated views for its whole life. Rebinding changes what those views show, never which views
   * they are.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkNotificationOptInApp;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkNotificationOptInPush;

  @NonNull
  public final android.widget.FrameLayout containerNotificationOptInApp;

  @NonNull
  public final android.widget.FrameLayout containerNotificationOptInPush;

  @NonNull
  public final android.view.View dividerNotificationOptIn;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
   * one hides the whole push part of the row rather than a single child.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupNotificationOptInPush;

  @NonNull
  public final android.widget.TextView textNotificationOptInDescription;

  @NonNull
  public final android.widget.TextView textNotificationOptInTitle;

  /**
   * The bindable fields stay null until a setter runs. Getters hand back the stored reference with
   * no copy or default.
   */
  @Bindable
  protected com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory mItem;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mInApp;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mPush;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsPushAvailable;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mHighlightColor;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve. The view arguments
   * must come from item_settings_notification_opt_in, in the order listed here.
   */
  protected ItemSettingsNotificationOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox checkNotificationOptInApp,
      com.google.android.material.checkbox.MaterialCheckBox checkNotificationOptInPush,
      android.widget.FrameLayout containerNotificationOptInApp,
      android.widget.FrameLayout containerNotificationOptInPush,
      android.view.View dividerNotificationOptIn,
      androidx.constraintlayout.widget.Group groupNotificationOptInPush,
      android.widget.TextView textNotificationOptInDescription,
      android.widget.TextView textNotificationOptInTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNotificationOptInApp = checkNotificationOptInApp;
    this.checkNotificationOptInPush = checkNotificationOptInPush;
    this.containerNotificationOptInApp = containerNotificationOptInApp;
    this.containerNotificationOptInPush = containerNotificationOptInPush;
    this.dividerNotificationOptIn = dividerNotificationOptIn;
    this.groupNotificationOptInPush = groupNotificationOptInPush;
    this.textNotificationOptInDescription = textNotificationOptInDescription;
    this.textNotificationOptInTitle = textNotificationOptInTitle;
  }

  /**
   * Every setter accepts null; what a null value shows is left to the subclass.
   */
  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory item);

  @Nullable
  public com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory getItem() {
    return mItem;
  }

  public abstract void setInApp(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> inApp);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getInApp() {
    return mInApp;
  }

  public abstract void setPush(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> push);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getPush() {
    return mPush;
  }

  public abstract void setIsPushAvailable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isPushAvailable);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsPushAvailable() {
    return mIsPushAvailable;
  }

  public abstract void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> highlightColor);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getHighlightColor() {
    return mHighlightColor;
  }

  /**
   * Uses the default component from DataBindingUtil. With a non-null root and attachToRoot false,
   * root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static ItemSettingsNotificationOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component. Every inflate overload ends in
   * inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsNotificationOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsNotificationOptInBinding>inflateInternal(inflater, R.layout.item_settings_notification_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsNotificationOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, layout attributes on the root view are not resolved against one, so the caller
   * must supply layout params when adding the view.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsNotificationOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsNotificationOptInBinding>inflateInternal(inflater, R.layout.item_settings_notification_opt_in, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_settings_notification_opt_in, using
   * the default component.
   */
  @NonNull
  public static ItemSettingsNotificationOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart taking an explicit component. The cast holds only for views of this
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsNotificationOptInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsNotificationOptInBinding)bind(component, view, R.layout.item_settings_notification_opt_in);
  }
}
