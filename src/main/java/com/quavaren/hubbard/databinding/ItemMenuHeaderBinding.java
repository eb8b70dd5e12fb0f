/*
 * Declares the header row's four views and its one variable, and the static ways to get the
 * binding: inflate from R.layout.item_menu_header, or bind to an existing view of that layout. The
 * overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * ones, which work through ViewDataBinding. setItem is abstract, so how the view model reaches the
 * four views is left to the subclass.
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
import com.quavaren.hubbard.ui.menu.MenuViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;

/**
 * Menu header row: profile image with the reward ring, welcome line, divider and the log-out
 * (or create-account) line, all bound to the menu's view model as item.
 */
public abstract class ItemMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerMenuWelcome;

  /**
   * A CircleProgressImageView from the app's view package, not a plain ImageView; code that reads
   * it must use that type.
   */
  @NonNull
  public final CircleProgressImageView imageMenuProfile;

  @NonNull
  public final TextView textMenuLogOut;

  @NonNull
  public final TextView textMenuWelcome;

  /**
   * Unlike the divider, in-app and URL rows, item here is the MenuViewModel itself rather than a
   * MenuItem, and there is no separate viewModel variable.
   */
  @Bindable
  protected MenuViewModel mItem;

  /**
   * The views are assigned once, in the order divider, profile image, log-out text, welcome text;
   * a subclass must pass them in exactly that order.
   */
  protected ItemMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerMenuWelcome, CircleProgressImageView imageMenuProfile, TextView textMenuLogOut,
      TextView textMenuWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerMenuWelcome = dividerMenuWelcome;
    this.imageMenuProfile = imageMenuProfile;
    this.textMenuLogOut = textMenuLogOut;
    this.textMenuWelcome = textMenuWelcome;
  }

  public abstract void setItem(@Nullable MenuViewModel Item);

  @Nullable
  public MenuViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, null, false, component);
  }

  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuHeaderBinding)bind(component, view, R.layout.item_menu_header);
  }
}
