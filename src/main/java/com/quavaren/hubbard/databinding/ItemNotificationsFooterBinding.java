/*
 * Gives typed access to the item_notifications_footer row: the load-more text view and the
 * NotificationsViewModel it reports clicks to. The model is written only through the abstract
 * setViewModel, which the subclass implements so that storing it also raises a property change and
 * schedules a rebind. getViewModel just reads the field. The inflate and bind overloads all
 * resolve through ViewDataBinding with this layout's resource id.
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

/**
 * Base binding for item_notifications_footer: the button that loads the next page.
 */
public abstract class ItemNotificationsFooterBinding extends ViewDataBinding {
  /**
   * A text view used as the button; the subclass attaches its click listener in the first binding
   * pass, not here.
   */
  @NonNull
  public final android.widget.TextView buttonNotificationsLoadMore;

  /**
   * Stays null until setViewModel is called; a click while it is null does nothing.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.notifications.NotificationsViewModel mViewModel;

  protected ItemNotificationsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonNotificationsLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotificationsLoadMore = buttonNotificationsLoadMore;
  }

  /**
   * Implementations must store the model and mark the binding dirty; assigning mViewModel directly
   * would skip the change notification and the rebind.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.notifications.NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsFooterBinding>inflateInternal(inflater, R.layout.item_notifications_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for adding the returned root to a view
    // group.
    return ViewDataBinding.<ItemNotificationsFooterBinding>inflateInternal(inflater, R.layout.item_notifications_footer, null, false, component);
  }

  @NonNull
  public static ItemNotificationsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationsFooterBinding)bind(component, view, R.layout.item_notifications_footer);
  }
}
