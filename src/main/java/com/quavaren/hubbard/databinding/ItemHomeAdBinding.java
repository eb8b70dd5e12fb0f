/*
 * Wraps the item_home_ad layout, whose one exposed view is a FrameLayout meant to hold an ad, and
 * keeps the Drawer.Ad the row is bound to. This class only exposes the container; nothing here
 * adds an ad view to it. Every instance comes from an inflate overload or from bind, all against
 * R.layout.item_home_ad.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.Drawer;

/**
 * Base binding for item_home_ad: the container the ad view is put into, and the ad drawer.
 */
public abstract class ItemHomeAdBinding extends ViewDataBinding {
  /**
   * Children added to a FrameLayout stack on top of each other rather than being laid out in
   * sequence.
   */
  @NonNull
  public final FrameLayout containerHomeAd;

  @Bindable
  protected Drawer.Ad mItem;

  /**
   * Keeps the container found in the inflated tree and passes the rest to the ViewDataBinding
   * base.
   */
  protected ItemHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerHomeAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHomeAd = containerHomeAd;
  }

  /**
   * Abstract, so the subclass decides what reaching the views means for a Drawer.Ad.
   */
  public abstract void setItem(@Nullable Drawer.Ad Item);

  @Nullable
  public Drawer.Ad getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdBinding>inflateInternal(inflater, R.layout.item_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The detached root gets no layout params from a parent until the caller adds it.
    return ViewDataBinding.<ItemHomeAdBinding>inflateInternal(inflater, R.layout.item_home_ad, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The view must be the root of item_home_ad.
   */
  public static ItemHomeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_home_ad.
    return (ItemHomeAdBinding)bind(component, view, R.layout.item_home_ad);
  }
}
