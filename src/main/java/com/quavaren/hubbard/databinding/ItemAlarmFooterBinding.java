/*
 * Exposes the add button of the item_alarm_footer row and the AlarmViewModel variable the row
 * binds to. The static inflate and bind methods pass the layout id to ViewDataBinding and return
 * the concrete subclass. That subclass receives the button in its constructor and implements
 * setViewModel.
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

import com.google.android.material.button.MaterialButton;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;

/**
 * Last row of the alarm list: the button that adds an alarm, in the highlight colour.
 */
public abstract class ItemAlarmFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAlarmFooterAdd;

  /**
   * Null until setViewModel stores a model; getViewModel reads it back.
   */
  @Bindable
  protected AlarmViewModel mViewModel;

  /**
   * The button is the only view kept here; the row's root is held by the subclass.
   */
  protected ItemAlarmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAlarmFooterAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlarmFooterAdd = buttonAlarmFooterAdd;
  }

  public abstract void setViewModel(@Nullable AlarmViewModel ViewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater: root lends layout parameters and, when
   * attachToRoot is true, receives the row.
   */
  @NonNull
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is returned unattached.
   */
  @NonNull
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, null, false, component);
  }

  @NonNull
  public static ItemAlarmFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view is expected to come from item_alarm_footer.
   */
  @NonNull
  @Deprecated
  public static ItemAlarmFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlarmFooterBinding)bind(component, view, R.layout.item_alarm_footer);
  }
}
