/*
 * Declares the divider row binding, which holds no view fields, only the item and viewModel
 * variables. inflate builds it from R.layout.item_menu_divider, and bind wraps an existing view of
 * that layout. The overloads without a component fill in DataBindingUtil's default and forward to
 * the deprecated versions, which call into ViewDataBinding. Both setters are abstract and left to
 * the subclass.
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
import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.hubbard.ui.menu.MenuViewModel;

/**
 * Menu divider row: a line in the menu's text colour; the item is kept but not shown.
 */
public abstract class ItemMenuDividerBinding extends ViewDataBinding {
  /**
   * Stored for the subclass; getItem returns whatever was last set, including null.
   */
  @Bindable
  protected MenuItem mItem;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * No view references are kept; only the base state is set up.
   */
  protected ItemMenuDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MenuItem Item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MenuViewModel ViewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal its return type, so no cast is written
    // here, unlike in bind below.
    return ViewDataBinding.<ItemMenuDividerBinding>inflateInternal(inflater, R.layout.item_menu_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view wherever it needs it.
    return ViewDataBinding.<ItemMenuDividerBinding>inflateInternal(inflater, R.layout.item_menu_divider, null, false, component);
  }

  @NonNull
  public static ItemMenuDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuDividerBinding)bind(component, view, R.layout.item_menu_divider);
  }
}
