/*
 * Abstract binding type for the podcast now-playing layout. It holds seven final view references
 * and four bindable variables: an EpisodeItem, a StateFlow for the playing state, a StateFlow for
 * a palette extract and a HomeViewModel. The setters are abstract and left to the concrete
 * subclass, while each getter simply returns its stored field. The static inflate and bind helpers
 * resolve the item_home_now_playing_podcast layout through the data binding runtime and return
 * this type.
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

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.EpisodeItem;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.ui.home.HomeViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemHomeNowPlayingPodcastBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierHomeNowPlaying;

  @NonNull
  public final ImageView imageHomeNowPlayingArtwork;

  @NonNull
  public final ImageView imageHomeNowPlayingBackground;

  @NonNull
  public final ImageView imageHomeNowPlayingPlay;

  @NonNull
  public final Space spaceNowPlayingBelowArtwork;

  @NonNull
  public final TextView textHomeNowPlayingSongTitle;

  @NonNull
  public final TextView textHomeNowPlayingTitle;

  @Bindable
  protected EpisodeItem mItem;

  @Bindable
  protected StateFlow<Boolean> mPlaying;

  @Bindable
  protected StateFlow<MediaRepository.PaletteExtract> mPaletteExtract;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass supplies the view references it has mapped from the layout; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ItemHomeNowPlayingPodcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierHomeNowPlaying, ImageView imageHomeNowPlayingArtwork,
      ImageView imageHomeNowPlayingBackground, ImageView imageHomeNowPlayingPlay,
      Space spaceNowPlayingBelowArtwork, TextView textHomeNowPlayingSongTitle,
      TextView textHomeNowPlayingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHomeNowPlaying = barrierHomeNowPlaying;
    this.imageHomeNowPlayingArtwork = imageHomeNowPlayingArtwork;
    this.imageHomeNowPlayingBackground = imageHomeNowPlayingBackground;
    this.imageHomeNowPlayingPlay = imageHomeNowPlayingPlay;
    this.spaceNowPlayingBelowArtwork = spaceNowPlayingBelowArtwork;
    this.textHomeNowPlayingSongTitle = textHomeNowPlayingSongTitle;
    this.textHomeNowPlayingTitle = textHomeNowPlayingTitle;
  }

  public abstract void setItem(@Nullable EpisodeItem item);

  @Nullable
  public EpisodeItem getItem() {
    return mItem;
  }

  public abstract void setPlaying(@Nullable StateFlow<Boolean> playing);

  @Nullable
  public StateFlow<Boolean> getPlaying() {
    return mPlaying;
  }

  public abstract void setPaletteExtract(
      @Nullable StateFlow<MediaRepository.PaletteExtract> paletteExtract);

  @Nullable
  public StateFlow<MediaRepository.PaletteExtract> getPaletteExtract() {
    return mPaletteExtract;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeNowPlayingPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNowPlayingPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemHomeNowPlayingPodcastBinding>inflateInternal(inflater, R.layout.item_home_now_playing_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNowPlayingPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNowPlayingPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes get no parent to resolve
    // against; the caller attaches the view later.
    return ViewDataBinding.<ItemHomeNowPlayingPodcastBinding>inflateInternal(inflater, R.layout.item_home_now_playing_podcast, null, false, component);
  }

  public static ItemHomeNowPlayingPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNowPlayingPodcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_home_now_playing_podcast layout for the result to be of
    // this binding type.
    return (ItemHomeNowPlayingPodcastBinding)bind(component, view, R.layout.item_home_now_playing_podcast);
  }
}
