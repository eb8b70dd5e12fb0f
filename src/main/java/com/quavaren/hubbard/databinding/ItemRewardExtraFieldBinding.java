/*
 * Pairs the single MaterialCheckBox of item_reward_extra_field with two bound variables: the
 * Reward.ExtraField it represents and the RewardViewModel. A caller creates the binding through
 * inflate or bind, then sets the field and the view model through the abstract setters. The
 * factories pass R.layout.item_reward_extra_field and the default or given component on to
 * ViewDataBinding.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward.ExtraField;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;

/**
 * Base binding for item_reward_extra_field: an opt-in checkbox entered with the reward.
 */
public abstract class ItemRewardExtraFieldBinding extends ViewDataBinding {
  /**
   * This is the only view field, so no other view of the layout can be reached by id from this
   * binding.
   */
  @NonNull
  public final MaterialCheckBox checkboxRewardExtraField;

  /**
   * ExtraField is nested in Reward, so each checkbox row describes one field that belongs to a
   * reward.
   */
  @Bindable
  protected ExtraField mItem;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * The constructor forwards the component, root and field count, and keeps the one checkbox.
   */
  protected ItemRewardExtraFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxRewardExtraField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRewardExtraField = checkboxRewardExtraField;
  }

  public abstract void setItem(@Nullable ExtraField item);

  @Nullable
  public ExtraField getItem() {
    return mItem;
  }

  /**
   * This is the same RewardViewModel type that the time and promo rows bind, so one instance can
   * serve all of them.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload uses the default component. The deprecated overload performs the inflateInternal
   * call with R.layout.item_reward_extra_field.
   */
  @NonNull
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardExtraFieldBinding>inflateInternal(inflater, R.layout.item_reward_extra_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardExtraFieldBinding>inflateInternal(inflater, R.layout.item_reward_extra_field, null, false, component);
  }

  /**
   * The view must be the root of an item_reward_extra_field layout for the cast in the overload
   * below to hold.
   */
  @NonNull
  public static ItemRewardExtraFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardExtraFieldBinding)bind(component, view, R.layout.item_reward_extra_field);
  }
}
