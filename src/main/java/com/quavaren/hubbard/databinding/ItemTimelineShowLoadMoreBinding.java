/*
 * Declares the button handle and the bindable view model for the load-more row, plus the static
 * ways to obtain a binding for it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the layout id item_timeline_show_load_more, which build the
 * concrete binding for that layout. The overloads that take no component pass DataBindingUtil's
 * default one.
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
import com.google.android.material.button.MaterialButton;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;

/**
 * The "load more" row under the shows coming up (item_timeline_show_load_more); its item is the
 * card's view model.
 */
public abstract class ItemTimelineShowLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonTimelineShowLoadMore;

  /**
   * Written by the concrete binding's setItem; getItem returns the last value set, or null before
   * any.
   */
  @Bindable
  protected TimelineViewModel mItem;

  protected ItemTimelineShowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonTimelineShowLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTimelineShowLoadMore = buttonTimelineShowLoadMore;
  }

  public abstract void setItem(@Nullable TimelineViewModel Item);

  @Nullable
  public TimelineViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root as a child; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemTimelineShowLoadMoreBinding>inflateInternal(inflater, R.layout.item_timeline_show_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineShowLoadMoreBinding>inflateInternal(inflater, R.layout.item_timeline_show_load_more, null, false, component);
  }

  @NonNull
  public static ItemTimelineShowLoadMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineShowLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineShowLoadMoreBinding)bind(component, view, R.layout.item_timeline_show_load_more);
  }
}
