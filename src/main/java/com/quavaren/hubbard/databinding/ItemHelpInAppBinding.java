/*
 * Binds one help entry that leads to an in-app screen. A MenuItem supplies the row's content and a
 * HelpViewModel receives its click, and each is held as a separate bindable field with its own
 * abstract setter. The row exposes an icon view and a text view. Item and view model are set
 * independently, and getItem and getViewModel return only what the subclass stored. All instances
 * come from inflate or bind against R.layout.item_help_in_app.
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
import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.hubbard.ui.help.HelpViewModel;

/**
 * Help row for an in-app screen: the screen's icon and the item's label; a click goes to the
 * view model.
 */
public abstract class ItemHelpInAppBinding extends ViewDataBinding {
  /**
   * The only image in this help row. The address row in ItemHelpUrlBinding exposes text alone.
   */
  @NonNull
  public final ImageView imageHelpItemInApp;

  @NonNull
  public final TextView textHelpItemInApp;

  @Bindable
  protected MenuItem mItem;

  /**
   * Kept apart from mItem, so the row's data and the object that handles its click can be replaced
   * independently.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Keeps the icon and text views found in the inflated tree. The base class sizes its observer
   * table from _localFieldCount.
   */
  protected ItemHelpInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHelpItemInApp, TextView textHelpItemInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHelpItemInApp = imageHelpItemInApp;
    this.textHelpItemInApp = textHelpItemInApp;
  }

  public abstract void setItem(@Nullable MenuItem Item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem. The two setters can be called in either order, because each writes its
   * own property.
   */
  public abstract void setViewModel(@Nullable HelpViewModel ViewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHelpInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpInAppBinding>inflateInternal(inflater, R.layout.item_help_in_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row comes back unattached, and its root layout_
    // attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ItemHelpInAppBinding>inflateInternal(inflater, R.layout.item_help_in_app, null, false, component);
  }

  @NonNull
  public static ItemHelpInAppBinding bind(@NonNull View view) {
    // Wraps a row that already exists. The view must be the root of item_help_in_app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpInAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpInAppBinding)bind(component, view, R.layout.item_help_in_app);
  }
}
