/*
 * Declares the URL menu row binding, with one text view and the item and viewModel variables, plus
 * the static ways to get it: inflate from R.layout.item_menu_url, or bind to an existing view of
 * that layout. The overloads without a component fill in DataBindingUtil's default and forward to
 * the deprecated ones. Both setters are abstract and left to the subclass.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.hubbard.ui.menu.MenuViewModel;

/**
 * Menu row for a web address: the item's label only; the root is the text view.
 */
public abstract class ItemMenuUrlBinding extends ViewDataBinding {
  /**
   * Shares its name with the label in the in-app row, but the two fields belong to different
   * classes and layouts.
   */
  @NonNull
  public final TextView textMenuItemInApp;

  @Bindable
  protected MenuItem mItem;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The only view is assigned once; the base ViewDataBinding receives the root and the local field
   * count unchanged.
   */
  protected ItemMenuUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textMenuItemInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMenuItemInApp = textMenuItemInApp;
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
  public static ItemMenuUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is left unattached and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUrlBinding>inflateInternal(inflater, R.layout.item_menu_url, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUrlBinding>inflateInternal(inflater, R.layout.item_menu_url, null, false, component);
  }

  @NonNull
  public static ItemMenuUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects item_menu_url by its id, so the view passed in must come from that layout.
    return (ItemMenuUrlBinding)bind(component, view, R.layout.item_menu_url);
  }
}
