/*
 * Declares one notification row, with six views and two variables: item for the Notification and
 * viewModel for the NotificationsViewModel. It also offers the static ways to get the binding:
 * inflate from R.layout.item_notification, or bind to an existing view of that layout. The
 * overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * ones, which work through ViewDataBinding. The setters are abstract, so filling the views and
 * handling the delete button are left to the subclass; getItem and getViewModel only return what
 * was last stored.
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
 * Base binding for item_notification: one notification's icon, text and date, its unread mark,
 * an audio mark and the delete button.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * An ImageView that acts as the delete control, not a Button widget; the click listener is
   * attached by the subclass.
   */
  @NonNull
  public final android.widget.ImageView buttonNotificationDelete;

  @NonNull
  public final android.widget.ImageView imageNotification;

  @NonNull
  public final android.widget.ImageView imageNotificationAudio;

  @NonNull
  public final android.widget.TextView textNotification;

  @NonNull
  public final android.widget.TextView textNotificationDate;

  /**
   * A plain View, not an image, used as the unread mark.
   */
  @NonNull
  public final android.view.View viewNotificationUnread;

  @Bindable
  protected com.quavaren.hubbard.data.hll.Notification mItem;

  /**
   * Kept apart from the item, so either may be set, changed or left null on its own.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.notifications.NotificationsViewModel mViewModel;

  /**
   * The views are assigned once, in the order delete button, icon, audio mark, text, date, unread
   * mark; a subclass must pass them in exactly this order.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonNotificationDelete,
      android.widget.ImageView imageNotification,
      android.widget.ImageView imageNotificationAudio,
      android.widget.TextView textNotification,
      android.widget.TextView textNotificationDate,
      android.view.View viewNotificationUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotificationDelete = buttonNotificationDelete;
    this.imageNotification = imageNotification;
    this.imageNotificationAudio = imageNotificationAudio;
    this.textNotification = textNotification;
    this.textNotificationDate = textNotificationDate;
    this.viewNotificationUnread = viewNotificationUnread;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Notification item);

  @Nullable
  public com.quavaren.hubbard.data.hll.Notification getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.notifications.NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
