/*
 * Gives typed access to the item_notifications_header row: the mark-all-read text view, the title
 * view and the NotificationsViewModel the button reports to. The model is written only through the
 * abstract setViewModel, which the subclass implements so that storing it also raises a property
 * change and schedules a rebind. getViewModel just reads the field. The inflate and bind overloads
 * all go through ViewDataBinding with this layout's resource id, using the default component
 * unless one is passed.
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
 * Base binding for item_notifications_header: the list's title and its mark-all-as-read button.
 */
public abstract class ItemNotificationsHeaderBinding extends ViewDataBinding {
  /**
   * A text view used as the button; its click listener is attached by the subclass during the
   * first binding pass.
   */
  @NonNull
  public final android.widget.TextView buttonNotificationsMarkAllRead;

  /**
   * Found by id rather than by tag, and never written by the binding passes of this row.
   */
  @NonNull
  public final android.widget.TextView textNotificationsTitle;

  /**
   * Null until setViewModel runs, and a click while it is null does nothing.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.notifications.NotificationsViewModel mViewModel;

  protected ItemNotificationsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonNotificationsMarkAllRead,
      android.widget.TextView textNotificationsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotificationsMarkAllRead = buttonNotificationsMarkAllRead;
    this.textNotificationsTitle = textNotificationsTitle;
  }

  /**
   * Implementations must store the model and mark the binding dirty; assigning mViewModel directly
   * would skip the change notification.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.notifications.NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsHeaderBinding>inflateInternal(inflater, R.layout.item_notifications_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsHeaderBinding>inflateInternal(inflater, R.layout.item_notifications_header, null, false, component);
  }

  @NonNull
  public static ItemNotificationsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_notifications_header inflation, since the result is cast to
    // this type.
    return (ItemNotificationsHeaderBinding)bind(component, view, R.layout.item_notifications_header);
  }
}
