/*
 * Provides the typed handle for the item_rewards_header layout. It exposes the title and subtitle
 * TextViews as final fields and holds the RewardsViewModel set through the subclass's
 * setViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which inflate or bind
 * against R.layout.item_rewards_header.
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

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel;

/**
 * Base binding for item_rewards_header: the rewards screen's title and subtitle.
 */
public abstract class ItemRewardsHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found in the inflated layout.
   */
  @NonNull
  public final TextView textRewardsHeaderSubtitle;

  @NonNull
  public final TextView textRewardsHeaderTitle;

  @Bindable
  protected RewardsViewModel mViewModel;

  /**
   * The subclass passes the two text views already mapped from the layout, subtitle first,
   * together with its count of observed fields.
   */
  protected ItemRewardsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textRewardsHeaderSubtitle,
      TextView textRewardsHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRewardsHeaderSubtitle = textRewardsHeaderSubtitle;
    this.textRewardsHeaderTitle = textRewardsHeaderTitle;
  }

  public abstract void setViewModel(@Nullable RewardsViewModel viewModel);

  @Nullable
  public RewardsViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsHeaderBinding>inflateInternal(inflater, R.layout.item_rewards_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the header is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemRewardsHeaderBinding>inflateInternal(inflater, R.layout.item_rewards_header, null, false, component);
  }

  @NonNull
  public static ItemRewardsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_rewards_header instead of inflating a new one.
    return (ItemRewardsHeaderBinding)bind(component, view, R.layout.item_rewards_header);
  }
}
