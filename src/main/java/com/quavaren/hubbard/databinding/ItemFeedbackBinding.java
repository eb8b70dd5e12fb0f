/*
 * Connects a feedback row layout to a single string item, exposing its label text view and its
 * divider as fields. Inflate and bind all end in the data binding library with this layout's id.
 * The shorter methods supply the default binding component. The concrete subclass decides how the
 * string reaches the label.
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

/**
 * Base binding for item_feedback, a feedback item row: its label over a divider.
 */
public abstract class ItemFeedbackBinding extends ViewDataBinding {
  /**
   * The divider is typed as a plain View, so only View methods such as visibility are available on
   * it.
   */
  @NonNull
  public final View dividerFeedbackItem;

  @NonNull
  public final TextView textFeedbackItem;

  /**
   * The row's item is a plain string, null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected String mItem;

  /**
   * Views are taken in the order divider, text, matching the field assignments below.
   */
  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerFeedbackItem, TextView textFeedbackItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFeedbackItem = dividerFeedbackItem;
    this.textFeedbackItem = textFeedbackItem;
  }

  /**
   * The subclass stores the string and schedules a rebind, so the label changes after this call.
   */
  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants reach this call with item_feedback; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_feedback instead of creating a new one.
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }
}
