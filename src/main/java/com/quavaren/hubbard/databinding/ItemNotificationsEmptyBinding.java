/*
 * Gives typed access to the item_notifications_empty row and its single text view. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource
 * id, and the subclass instance returned there fills the public field. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers need not supply one.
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
 * Base binding for item_notifications_empty: the row shown when there are no notifications.
 */
public abstract class ItemNotificationsEmptyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found by its id, so it is not null
   * once the binding exists.
   */
  @NonNull
  public final android.widget.TextView textNotificationsEmpty;

  protected ItemNotificationsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textNotificationsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNotificationsEmpty = textNotificationsEmpty;
  }

  @NonNull
  public static ItemNotificationsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: with true the row is added to root at once,
    // so list adapter code passes false and lets the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsEmptyBinding>inflateInternal(inflater, R.layout.item_notifications_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
    // list rows should use the overload that takes root.
    return ViewDataBinding.<ItemNotificationsEmptyBinding>inflateInternal(inflater, R.layout.item_notifications_empty, null, false, component);
  }

  @NonNull
  public static ItemNotificationsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_notifications_empty inflation, since the result is cast to
    // this type.
    return (ItemNotificationsEmptyBinding)bind(component, view, R.layout.item_notifications_empty);
  }
}
