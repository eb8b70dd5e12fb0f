/*
 * Declares the binding for the empty-section row layout. It holds two bindable fields, item and
 * viewModel, set through abstract setters that a subclass fills in and read back as they stand by
 * plain getters. Static factories either inflate R.layout.item_poll_empty or wrap a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, so every path ends in inflateInternal or the inherited bind.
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
import com.quavaren.hubbard.ui.feedback.PollsViewModel;

/**
 * Base binding for item_poll_empty, the row shown for an empty section: item is true for the
 * live polls, false for the archived ones.
 */
public abstract class ItemPollEmptyBinding extends ViewDataBinding {
  /**
   * Null until setItem stores a value, so readers must allow for null.
   */
  @Bindable
  protected Boolean mItem;

  @Bindable
  protected PollsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; for this layout the
   * subclass passes 0.
   */
  protected ItemPollEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Boolean Item);

  @Nullable
  public Boolean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PollsViewModel ViewModel);

  @Nullable
  public PollsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPollEmptyBinding>inflateInternal(inflater, R.layout.item_poll_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPollEmptyBinding>inflateInternal(inflater, R.layout.item_poll_empty, null, false, component);
  }

  @NonNull
  public static ItemPollEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_poll_empty, because the inherited bind looks
    // the binding up by that layout id.
    return (ItemPollEmptyBinding)bind(component, view, R.layout.item_poll_empty);
  }
}
