/*
 * Describes a row with no named views, whose only state is a nullable drawer-wrapper item that the
 * concrete subclass stores and getItem reads back. All inflate overloads reach inflateInternal
 * with item_home_unknown, using either the caller's component or DataBindingUtil's default. The
 * bind overloads cast the base bind result for a view inflated elsewhere.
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
import com.quavaren.hubbard.ui.home.DrawerWrapper;

/**
 * Base binding for item_home_unknown: an empty row for a drawer the app cannot show.
 */
public abstract class ItemHomeUnknownBinding extends ViewDataBinding {
  @Bindable
  protected DrawerWrapper mItem;

  /**
   * There are no view arguments because the layout exposes none, so only the field count is passed
   * to the base class.
   */
  protected ItemHomeUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether storing the item triggers a rebind is left to the implementation.
   */
  public abstract void setItem(@Nullable DrawerWrapper Item);

  @Nullable
  public DrawerWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeUnknownBinding>inflateInternal(inflater, R.layout.item_home_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied to the returned root.
    return ViewDataBinding.<ItemHomeUnknownBinding>inflateInternal(inflater, R.layout.item_home_unknown, null, false, component);
  }

  public static ItemHomeUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeUnknownBinding)bind(component, view, R.layout.item_home_unknown);
  }
}
