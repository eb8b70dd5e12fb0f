/*
 * Connects the feedback header layout to a whole FeedbackViewModel, not a single value. The
 * subclass reads the title and message from that model and observes them. Inflate and bind end in
 * the data binding library with this layout's id, and the shorter forms fill in the default
 * component.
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
 * Base binding for item_feedback_header, the feedback screen's title and message.
 */
public abstract class ItemFeedbackHeaderBinding extends ViewDataBinding {
  /**
   * Only the message text view is exposed as a field; the title view is held privately by the
   * concrete subclass.
   */
  @NonNull
  public final TextView textFeedbackMessage;

  /**
   * Holds the whole view model; the subclass reads its title and message LiveData from it on each
   * rebind. It is null until setItem runs.
   */
  @Bindable
  protected FeedbackViewModel mItem;

  /**
   * One view argument, the message text view, is passed up from the subclass's mapped views.
   */
  protected ItemFeedbackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFeedbackMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFeedbackMessage = textFeedbackMessage;
  }

  /**
   * The subclass stores the model and schedules a rebind that moves its observers to the new
   * model's LiveData.
   */
  public abstract void setItem(@Nullable FeedbackViewModel Item);

  @Nullable
  public FeedbackViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with item_feedback_header; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemFeedbackHeaderBinding>inflateInternal(inflater, R.layout.item_feedback_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ItemFeedbackHeaderBinding>inflateInternal(inflater, R.layout.item_feedback_header, null, false, component);
  }

  @NonNull
  public static ItemFeedbackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_feedback_header.
    return (ItemFeedbackHeaderBinding)bind(component, view, R.layout.item_feedback_header);
  }
}
