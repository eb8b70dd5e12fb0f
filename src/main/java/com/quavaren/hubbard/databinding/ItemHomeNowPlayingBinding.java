/*
 * Exposes the views of the home screen's now-playing card and keeps two bindable properties: a
 * LiveData of HomeViewModel.NowPlayingInfo as the item, and the HomeViewModel. Because the item is
 * a LiveData rather than a plain value, the data binding library follows its updates only while
 * the binding has a lifecycle owner set through setLifecycleOwner. Without one, the card keeps the
 * value it had when bound. The layout includes a ConstraintLayout Barrier and a Space, which are
 * layout helpers with nothing to display. Every instance comes from inflate or bind against
 * R.layout.item_home_now_playing.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.HomeViewModel;
import com.quavaren.hubbard.view.SmackView;

/**
 * Base binding for item_home_now_playing: the live stream's now-playing card (artwork, play,
 * smack the track, song title and artist).
 */
public abstract class ItemHomeNowPlayingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing. It gives constraints a line that tracks the furthest
   * edge of a set of referenced views.
   */
  @NonNull
  public final Barrier barrierHomeNowPlaying;

  @NonNull
  public final ImageView imageHomeNowPlayingArtwork;

  /**
   * A second image behind the artwork, held separately so the two can be loaded or changed on
   * their own.
   */
  @NonNull
  public final ImageView imageHomeNowPlayingBackground;

  @NonNull
  public final ImageView imageHomeNowPlayingPlay;

  /**
   * A custom view from the app's own view package, exposed with the same final, non-null guarantee
   * as the standard widgets.
   */
  @NonNull
  public final SmackView smackHomeNowPlaying;

  /**
   * A Space takes up room but draws nothing, so changing its size moves the views constrained to
   * it.
   */
  @NonNull
  public final Space spaceNowPlayingBelowArtwork;

  @NonNull
  public final TextView textHomeNowPlayingOnAir;

  @NonNull
  public final TextView textHomeNowPlayingSongArtist;

  @NonNull
  public final TextView textHomeNowPlayingSongTitle;

  @NonNull
  public final TextView textHomeNowPlayingTitle;

  /**
   * A LiveData rather than a snapshot. The binding can redraw on each new NowPlayingInfo once a
   * lifecycle owner is set.
   */
  @Bindable
  protected LiveData<HomeViewModel.NowPlayingInfo> mItem;

  /**
   * The screen's view model, held apart from mItem, so the card's data stream and its actions are
   * set independently.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Keeps all ten views found in the inflated tree, Barrier and Space included. The base class
   * sizes its observed-field table from _localFieldCount.
   */
  protected ItemHomeNowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierHomeNowPlaying, ImageView imageHomeNowPlayingArtwork,
      ImageView imageHomeNowPlayingBackground, ImageView imageHomeNowPlayingPlay,
      SmackView smackHomeNowPlaying, Space spaceNowPlayingBelowArtwork,
      TextView textHomeNowPlayingOnAir, TextView textHomeNowPlayingSongArtist,
      TextView textHomeNowPlayingSongTitle, TextView textHomeNowPlayingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHomeNowPlaying = barrierHomeNowPlaying;
    this.imageHomeNowPlayingArtwork = imageHomeNowPlayingArtwork;
    this.imageHomeNowPlayingBackground = imageHomeNowPlayingBackground;
    this.imageHomeNowPlayingPlay = imageHomeNowPlayingPlay;
    this.smackHomeNowPlaying = smackHomeNowPlaying;
    this.spaceNowPlayingBelowArtwork = spaceNowPlayingBelowArtwork;
    this.textHomeNowPlayingOnAir = textHomeNowPlayingOnAir;
    this.textHomeNowPlayingSongArtist = textHomeNowPlayingSongArtist;
    this.textHomeNowPlayingSongTitle = textHomeNowPlayingSongTitle;
    this.textHomeNowPlayingTitle = textHomeNowPlayingTitle;
  }

  /**
   * Abstract. The subclass decides how the LiveData is watched, and getItem returns whatever it
   * stored in mItem.
   */
  public abstract void setItem(@Nullable LiveData<HomeViewModel.NowPlayingInfo> Item);

  @Nullable
  public LiveData<HomeViewModel.NowPlayingInfo> getItem() {
    return mItem;
  }

  /**
   * Independent of setItem, so the two can be called in either order.
   */
  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNowPlayingBinding>inflateInternal(inflater, R.layout.item_home_now_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the card comes back unattached, and its root layout_ attributes are
    // not applied.
    return ViewDataBinding.<ItemHomeNowPlayingBinding>inflateInternal(inflater, R.layout.item_home_now_playing, null, false, component);
  }

  public static ItemHomeNowPlayingBinding bind(@NonNull View view) {
    // Wraps a card view that already exists. It must be the root of item_home_now_playing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNowPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeNowPlayingBinding)bind(component, view, R.layout.item_home_now_playing);
  }
}
