/*
 * Declares the binding for one poll-result row. It holds three view references fixed at
 * construction, plus two bindable fields, item (a PollPercentage) and viewModel (a
 * PollResultViewModel), set through abstract setters. Static factories inflate
 * R.layout.item_poll_result or wrap a view already inflated from it. The overloads without a
 * component delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.PollPercentage;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel;

/**
 * Base binding for item_poll_result, one choice's share of the votes.
 */
public abstract class ItemPollResultBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass passes it in from its mapped views, and it never changes for
   * the life of this binding.
   */
  @NonNull
  public final ProgressBar progressPollResult;

  @NonNull
  public final TextView textPollResultChoice;

  @NonNull
  public final TextView textPollResultPercentage;

  @Bindable
  protected PollPercentage mItem;

  @Bindable
  protected PollResultViewModel mViewModel;

  /**
   * The three views must be the ones found in the inflated layout; the subclass takes them from
   * its mapped bindings array.
   */
  protected ItemPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressPollResult, TextView textPollResultChoice,
      TextView textPollResultPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPollResult = progressPollResult;
    this.textPollResultChoice = textPollResultChoice;
    this.textPollResultPercentage = textPollResultPercentage;
  }

  public abstract void setItem(@Nullable PollPercentage Item);

  @Nullable
  public PollPercentage getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PollResultViewModel ViewModel);

  @Nullable
  public PollResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollResultBinding>inflateInternal(inflater, R.layout.item_poll_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemPollResultBinding>inflateInternal(inflater, R.layout.item_poll_result, null, false, component);
  }

  @NonNull
  public static ItemPollResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view is not an ItemPollResultBinding.
    return (ItemPollResultBinding)bind(component, view, R.layout.item_poll_result);
  }
}
