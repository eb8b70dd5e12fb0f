/*
 * Declares the bindable String item for the item_videos_header layout and the static ways to
 * inflate or bind that layout. The constructor takes no view handles, so no view of the layout is
 * exposed as a field. The concrete binding chosen by inflateInternal or bind supplies setItem.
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

/**
 * The binding for item_videos_header exposes one nullable String variable, item.
 */
public abstract class ItemVideosHeaderBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setItem; getItem returns null before the first call.
   */
  @Bindable
  protected String mItem;

  protected ItemVideosHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * This overload uses the default binding component, so any DataBindingComponent set with
   * DataBindingUtil applies here.
   */
  @NonNull
  public static ItemVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header becomes a child of root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ItemVideosHeaderBinding>inflateInternal(inflater, R.layout.item_videos_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params from a parent are never applied to
    // the inflated root.
    return ViewDataBinding.<ItemVideosHeaderBinding>inflateInternal(inflater, R.layout.item_videos_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemVideosHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideosHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_videos_header; a view from another
    // layout fails here.
    return (ItemVideosHeaderBinding)bind(component, view, R.layout.item_videos_header);
  }
}
