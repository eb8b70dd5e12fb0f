/*
 * Holds the list and refresh views of fragment_podcasts and the PodcastsViewModel slot, and gives
 * the static ways to create or attach the binding. The component-less inflate and bind forms add
 * DataBindingUtil.getDefaultComponent() and forward. The deprecated forms call the base class with
 * R.layout.fragment_podcasts, and rebinding on a new view model is left to the subclass's
 * setViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel;

/**
 * Base binding for fragment_podcasts, the podcasts grid; holds the list and refresh views, with setViewModel left to
 * the generated subclass.
 */
public abstract class FragmentPodcastsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPodcasts;

  /**
   * Taken from slot 0 of the subclass's bindings array; the subclass sets its refresh listener and
   * spinner state.
   */
  @NonNull
  public final SwipeRefreshLayout refreshPodcasts;

  @Bindable
  protected PodcastsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the podcasts subclass
   * passes 1, for isLoading.
   */
  protected FragmentPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPodcasts, SwipeRefreshLayout refreshPodcasts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPodcasts = listPodcasts;
    this.refreshPodcasts = refreshPodcasts;
  }

  public abstract void setViewModel(@Nullable PodcastsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public PodcastsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached; the caller adds it.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, null, false, component);
  }

  @NonNull
  public static FragmentPodcastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base class returns the FragmentPodcastsBinding subtype for this layout
   * id.
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_podcasts, found by its layout id.
    return (FragmentPodcastsBinding)bind(component, view, R.layout.fragment_podcasts);
  }
}
