/*
 * Exposes the five views of the item_reward layout and two bound variables: the Reward shown and a
 * LiveData<Integer> for its progress. Callers get an instance from inflate or bind. Those
 * factories hand R.layout.item_reward and the default or given binding component to
 * ViewDataBinding. The caller then sets the item and the progress through the abstract setters,
 * which the subclass implements.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward;

/**
 * Base binding for item_reward: a reward tile (photo, progress, label, hours and title).
 */
public abstract class ItemRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final ProgressBar progressRewardItem;

  @NonNull
  public final TextView textRewardItemHours;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  /**
   * mItem and mRewardProgress are separate variables, so progress can be replaced without
   * replacing the Reward itself, and the reverse.
   */
  @Bindable
  protected Reward mItem;

  @Bindable
  protected LiveData<Integer> mRewardProgress;

  /**
   * The views are stored in the order of the parameters. Three of them are TextViews, so swapping
   * hours, label or title would compile but would put text in the wrong widget.
   */
  protected ItemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRewardItem, ProgressBar progressRewardItem, TextView textRewardItemHours,
      TextView textRewardItemLabel, TextView textRewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRewardItem = imageRewardItem;
    this.progressRewardItem = progressRewardItem;
    this.textRewardItemHours = textRewardItemHours;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
  }

  public abstract void setItem(@Nullable Reward Item);

  @Nullable
  public Reward getItem() {
    return mItem;
  }

  /**
   * Progress comes as LiveData<Integer> rather than an int, so the value shown can follow updates
   * while the tile stays on screen.
   */
  public abstract void setRewardProgress(@Nullable LiveData<Integer> RewardProgress);

  @Nullable
  public LiveData<Integer> getRewardProgress() {
    return mRewardProgress;
  }

  /**
   * This overload uses the default component. The deprecated overload below does the actual
   * inflateInternal call with R.layout.item_reward.
   */
  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, null, false, component);
  }

  /**
   * Both bind overloads cast the result of ViewDataBinding.bind for item_reward. The view passed
   * must be that layout's root.
   */
  public static ItemRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardBinding)bind(component, view, R.layout.item_reward);
  }
}
