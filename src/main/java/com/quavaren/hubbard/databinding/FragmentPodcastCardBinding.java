/*
 * Gives typed access to every view of fragment_podcast_card that code or binding needs, plus the
 * PodcastCardViewModel slot. The constructor is the only place the view fields are set. The static
 * inflate and bind methods resolve to the base class with R.layout.fragment_podcast_card, using
 * the default component when none is given. What each view shows is decided by the concrete
 * subclass through setViewModel and its rebind.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel;

/**
 * Base binding for fragment_podcast_card, the episode player card: its controls, texts, seek bar and
 * the restricted badge, with setViewModel left to the generated subclass.
 */
public abstract class FragmentPodcastCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundPodcastCard;

  @NonNull
  public final TextView buttonPlayerCardSpeed;

  @NonNull
  public final ImageView buttonPodcastCardClose;

  /**
   * Play, skip back, skip forward, share and close are ImageViews, not buttons, and this class
   * attaches no click handling to them.
   */
  @NonNull
  public final ImageView buttonPodcastCardPlay;

  @NonNull
  public final ImageView buttonPodcastCardShare;

  @NonNull
  public final ImageView buttonPodcastCardSkipBack;

  @NonNull
  public final ImageView buttonPodcastCardSkipForward;

  @NonNull
  public final ImageView imageEpisodeItemDownloadProgress;

  @NonNull
  public final ImageView imagePodcastCard;

  /**
   * This is a binding of its own for an included layout, so the restricted badge's views are
   * reached through it rather than as fields here.
   */
  @NonNull
  public final IncludeRestrictedBinding includePodcastCardRestricted;

  @NonNull
  public final ProgressBar progressEpisodeItemDownload;

  @NonNull
  public final NestedScrollView scrollPodcastCard;

  /**
   * The seek bar and the current-time and duration texts are exposed for code to wire; this class
   * sets no listener or value on them.
   */
  @NonNull
  public final SeekBar seekbarPlayerCard;

  @NonNull
  public final Space spacePodcastCardProgressBottomEnd;

  @NonNull
  public final Space spacePodcastCardProgressTopStart;

  @NonNull
  public final Space spacePodcastCardTop;

  @NonNull
  public final TextView textPlayerCardCurrent;

  @NonNull
  public final TextView textPlayerCardDescription;

  @NonNull
  public final TextView textPlayerCardDuration;

  @NonNull
  public final TextView textPlayerHeaderDescriptionLabel;

  @NonNull
  public final TextView textPodcastCardDate;

  @NonNull
  public final TextView textPodcastCardEpisode;

  @NonNull
  public final TextView textPodcastCardPodcast;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  protected PodcastCardViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order, and many share a type. Passing two
   * ImageViews or TextViews in the wrong order still compiles but wires each field to the wrong
   * view, so the subclass's super call must match this order exactly.
   */
  protected FragmentPodcastCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundPodcastCard,
      TextView buttonPlayerCardSpeed,
      ImageView buttonPodcastCardClose,
      ImageView buttonPodcastCardPlay,
      ImageView buttonPodcastCardShare,
      ImageView buttonPodcastCardSkipBack,
      ImageView buttonPodcastCardSkipForward,
      ImageView imageEpisodeItemDownloadProgress,
      ImageView imagePodcastCard,
      IncludeRestrictedBinding includePodcastCardRestricted,
      ProgressBar progressEpisodeItemDownload,
      NestedScrollView scrollPodcastCard,
      SeekBar seekbarPlayerCard,
      Space spacePodcastCardProgressBottomEnd,
      Space spacePodcastCardProgressTopStart,
      Space spacePodcastCardTop,
      TextView textPlayerCardCurrent,
      TextView textPlayerCardDescription,
      TextView textPlayerCardDuration,
      TextView textPlayerHeaderDescriptionLabel,
      TextView textPodcastCardDate,
      TextView textPodcastCardEpisode,
      TextView textPodcastCardPodcast) {
    // _localFieldCount goes to the base class before any field is set, so the base knows how many
    // observables the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPodcastCard = backgroundPodcastCard;
    this.buttonPlayerCardSpeed = buttonPlayerCardSpeed;
    this.buttonPodcastCardClose = buttonPodcastCardClose;
    this.buttonPodcastCardPlay = buttonPodcastCardPlay;
    this.buttonPodcastCardShare = buttonPodcastCardShare;
    this.buttonPodcastCardSkipBack = buttonPodcastCardSkipBack;
    this.buttonPodcastCardSkipForward = buttonPodcastCardSkipForward;
    this.imageEpisodeItemDownloadProgress = imageEpisodeItemDownloadProgress;
    this.imagePodcastCard = imagePodcastCard;
    this.includePodcastCardRestricted = includePodcastCardRestricted;
    this.progressEpisodeItemDownload = progressEpisodeItemDownload;
    this.scrollPodcastCard = scrollPodcastCard;
    this.seekbarPlayerCard = seekbarPlayerCard;
    this.spacePodcastCardProgressBottomEnd = spacePodcastCardProgressBottomEnd;
    this.spacePodcastCardProgressTopStart = spacePodcastCardProgressTopStart;
    this.spacePodcastCardTop = spacePodcastCardTop;
    this.textPlayerCardCurrent = textPlayerCardCurrent;
    this.textPlayerCardDescription = textPlayerCardDescription;
    this.textPlayerCardDuration = textPlayerCardDuration;
    this.textPlayerHeaderDescriptionLabel = textPlayerHeaderDescriptionLabel;
    this.textPodcastCardDate = textPodcastCardDate;
    this.textPodcastCardEpisode = textPodcastCardEpisode;
    this.textPodcastCardPodcast = textPodcastCardPodcast;
  }

  /**
   * Abstract so the subclass can both store the value and schedule its own rebind. Callers should
   * set the view model through this method, not through the field.
   */
  public abstract void setViewModel(@Nullable PodcastCardViewModel viewModel);

  @Nullable
  public PodcastCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal, which creates the view from the layout id and
    // the binding for it in one step.
    return ViewDataBinding.<FragmentPodcastCardBinding>inflateInternal(inflater, R.layout.fragment_podcast_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument form, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached; the caller adds it.
    return ViewDataBinding.<FragmentPodcastCardBinding>inflateInternal(inflater, R.layout.fragment_podcast_card, null, false, component);
  }

  @NonNull
  public static FragmentPodcastCardBinding bind(@NonNull View view) {
    // For views inflated earlier, for example by a plain LayoutInflater, where only the root view
    // is at hand.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_podcast_card, found by its layout id.
    return (FragmentPodcastCardBinding)bind(component, view, R.layout.fragment_podcast_card);
  }
}
