/*
 * Binds a single String variable to the item_reward_dmr_day layout and exposes no view fields.
 * Anything the layout shows is therefore driven only through the subclass's handling of setItem.
 * Its inflate and bind factories work like those of the other item bindings, keyed by
 * R.layout.item_reward_dmr_day and forwarding the component to ViewDataBinding.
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
 * Base binding for item_reward_dmr_day: a day heading over its listen-and-win times.
 */
public abstract class ItemRewardDmrDayBinding extends ViewDataBinding {
  /**
   * The heading is a plain String, so any formatting of the day must be done before it is passed
   * to setItem.
   */
  @Bindable
  protected String mItem;

  /**
   * There are no view arguments, so the constructor only forwards the component, the root and the
   * local field count.
   */
  protected ItemRewardDmrDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * This overload uses the default component. It and the other inflate forms all end in
   * inflateInternal with item_reward_dmr_day.
   */
  @NonNull
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardDmrDayBinding>inflateInternal(inflater, R.layout.item_reward_dmr_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardDmrDayBinding>inflateInternal(inflater, R.layout.item_reward_dmr_day, null, false, component);
  }

  /**
   * The view must be the root of an item_reward_dmr_day layout for the cast in the overload below
   * to succeed.
   */
  @NonNull
  public static ItemRewardDmrDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardDmrDayBinding)bind(component, view, R.layout.item_reward_dmr_day);
  }
}
