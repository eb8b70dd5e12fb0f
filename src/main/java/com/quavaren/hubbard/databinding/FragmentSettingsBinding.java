/*
 * Exposes the settings screen's views with ids, and its SettingsViewModel, to the fragment that
 * shows them. The notification and email sections each have a LinearLayout container, headings and
 * dividers. ConstraintLayout Groups switch the visibility of several views at once. inflate and
 * bind pass fragment_settings' layout id to ViewDataBinding, and the subclass constructor then
 * fills each final field once. setViewModel is left abstract.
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
 * Base binding for fragment_settings: the notification categories and email opt-in containers,
 * their headings and groups, and the save and device-settings buttons, with setViewModel left to
 * the generated subclass.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * This button is a TextView and takes its label directly. The save button is a FrameLayout with
   * no text of its own, and textSettingsSave is a separate view.
   */
  @NonNull
  public final android.widget.TextView buttonSettingsDevice;

  @NonNull
  public final android.widget.FrameLayout buttonSettingsSave;

  /**
   * Children added to these LinearLayout containers at runtime stack in insertion order and stay
   * until removed. Refilling without removeAllViews duplicates them.
   */
  @NonNull
  public final android.widget.LinearLayout containerSettingsEmail;

  @NonNull
  public final android.widget.LinearLayout containerSettingsNotifications;

  @NonNull
  public final android.view.View dividerSettingsEmail;

  @NonNull
  public final android.view.View dividerSettingsHeader;

  @NonNull
  public final android.view.View dividerSettingsNotifications;

  /**
   * Each Group applies its visibility to every view it references when the layout updates,
   * overriding visibility set directly on those views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupSettingsEmail;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupSettingsNotifications;

  /**
   * A separate Group from groupSettingsNotifications, so its visibility is set independently of
   * that one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupSettingsNotificationsPush;

  @NonNull
  public final android.widget.TextView textSettingsDeviceDescription;

  @NonNull
  public final android.widget.TextView textSettingsDeviceTitle;

  @NonNull
  public final android.widget.TextView textSettingsEmailHeading;

  @NonNull
  public final android.widget.TextView textSettingsInAppTitle;

  @NonNull
  public final android.widget.TextView textSettingsNotificationsHeading;

  @NonNull
  public final android.widget.TextView textSettingsPushTitle;

  @NonNull
  public final android.widget.TextView textSettingsSave;

  @NonNull
  public final android.widget.TextView textSettingsTitle;

  /**
   * Written with its fully qualified type. Like the view fields, it is only read in this class and
   * never assigned here.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.settings.SettingsViewModel mViewModel;

  /**
   * The seven TextView parameters at the end sit side by side, so a misordered call still compiles
   * and binds titles to the wrong fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonSettingsDevice,
      android.widget.FrameLayout buttonSettingsSave,
      android.widget.LinearLayout containerSettingsEmail,
      android.widget.LinearLayout containerSettingsNotifications,
      android.view.View dividerSettingsEmail,
      android.view.View dividerSettingsHeader,
      android.view.View dividerSettingsNotifications,
      androidx.constraintlayout.widget.Group groupSettingsEmail,
      androidx.constraintlayout.widget.Group groupSettingsNotifications,
      androidx.constraintlayout.widget.Group groupSettingsNotificationsPush,
      android.widget.TextView textSettingsDeviceDescription,
      android.widget.TextView textSettingsDeviceTitle,
      android.widget.TextView textSettingsEmailHeading,
      android.widget.TextView textSettingsInAppTitle,
      android.widget.TextView textSettingsNotificationsHeading,
      android.widget.TextView textSettingsPushTitle,
      android.widget.TextView textSettingsSave,
      android.widget.TextView textSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSettingsDevice = buttonSettingsDevice;
    this.buttonSettingsSave = buttonSettingsSave;
    this.containerSettingsEmail = containerSettingsEmail;
    this.containerSettingsNotifications = containerSettingsNotifications;
    this.dividerSettingsEmail = dividerSettingsEmail;
    this.dividerSettingsHeader = dividerSettingsHeader;
    this.dividerSettingsNotifications = dividerSettingsNotifications;
    this.groupSettingsEmail = groupSettingsEmail;
    this.groupSettingsNotifications = groupSettingsNotifications;
    this.groupSettingsNotificationsPush = groupSettingsNotificationsPush;
    this.textSettingsDeviceDescription = textSettingsDeviceDescription;
    this.textSettingsDeviceTitle = textSettingsDeviceTitle;
    this.textSettingsEmailHeading = textSettingsEmailHeading;
    this.textSettingsInAppTitle = textSettingsInAppTitle;
    this.textSettingsNotificationsHeading = textSettingsNotificationsHeading;
    this.textSettingsPushTitle = textSettingsPushTitle;
    this.textSettingsSave = textSettingsSave;
    this.textSettingsTitle = textSettingsTitle;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel);

  /**
   * Returns the field without copying or checking it, so it is null when no model is stored.
   */
  @Nullable
  public com.quavaren.hubbard.ui.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to its container itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on fragment_settings' layout id selecting this binding type for view. view
   * must be the root of that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
