/*
 * Wraps the item_home_offline banner, whose one exposed view is a MaterialButton, and keeps a
 * HomeViewModel as its bound item. Unlike the other home rows, the item here is the screen's view
 * model itself rather than a data object. Every instance comes from an inflate overload or from
 * bind, all against R.layout.item_home_offline.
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
import com.google.android.material.button.MaterialButton;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.HomeViewModel;

/**
 * Base binding for item_home_offline: the offline banner, whose button opens the downloads.
 */
public abstract class ItemHomeOfflineBinding extends ViewDataBinding {
  /**
   * The banner's only exposed view. It is final and non-null, so a listener attached to it stays
   * valid for the binding's life.
   */
  @NonNull
  public final MaterialButton buttonTimelineLoadMore;

  @Bindable
  protected HomeViewModel mItem;

  /**
   * Keeps the button found in the inflated tree and passes the component, root and observed-field
   * count to the ViewDataBinding base.
   */
  protected ItemHomeOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTimelineLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTimelineLoadMore = buttonTimelineLoadMore;
  }

  /**
   * Abstract. The subclass decides how the HomeViewModel reaches the button.
   */
  public abstract void setItem(@Nullable HomeViewModel Item);

  @Nullable
  public HomeViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the banner is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemHomeOfflineBinding>inflateInternal(inflater, R.layout.item_home_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result: its root layout_ attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ItemHomeOfflineBinding>inflateInternal(inflater, R.layout.item_home_offline, null, false, component);
  }

  public static ItemHomeOfflineBinding bind(@NonNull View view) {
    // Wraps a banner view that was inflated elsewhere. It must be the root of item_home_offline.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_home_offline.
    return (ItemHomeOfflineBinding)bind(component, view, R.layout.item_home_offline);
  }
}
