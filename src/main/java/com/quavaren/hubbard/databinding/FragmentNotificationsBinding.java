/*
 * Holds the two views of fragment_notifications and the NotificationsViewModel slot, and offers
 * static inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms call the
 * base class with R.layout.fragment_notifications, and bind casts the binding the base returns for
 * that layout id.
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
 * Base binding for fragment_notifications: the pull-to-refresh list of notifications, with
 * setViewModel left to the generated subclass.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listNotifications;

  /**
   * Filled from slot 0 of the subclass's bindings array. The subclass attaches the refresh
   * listener and the spinner state to this view.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshNotifications;

  @Bindable
  protected com.quavaren.hubbard.ui.notifications.NotificationsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the notifications
   * subclass passes 1, for the loading LiveData.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listNotifications,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNotifications = listNotifications;
    this.refreshNotifications = refreshNotifications;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none has been set.
   */
  @Nullable
  public com.quavaren.hubbard.ui.notifications.NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
