/*
 * Holds the title TextView of the item_alarm_header row and an AlarmViewModel variable, and
 * supplies the static inflate and bind entry points. Each entry point ends in ViewDataBinding with
 * the item_alarm_header layout id, which builds the concrete subclass. That subclass passes the
 * title view to the constructor and implements setViewModel.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;

/**
 * Title row of the alarm list.
 */
public abstract class ItemAlarmHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never replaced.
   */
  @NonNull
  public final TextView textAlarmHeaderTitle;

  /**
   * Null until setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected AlarmViewModel mViewModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected ItemAlarmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAlarmHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAlarmHeaderTitle = textAlarmHeaderTitle;
  }

  public abstract void setViewModel(@Nullable AlarmViewModel ViewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root gives layout parameters and receives the row only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is returned detached.
   */
  @NonNull
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, null, false, component);
  }

  @NonNull
  public static ItemAlarmHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to come from item_alarm_header, whose layout id is passed for the cast.
   */
  @NonNull
  @Deprecated
  public static ItemAlarmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlarmHeaderBinding)bind(component, view, R.layout.item_alarm_header);
  }
}
