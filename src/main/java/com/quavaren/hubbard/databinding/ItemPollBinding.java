/*
 * Gives typed access to the item_poll row: the date and title text views, the Poll shown in the
 * row and the PollsViewModel it works with. Both variables are written only through abstract
 * setters that the concrete subclass implements, so setting one also notifies and schedules a
 * rebind. The getters just return the fields. All inflate and bind overloads resolve through
 * ViewDataBinding with this layout's resource id, using the default component unless one is given.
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
import com.quavaren.hubbard.data.api.Poll;
import com.quavaren.hubbard.ui.feedback.PollsViewModel;

/**
 * Base binding for item_poll, a poll row: start date and question; a live poll shows selected.
 */
public abstract class ItemPollBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, and not null once the
   * binding exists.
   */
  @NonNull
  public final TextView textPollItemDate;

  @NonNull
  public final TextView textPollItemTitle;

  /**
   * Null until setItem is called; only subclasses write it, through that setter.
   */
  @Bindable
  protected Poll mItem;

  @Bindable
  protected PollsViewModel mViewModel;

  protected ItemPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPollItemDate, TextView textPollItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPollItemDate = textPollItemDate;
    this.textPollItemTitle = textPollItemTitle;
  }

  /**
   * Implementations must store the poll and mark the binding dirty; writing mItem directly would
   * skip the change notification.
   */
  public abstract void setItem(@Nullable Poll Item);

  @Nullable
  public Poll getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, applied to the view model.
   */
  public abstract void setViewModel(@Nullable PollsViewModel ViewModel);

  @Nullable
  public PollsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollBinding>inflateInternal(inflater, R.layout.item_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: layout params from the root's attributes are not created, so list
    // rows should use the overload that takes root.
    return ViewDataBinding.<ItemPollBinding>inflateInternal(inflater, R.layout.item_poll, null, false, component);
  }

  @NonNull
  public static ItemPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollBinding)bind(component, view, R.layout.item_poll);
  }
}
