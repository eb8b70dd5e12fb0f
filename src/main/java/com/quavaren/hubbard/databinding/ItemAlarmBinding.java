/*
 * Gives typed access to the views of the item_alarm row and carries two variables: the Alarm shown
 * in the row and the AlarmViewModel it reports to. Instances come from the inflate methods or from
 * bind on an existing view, and both go through ViewDataBinding with the item_alarm layout id. The
 * subclass then receives the five views in its constructor and implements the two setters.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.Alarm;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;

/**
 * One alarm: its time and repeat days, the switch that turns it on or off, and the edit mark.
 */
public abstract class ItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final View dividerAlarmItem;

  @NonNull
  public final ImageView imageAlarmItemEdit;

  @NonNull
  public final SwitchMaterial switchAlarmItemEnabled;

  @NonNull
  public final TextView textAlarmItemRepeat;

  @NonNull
  public final TextView textAlarmItemTime;

  /**
   * The row's alarm; it is null until setItem stores one, and getItem returns it unchanged.
   */
  @Bindable
  protected Alarm mItem;

  /**
   * The model the row reports to; it is null until setViewModel stores one.
   */
  @Bindable
  protected AlarmViewModel mViewModel;

  /**
   * Each view is stored once in a final field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerAlarmItem, ImageView imageAlarmItemEdit, SwitchMaterial switchAlarmItemEnabled,
      TextView textAlarmItemRepeat, TextView textAlarmItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAlarmItem = dividerAlarmItem;
    this.imageAlarmItemEdit = imageAlarmItemEdit;
    this.switchAlarmItemEnabled = switchAlarmItemEnabled;
    this.textAlarmItemRepeat = textAlarmItemRepeat;
    this.textAlarmItemTime = textAlarmItemTime;
  }

  /**
   * Both setters are abstract, so what a change rebinds is decided by the subclass; the getters
   * only read the protected fields.
   */
  public abstract void setItem(@Nullable Alarm Item);

  @Nullable
  public Alarm getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AlarmViewModel ViewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form; root and attachToRoot behave as in LayoutInflater, so with
   * attachToRoot false the row gets root's layout parameters but is left for the caller to attach.
   */
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, and it inflates
   * R.layout.item_alarm directly.
   */
  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row comes back detached and without parent-based layout parameters.
   */
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, null, false, component);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_alarm, the layout id passed down, for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static ItemAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlarmBinding)bind(component, view, R.layout.item_alarm);
  }
}
