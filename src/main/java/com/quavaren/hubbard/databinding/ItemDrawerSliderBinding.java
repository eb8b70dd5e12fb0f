/*
 * Binds one slider item to a layout with no child view fields, so callers reach the view only
 * through getRoot(). The inflate and bind methods all pass a layout id and a binding component to
 * the data binding library. The short forms fill in the default component. The concrete subclass
 * stores the item and schedules the view update.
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
import com.quavaren.hubbard.data.api.SliderItem;

/**
 * Base binding for item_drawer_slider: one slider image (the root view itself).
 */
public abstract class ItemDrawerSliderBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem, and stays null until one is set; getItem returns this
   * same reference.
   */
  @Bindable
  protected SliderItem mItem;

  /**
   * The local field count tells the base class how many observable slots the concrete subclass
   * will track.
   */
  protected ItemDrawerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this: it records the item and requests a rebind, so the view updates
   * later rather than during this call.
   */
  public abstract void setItem(@Nullable SliderItem Item);

  @Nullable
  public SliderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerSliderBinding>inflateInternal(inflater, R.layout.item_drawer_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view comes back unattached and the caller must
    // add it to a container.
    return ViewDataBinding.<ItemDrawerSliderBinding>inflateInternal(inflater, R.layout.item_drawer_slider, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_drawer_slider instead of inflating a new one.
   */
  public static ItemDrawerSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawerSliderBinding)bind(component, view, R.layout.item_drawer_slider);
  }
}
