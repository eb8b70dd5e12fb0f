/*
 * Holds the views of item_reward_dmr_times, which are two SwitchMaterial switches, two TextViews
 * and a Guideline. It also holds three bound variables: two Reward.KeyAndValue entries and the
 * RewardViewModel. Each time slot is a separate nullable variable, so either slot can be set or
 * cleared without touching the other. Instances come from the inflate or bind factories, which
 * forward R.layout.item_reward_dmr_times and the binding component to ViewDataBinding. The
 * abstract setters leave the reaction to new values to the subclass.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward.KeyAndValue;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;

/**
 * Base binding for item_reward_dmr_times: a row of up to two listen-and-win time switches.
 */
public abstract class ItemRewardDmrTimesBinding extends ViewDataBinding {
  /**
   * The Guideline is exposed although it holds no data. It is a ConstraintLayout positioning
   * helper with no content of its own.
   */
  @NonNull
  public final Guideline guidelineRewardDmrTimes;

  @NonNull
  public final SwitchMaterial switchRewardDmrTime1;

  @NonNull
  public final SwitchMaterial switchRewardDmrTime2;

  @NonNull
  public final TextView textRewardDmrTime1;

  @NonNull
  public final TextView textRewardDmrTime2;

  /**
   * KeyAndValue is a nested type of Reward, and each slot holds one entry or null.
   */
  @Bindable
  protected KeyAndValue mTime1;

  @Bindable
  protected KeyAndValue mTime2;

  /**
   * The same RewardViewModel type is also bound by the extra-field and promo-time rows, so one
   * view model instance can be handed to all of them.
   */
  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * The switches and texts come in adjacent pairs of the same type. Swapping time1 and time2
   * arguments would compile but would cross the slots.
   */
  protected ItemRewardDmrTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineRewardDmrTimes,
      SwitchMaterial switchRewardDmrTime1,
      SwitchMaterial switchRewardDmrTime2,
      TextView textRewardDmrTime1,
      TextView textRewardDmrTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineRewardDmrTimes = guidelineRewardDmrTimes;
    this.switchRewardDmrTime1 = switchRewardDmrTime1;
    this.switchRewardDmrTime2 = switchRewardDmrTime2;
    this.textRewardDmrTime1 = textRewardDmrTime1;
    this.textRewardDmrTime2 = textRewardDmrTime2;
  }

  public abstract void setTime1(@Nullable KeyAndValue time1);

  @Nullable
  public KeyAndValue getTime1() {
    return mTime1;
  }

  public abstract void setTime2(@Nullable KeyAndValue time2);

  @Nullable
  public KeyAndValue getTime2() {
    return mTime2;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload uses the default component. Every inflate path ends in inflateInternal with
   * R.layout.item_reward_dmr_times.
   */
  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardDmrTimesBinding>inflateInternal(inflater, R.layout.item_reward_dmr_times, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardDmrTimesBinding>inflateInternal(inflater, R.layout.item_reward_dmr_times, null, false, component);
  }

  /**
   * The view must be the root of an item_reward_dmr_times layout for the cast in the overload
   * below to hold.
   */
  @NonNull
  public static ItemRewardDmrTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrTimesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardDmrTimesBinding)bind(component, view, R.layout.item_reward_dmr_times);
  }
}
