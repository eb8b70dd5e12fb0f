/*
 * Gives a fragment typed access to the rewards list screen: a RecyclerView, a SwipeRefreshLayout
 * and the RewardsViewModel. Instances come from inflate or bind, which pass fragment_rewards'
 * layout id to ViewDataBinding, and the subclass constructor then stores both views once in final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel;

/**
 * Base binding for fragment_rewards: the refreshable list of rewards.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRewards;

  /**
   * After a pull, SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is
   * called on it, so every reload path must reset it, including one that fails.
   */
  @NonNull
  public final SwipeRefreshLayout refreshRewards;

  @Bindable
  protected RewardsViewModel mViewModel;

  /**
   * The list must be passed first and the refresh layout second, matching the field order.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewards,
      SwipeRefreshLayout refreshRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewards = listRewards;
    this.refreshRewards = refreshRewards;
  }

  public abstract void setViewModel(@Nullable RewardsViewModel viewModel);

  @Nullable
  public RewardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the returned view is detached and has no container layout params.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  /**
   * view must already be the root of an inflated fragment_rewards layout, because the binding is
   * looked up by that layout's id.
   */
  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
