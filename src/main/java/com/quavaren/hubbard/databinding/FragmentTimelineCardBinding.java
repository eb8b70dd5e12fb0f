/*
 * Holds typed references to every view of the fragment_timeline_card layout and the card's
 * TimelineViewModel variable, and offers the static ways to obtain one. Callers either inflate the
 * layout through one of the inflate methods or wrap an already inflated view with bind. Both paths
 * end in ViewDataBinding, which builds the concrete subclass and hands the views to the
 * constructor. The view fields are final and set once there, while the view model is set later
 * through the abstract setViewModel that the subclass implements.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;
import com.quavaren.hubbard.view.SmackView;

/**
 * The live player card (fragment_timeline_card): the artwork over a blurred copy of it, what is on
 * now, play/stop, favourite, info, close, smack the track, and the list below. Its one variable is
 * the card's view model; the implementation observes the model's LiveData.
 */
public abstract class FragmentTimelineCardBinding extends ViewDataBinding {
  /**
   * The views below are handed in once by the constructor and, being final, never change for the
   * life of the binding.
   */
  @NonNull
  public final ImageView backgroundPlayerCard;

  @NonNull
  public final ImageView buttonPlayerCardClose;

  @NonNull
  public final ImageView buttonPlayerCardFavorite;

  @NonNull
  public final ImageView buttonPlayerCardInfo;

  @NonNull
  public final ImageView buttonPlayerCardPlay;

  @NonNull
  public final ConstraintLayout containerPlayerCardTop;

  @NonNull
  public final ImageView imagePlayerCard;

  @NonNull
  public final RecyclerView listPlayerCardRecentlyPlayed;

  @NonNull
  public final ProgressBar progressPlayerCardBuffering;

  @NonNull
  public final SmackView smackPlayerCard;

  @NonNull
  public final Space spacePlayerCardProgressBottomEnd;

  @NonNull
  public final Space spacePlayerCardProgressTopStart;

  @NonNull
  public final Space spacePlayerCardShadow;

  @NonNull
  public final Space spacePlayerCardTop;

  @NonNull
  public final TextView textPlayerCardDate;

  @NonNull
  public final TextView textPlayerCardEpisode;

  @NonNull
  public final TextView textPlayerCardFavoriteCount;

  @NonNull
  public final TextView textPlayerCardOnAir;

  @NonNull
  public final TextView textPlayerCardRecentlyPlayed;

  @NonNull
  public final TextView textPlayerCardTitle;

  /**
   * Held here so getViewModel can return it; it stays null until a subclass's setViewModel stores
   * a model.
   */
  @Bindable
  protected TimelineViewModel mViewModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; each view argument is stored in the field of the same name.
   */
  protected FragmentTimelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundPlayerCard, ImageView buttonPlayerCardClose, ImageView buttonPlayerCardFavorite, ImageView buttonPlayerCardInfo, ImageView buttonPlayerCardPlay, ConstraintLayout containerPlayerCardTop, ImageView imagePlayerCard, RecyclerView listPlayerCardRecentlyPlayed, ProgressBar progressPlayerCardBuffering, SmackView smackPlayerCard, Space spacePlayerCardProgressBottomEnd, Space spacePlayerCardProgressTopStart, Space spacePlayerCardShadow, Space spacePlayerCardTop, TextView textPlayerCardDate, TextView textPlayerCardEpisode, TextView textPlayerCardFavoriteCount, TextView textPlayerCardOnAir, TextView textPlayerCardRecentlyPlayed, TextView textPlayerCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPlayerCard = backgroundPlayerCard;
    this.buttonPlayerCardClose = buttonPlayerCardClose;
    this.buttonPlayerCardFavorite = buttonPlayerCardFavorite;
    this.buttonPlayerCardInfo = buttonPlayerCardInfo;
    this.buttonPlayerCardPlay = buttonPlayerCardPlay;
    this.containerPlayerCardTop = containerPlayerCardTop;
    this.imagePlayerCard = imagePlayerCard;
    this.listPlayerCardRecentlyPlayed = listPlayerCardRecentlyPlayed;
    this.progressPlayerCardBuffering = progressPlayerCardBuffering;
    this.smackPlayerCard = smackPlayerCard;
    this.spacePlayerCardProgressBottomEnd = spacePlayerCardProgressBottomEnd;
    this.spacePlayerCardProgressTopStart = spacePlayerCardProgressTopStart;
    this.spacePlayerCardShadow = spacePlayerCardShadow;
    this.spacePlayerCardTop = spacePlayerCardTop;
    this.textPlayerCardDate = textPlayerCardDate;
    this.textPlayerCardEpisode = textPlayerCardEpisode;
    this.textPlayerCardFavoriteCount = textPlayerCardFavoriteCount;
    this.textPlayerCardOnAir = textPlayerCardOnAir;
    this.textPlayerCardRecentlyPlayed = textPlayerCardRecentlyPlayed;
    this.textPlayerCardTitle = textPlayerCardTitle;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever was last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable TimelineViewModel ViewModel);

  @Nullable
  public TimelineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component so callers need not pass one; root and attachToRoot behave
   * as in LayoutInflater, so root lends layout parameters and receives the card only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_timeline_card and lets ViewDataBinding create the matching
   * subclass; the explicit component is the only difference from the three-argument form.
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineCardBinding>inflateInternal(inflater, R.layout.fragment_timeline_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for callers that attach the card themselves.
   */
  @NonNull
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the layout's root gets no parent-based layout parameters and
   * the result is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineCardBinding>inflateInternal(inflater, R.layout.fragment_timeline_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_timeline_card, using the default
   * component.
   */
  @NonNull
  public static FragmentTimelineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view comes from R.layout.fragment_timeline_card, since that is the
   * layout id passed down.
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimelineCardBinding)bind(component, view, R.layout.fragment_timeline_card);
  }
}
