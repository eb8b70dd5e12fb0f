/*
 * Binds one help entry that points at an address, using a single text view for the MenuItem's
 * label. It has the same two bindable properties as the in-app help row, a MenuItem and a
 * HelpViewModel. Each is changed only through its abstract setter and read back through its
 * getter. Every instance comes from inflate or bind against R.layout.item_help_url.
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
import com.quavaren.hubbard.ui.help.HelpViewModel;

/**
 * Help row for an address (a web page or the support email): the item's label; a click goes
 * to the view model.
 */
public abstract class ItemHelpUrlBinding extends ViewDataBinding {
  /**
   * The only view this row exposes. It has no icon, unlike the in-app help row.
   */
  @NonNull
  public final TextView textHelpItemUrl;

  @Bindable
  protected MenuItem mItem;

  /**
   * Separate from mItem, so the handler can be set once while the MenuItem changes from row to
   * row.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Keeps the one text view found in the inflated tree. The base class receives the component, the
   * root and the observed-field count.
   */
  protected ItemHelpUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHelpItemUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHelpItemUrl = textHelpItemUrl;
  }

  public abstract void setItem(@Nullable MenuItem Item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  /**
   * Abstract. The view model and the item are independent properties, so setting one leaves the
   * other as it was.
   */
  public abstract void setViewModel(@Nullable HelpViewModel ViewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only provides layout params for the row's
    // root.
    return ViewDataBinding.<ItemHelpUrlBinding>inflateInternal(inflater, R.layout.item_help_url, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemHelpUrlBinding>inflateInternal(inflater, R.layout.item_help_url, null, false, component);
  }

  @NonNull
  public static ItemHelpUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_help_url.
    return (ItemHelpUrlBinding)bind(component, view, R.layout.item_help_url);
  }
}
