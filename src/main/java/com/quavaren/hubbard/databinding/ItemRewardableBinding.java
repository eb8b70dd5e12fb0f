/*
 * Mirrors the five views and progress variable of ItemRewardBinding for the item_rewardable
 * layout. It binds the item as Rewardable from com.quavaren.hubbard.data instead of Reward, so
 * this one tile can be given any Rewardable. Progress is a separate LiveData<Integer> variable.
 * The factories forward R.layout.item_rewardable and the component to ViewDataBinding.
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
import com.quavaren.hubbard.data.Rewardable;

/**
 * Base binding for item_rewardable: a reward, contest or web promotion tile in a drawer.
 */
public abstract class ItemRewardableBinding extends ViewDataBinding {
  /**
   * The view field names match those in ItemRewardBinding, but the two classes share no supertype
   * below ViewDataBinding. Code written for one cannot take the other.
   */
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
   * Typed as Rewardable, so the layout can use only what that type declares.
   */
  @Bindable
  protected Rewardable mItem;

  @Bindable
  protected LiveData<Integer> mRewardProgress;

  /**
   * Three of the arguments are TextViews, so their order decides which widget gets hours, label or
   * title.
   */
  protected ItemRewardableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRewardItem,
      ProgressBar progressRewardItem,
      TextView textRewardItemHours,
      TextView textRewardItemLabel,
      TextView textRewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRewardItem = imageRewardItem;
    this.progressRewardItem = progressRewardItem;
    this.textRewardItemHours = textRewardItemHours;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
  }

  public abstract void setItem(@Nullable Rewardable item);

  @Nullable
  public Rewardable getItem() {
    return mItem;
  }

  public abstract void setRewardProgress(@Nullable LiveData<Integer> rewardProgress);

  @Nullable
  public LiveData<Integer> getRewardProgress() {
    return mRewardProgress;
  }

  /**
   * This overload uses the default component. The deprecated overload below performs the
   * inflateInternal call with R.layout.item_rewardable.
   */
  @NonNull
  public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardableBinding>inflateInternal(inflater, R.layout.item_rewardable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardableBinding>inflateInternal(inflater, R.layout.item_rewardable, null, false, component);
  }

  /**
   * The view must be the root of an item_rewardable layout for the cast in the overload below to
   * hold.
   */
  @NonNull
  public static ItemRewardableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardableBinding)bind(component, view, R.layout.item_rewardable);
  }
}
