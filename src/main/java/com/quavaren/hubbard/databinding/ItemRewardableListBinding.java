/*
 * Exposes the RecyclerView and two TextViews of item_rewardable_list and binds a single
 * RewardDrawerWrapper. The subclass writes the wrapper's title and description into the TextViews.
 * The RecyclerView is only exposed as a field, so its contents are set by whoever holds the
 * binding. The factories forward R.layout.item_rewardable_list and the component to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardDrawerWrapper;

/**
 * Base binding for item_rewardable_list: one reward drawer, its label (and description) over a row
 * of tiles.
 */
public abstract class ItemRewardableListBinding extends ViewDataBinding {
  /**
   * No bound variable drives this view. ItemRewardableListBindingImpl writes only to the two
   * TextViews.
   */
  @NonNull
  public final RecyclerView listRewardableList;

  @NonNull
  public final TextView textRewardableListDescription;

  @NonNull
  public final TextView textRewardableListTitle;

  /**
   * The wrapper is the only variable, and title and description are both read from it.
   */
  @Bindable
  protected RewardDrawerWrapper mItem;

  /**
   * The two TextViews are adjacent and share a type, so swapping description and title would
   * compile but would cross their text.
   */
  protected ItemRewardableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewardableList,
      TextView textRewardableListDescription,
      TextView textRewardableListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewardableList = listRewardableList;
    this.textRewardableListDescription = textRewardableListDescription;
    this.textRewardableListTitle = textRewardableListTitle;
  }

  public abstract void setItem(@Nullable RewardDrawerWrapper item);

  @Nullable
  public RewardDrawerWrapper getItem() {
    return mItem;
  }

  /**
   * This overload uses the default component. All inflate forms end in inflateInternal with
   * R.layout.item_rewardable_list.
   */
  @NonNull
  public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardableListBinding>inflateInternal(inflater, R.layout.item_rewardable_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardableListBinding>inflateInternal(inflater, R.layout.item_rewardable_list, null, false, component);
  }

  /**
   * The view must be the root of an item_rewardable_list layout for the cast in the overload below
   * to hold.
   */
  @NonNull
  public static ItemRewardableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardableListBinding)bind(component, view, R.layout.item_rewardable_list);
  }
}
