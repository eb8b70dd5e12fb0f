/*
 * Holds the single RecyclerView that is the root of fragment_polls, together with the current
 * PollsViewModel. Static factories inflate or bind that layout. All of them resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_polls and return the concrete
 * subclass, which supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.PollsViewModel;

/**
 * Base binding for fragment_polls, whose root is the list of polls.
 */
public abstract class FragmentPollsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPolls;

  /**
   * Written by the subclass's setViewModel. The layout's binding pass never reads it, so it only
   * holds the model for callers of getViewModel.
   */
  @Bindable
  protected PollsViewModel mViewModel;

  /**
   * The list arrives already cast by the subclass. _localFieldCount is 0 there, since no LiveData
   * is observed.
   */
  protected FragmentPollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPolls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPolls = listPolls;
  }

  public abstract void setViewModel(@Nullable PollsViewModel ViewModel);

  @Nullable
  public PollsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the list is added to root and root's layout
    // params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPollsBinding>inflateInternal(inflater, R.layout.fragment_polls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned list is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPollsBinding>inflateInternal(inflater, R.layout.fragment_polls, null, false, component);
  }

  @NonNull
  public static FragmentPollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the list inflated from fragment_polls.
    return (FragmentPollsBinding)bind(component, view, R.layout.fragment_polls);
  }
}
