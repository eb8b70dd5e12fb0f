/*
 * Declares the binding for the live-polls header layout. Its one bindable field, item, holds a
 * PollsViewModel through an abstract setter and a plain getter. Static factories inflate
 * R.layout.item_polls_header or wrap a view already inflated from it, and the overloads without a
 * component pass DataBindingUtil's default component.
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
 * Base binding for item_polls_header, the title over the live polls.
 */
public abstract class ItemPollsHeaderBinding extends ViewDataBinding {
  /**
   * Null until setItem stores a value.
   */
  @Bindable
  protected PollsViewModel mItem;

  protected ItemPollsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PollsViewModel Item);

  @Nullable
  public PollsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated row; when attachToRoot is true, the row is also added to
    // root.
    return ViewDataBinding.<ItemPollsHeaderBinding>inflateInternal(inflater, R.layout.item_polls_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPollsHeaderBinding>inflateInternal(inflater, R.layout.item_polls_header, null, false, component);
  }

  @NonNull
  public static ItemPollsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_polls_header. The result is cast, so a binding of another type
    // throws ClassCastException.
    return (ItemPollsHeaderBinding)bind(component, view, R.layout.item_polls_header);
  }
}
