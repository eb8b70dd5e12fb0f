/*
 * Holds typed references to the views of the fragment_poll_result layout and the current
 * PollResultViewModel, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_poll_result, which returns the concrete subclass. The views reach this class
 * only through the protected constructor. The view model field is written by the subclass's
 * setViewModel and read back by getViewModel.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel;

/**
 * Base binding for fragment_poll_result: the question, whether the listener's vote is recorded,
 * and the container the result rows are added to.
 */
public abstract class FragmentPollResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonPollResultBack;

  @NonNull
  public final LinearLayout containerPollResults;

  @NonNull
  public final TextView textPollResultQuestion;

  @NonNull
  public final TextView textPollResultRecorded;

  /**
   * Null until setViewModel runs; the subclass's binding pass and its click handler both read it
   * without taking a lock.
   */
  @Bindable
  protected PollResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. The view arguments
   * arrive already cast, in the order the subclass takes them out of its binding array.
   */
  protected FragmentPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonPollResultBack, LinearLayout containerPollResults,
      TextView textPollResultQuestion, TextView textPollResultRecorded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPollResultBack = buttonPollResultBack;
    this.containerPollResults = containerPollResults;
    this.textPollResultQuestion = textPollResultQuestion;
    this.textPollResultRecorded = textPollResultRecorded;
  }

  public abstract void setViewModel(@Nullable PollResultViewModel ViewModel);

  @Nullable
  public PollResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil, which is null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPollResultBinding>inflateInternal(inflater, R.layout.fragment_poll_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPollResultBinding>inflateInternal(inflater, R.layout.fragment_poll_result, null, false, component);
  }

  @NonNull
  public static FragmentPollResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_poll_result inflation.
    return (FragmentPollResultBinding)bind(component, view, R.layout.fragment_poll_result);
  }
}
