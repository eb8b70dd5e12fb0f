/*
 * Declares the view handles and view-model slot for the fragment_menu layout, and the static ways
 * to get an instance of it. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with R.layout.fragment_menu, and the short forms first supply
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed at construction. mViewModel
 * changes through the subclass's setViewModel, which also schedules the rebind.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.menu.MenuViewModel;

/**
 * The side menu: a spacer as tall as the status bar above the menu list; the root takes the
 * menu's background colour.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listMenu;

  @NonNull
  public final Space spaceMenu;

  /**
   * Read by getViewModel and written by setViewModel in the subclass; it stays null until a view
   * model is set.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * two views are passed in already found, so this constructor only stores them.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listMenu, Space spaceMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMenu = listMenu;
    this.spaceMenu = spaceMenu;
  }

  public abstract void setViewModel(@Nullable MenuViewModel ViewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root's layout parameters are not resolved against one, and the
    // caller must attach the returned view itself.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
