/*
 * Turns fragment_episodes into a binding through ViewDataBinding's static helpers, which return
 * the generated subclass given the layout id. Code then supplies an EpisodesViewModel, and
 * getViewModel hands it back, or null before one is set. The episode list and its pull-to-refresh
 * container are the two views exposed for direct use.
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
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

/**
 * Base binding for fragment_episodes; holds the list and refresh views, with setViewModel left to
 * the generated subclass.
 */
public abstract class FragmentEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listEpisodes;

  /**
   * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, so whatever
   * starts a refresh must also end it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshEpisodes;

  @Bindable
  protected EpisodesViewModel mViewModel;

  /**
   * Only stores the two views. _localFieldCount is forwarded unchanged for ViewDataBinding's
   * observer bookkeeping.
   */
  protected FragmentEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listEpisodes, SwipeRefreshLayout refreshEpisodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEpisodes = listEpisodes;
    this.refreshEpisodes = refreshEpisodes;
  }

  public abstract void setViewModel(@Nullable EpisodesViewModel viewModel);

  @Nullable
  public EpisodesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. Otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached; the caller adds it.
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, null, false, component);
  }

  @NonNull
  public static FragmentEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_episodes, found by its layout id.
    return (FragmentEpisodesBinding)bind(component, view, R.layout.fragment_episodes);
  }
}
