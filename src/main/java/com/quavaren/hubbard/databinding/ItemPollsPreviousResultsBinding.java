/*
 * Declares the binding for the archived-polls header layout. It has one bindable String field,
 * item, set through an abstract setter and read back unchanged by its getter. Static factories
 * inflate R.layout.item_polls_previous_results or wrap a view already inflated from it, and the
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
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
 * Base binding for item_polls_previous_results, the title over the archived polls.
 */
public abstract class ItemPollsPreviousResultsBinding extends ViewDataBinding {
  /**
   * Null until setItem stores a value.
   */
  @Bindable
  protected String mItem;

  /**
   * The subclass passes a local field count of 0, so nothing observable is tracked.
   */
  protected ItemPollsPreviousResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollsPreviousResultsBinding>inflateInternal(inflater, R.layout.item_polls_previous_results, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the row is returned unattached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ItemPollsPreviousResultsBinding>inflateInternal(inflater, R.layout.item_polls_previous_results, null, false, component);
  }

  @NonNull
  public static ItemPollsPreviousResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsPreviousResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view must come from item_polls_previous_results.
    return (ItemPollsPreviousResultsBinding)bind(component, view, R.layout.item_polls_previous_results);
  }
}
