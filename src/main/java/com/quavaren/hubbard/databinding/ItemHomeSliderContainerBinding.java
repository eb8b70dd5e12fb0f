/*
 * Describes the slider container row: a dots strip and a list held as final view fields, plus a
 * nullable drawer-wrapper item that the concrete subclass stores. Every inflate overload ends in
 * inflateInternal with item_home_slider_container, and the shorter forms only fill in
 * DataBindingUtil's default component. The bind overloads cast the result of the base bind for a
 * view that is already inflated. getItem returns whatever the subclass last put in mItem, or null
 * before any call.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.DrawerWrapper;

/**
 * Base binding for item_home_slider_container: the slider list and the row of dots under it.
 */
public abstract class ItemHomeSliderContainerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so callers reach the dots row through this
   * field without a view lookup.
   */
  @NonNull
  public final LinearLayout containerHomeSliderDots;

  @NonNull
  public final RecyclerView listHomeContainer;

  @Bindable
  protected DrawerWrapper mItem;

  /**
   * The two views arrive already located by the subclass, and _localFieldCount is only passed on
   * to the base class.
   */
  protected ItemHomeSliderContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerHomeSliderDots, RecyclerView listHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHomeSliderDots = containerHomeSliderDots;
    this.listHomeContainer = listHomeContainer;
  }

  /**
   * Abstract, so each implementation decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable DrawerWrapper Item);

  @Nullable
  public DrawerWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeSliderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is typed Object and passed through as it is; the non-deprecated
   * overload supplies the default instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeSliderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSliderContainerBinding>inflateInternal(inflater, R.layout.item_home_slider_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSliderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSliderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSliderContainerBinding>inflateInternal(inflater, R.layout.item_home_slider_container, null, false, component);
  }

  public static ItemHomeSliderContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSliderContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSliderContainerBinding)bind(component, view, R.layout.item_home_slider_container);
  }
}
