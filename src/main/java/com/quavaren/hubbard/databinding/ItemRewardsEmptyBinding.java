/*
 * Provides the typed handle for the item_rewards_empty layout. Static inflate and bind entry
 * points create a binding or attach one to an existing view. The view model lives in mViewModel
 * and is written through the abstract setViewModel, which the concrete subclass implements. Every
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its matching
 * overload, so every path ends in inflateInternal or bind with R.layout.item_rewards_empty.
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
import com.quavaren.hubbard.ui.rewards.RewardsViewModel;

/**
 * Base binding for item_rewards_empty: the row shown when there are no rewards.
 */
public abstract class ItemRewardsEmptyBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged and gives null
   * until a model has been set.
   */
  @Bindable
  protected RewardsViewModel mViewModel;

  protected ItemRewardsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RewardsViewModel viewModel);

  @Nullable
  public RewardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRewardsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsEmptyBinding>inflateInternal(inflater, R.layout.item_rewards_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemRewardsEmptyBinding>inflateInternal(inflater, R.layout.item_rewards_empty, null, false, component);
  }

  @NonNull
  public static ItemRewardsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_rewards_empty instead of inflating a new one.
    return (ItemRewardsEmptyBinding)bind(component, view, R.layout.item_rewards_empty);
  }
}
