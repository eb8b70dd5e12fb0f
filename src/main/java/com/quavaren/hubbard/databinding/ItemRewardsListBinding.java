/*
 * Provides the typed handle for the item_rewards_list layout. It exposes the RecyclerView and the
 * title TextView as final fields and holds the RewardsListWrapper item set through the subclass's
 * setItem. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which inflate or bind
 * against R.layout.item_rewards_list.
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
import com.quavaren.hubbard.ui.rewards.RewardsListWrapper;

/**
 * Base binding for item_rewards_list: one list of rewards of a kind, its title over a row of reward tiles.
 */
public abstract class ItemRewardsListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; executeBindings never writes to it.
   */
  @NonNull
  public final RecyclerView listRewardsList;

  @NonNull
  public final TextView textRewardsListTitle;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected RewardsListWrapper mItem;

  /**
   * The subclass passes the list and the title already mapped from the inflated layout, in that
   * order.
   */
  protected ItemRewardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewardsList,
      TextView textRewardsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewardsList = listRewardsList;
    this.textRewardsListTitle = textRewardsListTitle;
  }

  public abstract void setItem(@Nullable RewardsListWrapper item);

  @Nullable
  public RewardsListWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsListBinding>inflateInternal(inflater, R.layout.item_rewards_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemRewardsListBinding>inflateInternal(inflater, R.layout.item_rewards_list, null, false, component);
  }

  @NonNull
  public static ItemRewardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_rewards_list instead of inflating a new one.
    return (ItemRewardsListBinding)bind(component, view, R.layout.item_rewards_list);
  }
}
