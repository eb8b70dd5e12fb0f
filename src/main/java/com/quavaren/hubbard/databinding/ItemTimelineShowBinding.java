/*
 * Holds the photo, name, time and info views of one upcoming show, together with the Show they
 * display. setItem is left to a subclass, and getItem returns the stored Show unchanged. Instances
 * come from the inflate overloads, which all use item_timeline_show, or from bind on a view
 * already inflated from that layout.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Show;

/**
 * One show coming up in the show-mode list (item_timeline_show): photo, name, hours and the line
 * about its hosts.
 */
public abstract class ItemTimelineShowBinding extends ViewDataBinding {
  /**
   * The four view fields are final and fixed at construction, so they always point at the same
   * views of this row.
   */
  @NonNull
  public final ImageView imageTimelineShow;

  @NonNull
  public final TextView textTimelineShowInfo;

  @NonNull
  public final TextView textTimelineShowName;

  @NonNull
  public final TextView textTimelineShowTime;

  /**
   * Null until setItem runs.
   */
  @Bindable
  protected Show mItem;

  /**
   * The view arguments must come from item_timeline_show in the order listed; the superclass
   * reserves _localFieldCount observable slots.
   */
  protected ItemTimelineShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageTimelineShow, TextView textTimelineShowInfo, TextView textTimelineShowName, TextView textTimelineShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTimelineShow = imageTimelineShow;
    this.textTimelineShowInfo = textTimelineShowInfo;
    this.textTimelineShowName = textTimelineShowName;
    this.textTimelineShowTime = textTimelineShowTime;
  }

  /**
   * Accepts null; a subclass decides what the row shows then.
   */
  public abstract void setItem(@Nullable Show Item);

  @Nullable
  public Show getItem() {
    return mItem;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot false only supplies layout
   * params, and the row is not added.
   */
  @NonNull
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. Every inflate path ends in inflateInternal
   * with this layout id.
   */
  @NonNull
  @Deprecated
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineShowBinding>inflateInternal(inflater, R.layout.item_timeline_show, root, attachToRoot, component);
  }

  /**
   * With no parent, layout attributes on the root view are not resolved, so the caller must add
   * layout params.
   */
  @NonNull
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineShowBinding>inflateInternal(inflater, R.layout.item_timeline_show, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_timeline_show, using the default
   * component.
   */
  @NonNull
  public static ItemTimelineShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view of this layout.
   */
  @NonNull
  @Deprecated
  public static ItemTimelineShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineShowBinding)bind(component, view, R.layout.item_timeline_show);
  }
}
