/*
 * Connects the live polls row layout to two variables, a label string and the feedback view model,
 * and exposes the divider, label and count views as fields. The label comes straight from the
 * string. The concrete subclass takes the count and its colour from the model's LiveData. Inflate
 * and bind end in the data binding library with this layout's id, and the shorter forms supply the
 * default component.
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
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel;

/**
 * Base binding for item_feedback_live_polls, the live polls row: its label and the count of
 * live polls not voted in yet.
 */
public abstract class ItemFeedbackLivePollsBinding extends ViewDataBinding {
  /**
   * The divider is typed as a plain View; the subclass finds it by id and never binds data to it.
   */
  @NonNull
  public final View dividerFeedbackItem;

  @NonNull
  public final TextView textFeedbackItem;

  /**
   * The count view shows the number, and the subclass also sets its visibility and background
   * tint.
   */
  @NonNull
  public final TextView textFeedbackLivePollsCount;

  /**
   * The label string, null until setItem runs.
   */
  @Bindable
  protected String mItem;

  /**
   * The view model supplying the count and colour; it is set separately from the label, and either
   * may be set first.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Views are taken in the order divider, label, count, matching the assignments below.
   */
  protected ItemFeedbackLivePollsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerFeedbackItem, TextView textFeedbackItem,
      TextView textFeedbackLivePollsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFeedbackItem = dividerFeedbackItem;
    this.textFeedbackItem = textFeedbackItem;
    this.textFeedbackLivePollsCount = textFeedbackLivePollsCount;
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * The subclass stores the model and schedules a rebind that moves its observers to the new
   * model's LiveData.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel ViewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with item_feedback_live_polls; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemFeedbackLivePollsBinding>inflateInternal(inflater, R.layout.item_feedback_live_polls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back unattached.
    return ViewDataBinding.<ItemFeedbackLivePollsBinding>inflateInternal(inflater, R.layout.item_feedback_live_polls, null, false, component);
  }

  @NonNull
  public static ItemFeedbackLivePollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLivePollsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_feedback_live_polls.
    return (ItemFeedbackLivePollsBinding)bind(component, view, R.layout.item_feedback_live_polls);
  }
}
