/*
 * Connects a video tile layout to a video item and exposes its thumbnail and two text views as
 * fields, so callers can reach them directly. Every inflate and bind path ends in the data binding
 * library with this layout's id. The shorter methods supply the default binding component. The
 * concrete subclass decides how the item fills the views.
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
import com.quavaren.hubbard.data.api.VideoItem;

/**
 * Base binding for item_drawer_video: a video tile (thumbnail, title and date).
 */
public abstract class ItemDrawerVideoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the library found in the inflated layout, and final
   * from then on.
   */
  @NonNull
  public final ImageView imageDrawerVideo;

  @NonNull
  public final TextView textDrawerVideoDate;

  @NonNull
  public final TextView textDrawerVideoTitle;

  /**
   * Last item passed to setItem, null until one is set; getItem returns this same reference.
   */
  @Bindable
  protected VideoItem mItem;

  /**
   * The three view arguments must be the matching views from this layout, in the order thumbnail,
   * date, title, because each is stored straight into its field.
   */
  protected ItemDrawerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDrawerVideo, TextView textDrawerVideoDate, TextView textDrawerVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDrawerVideo = imageDrawerVideo;
    this.textDrawerVideoDate = textDrawerVideoDate;
    this.textDrawerVideoTitle = textDrawerVideoTitle;
  }

  /**
   * The subclass implements this: it stores the item and schedules a rebind, so the views change
   * after this call returns.
   */
  public abstract void setItem(@Nullable VideoItem Item);

  @Nullable
  public VideoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerVideoBinding>inflateInternal(inflater, R.layout.item_drawer_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent: the view is not attached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemDrawerVideoBinding>inflateInternal(inflater, R.layout.item_drawer_video, null, false, component);
  }

  public static ItemDrawerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_drawer_video; the shorter bind above routes here
    // with the default component.
    return (ItemDrawerVideoBinding)bind(component, view, R.layout.item_drawer_video);
  }
}
