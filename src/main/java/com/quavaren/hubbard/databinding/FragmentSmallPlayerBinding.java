/*
 * Holds the mini player's views and its SmallPlayerViewModel for the fragment that hosts it. The
 * two play buttons, the buffering ProgressBar and the VuMeterView level bars are separate views,
 * each with its own visibility. inflate and bind hand fragment_small_player's layout id to
 * ViewDataBinding, after which the subclass constructor fills each final field once.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel;
import io.gresse.hugo.vumeterlibrary.VuMeterView;

/**
 * The mini player (fragment_small_player): artwork, level bars, title, and the play button of the
 * live stream or the play/pause button of an episode.
 */
public abstract class FragmentSmallPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonSmallPlayerPlay;

  @NonNull
  public final ImageView buttonSmallPlayerPlayPause;

  @NonNull
  public final ImageView imageSmallPlayerArt;

  @NonNull
  public final ImageView imageSmallPlayerBackground;

  /**
   * Named like an image but typed VuMeterView, so only that class's and View's methods apply.
   * ImageView calls such as setImageResource are not available on it.
   */
  @NonNull
  public final VuMeterView imageSmallPlayerBars;

  @NonNull
  public final ProgressBar progressPlayerCardBuffering;

  /**
   * Space draws nothing. These two only reserve room in the layout, and hiding them with GONE
   * removes that room.
   */
  @NonNull
  public final Space spacePlayerCardProgressBottomEnd;

  @NonNull
  public final Space spacePlayerCardProgressTopStart;

  @NonNull
  public final TextView textSmallPlayerNowPlaying;

  @NonNull
  public final TextView textSmallPlayerTitle;

  @Bindable
  protected SmallPlayerViewModel mViewModel;

  /**
   * Parameter order must follow the field order exactly. The four ImageViews come first, so
   * swapping two of them compiles and crosses their roles.
   */
  protected FragmentSmallPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonSmallPlayerPlay, ImageView buttonSmallPlayerPlayPause, ImageView imageSmallPlayerArt, ImageView imageSmallPlayerBackground, VuMeterView imageSmallPlayerBars, ProgressBar progressPlayerCardBuffering, Space spacePlayerCardProgressBottomEnd, Space spacePlayerCardProgressTopStart, TextView textSmallPlayerNowPlaying, TextView textSmallPlayerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSmallPlayerPlay = buttonSmallPlayerPlay;
    this.buttonSmallPlayerPlayPause = buttonSmallPlayerPlayPause;
    this.imageSmallPlayerArt = imageSmallPlayerArt;
    this.imageSmallPlayerBackground = imageSmallPlayerBackground;
    this.imageSmallPlayerBars = imageSmallPlayerBars;
    this.progressPlayerCardBuffering = progressPlayerCardBuffering;
    this.spacePlayerCardProgressBottomEnd = spacePlayerCardProgressBottomEnd;
    this.spacePlayerCardProgressTopStart = spacePlayerCardProgressTopStart;
    this.textSmallPlayerNowPlaying = textSmallPlayerNowPlaying;
    this.textSmallPlayerTitle = textSmallPlayerTitle;
  }

  /**
   * The parameter is nullable, so the signature allows the model to be cleared.
   */
  public abstract void setViewModel(@Nullable SmallPlayerViewModel ViewModel);

  @Nullable
  public SmallPlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to root.
   */
  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPlayerBinding>inflateInternal(inflater, R.layout.fragment_small_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPlayerBinding>inflateInternal(inflater, R.layout.fragment_small_player, null, false, component);
  }

  /**
   * view must already be the root of an inflated fragment_small_player layout, because the binding
   * is looked up by that layout's id.
   */
  @NonNull
  public static FragmentSmallPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallPlayerBinding)bind(component, view, R.layout.fragment_small_player);
  }
}
