/*
 * Declares the binding type for one episode in the episodes drawer. It exposes thirteen views of
 * item_drawer_episode and four bound values: the EpisodeItem, an EpisodeActionProvider, and flags
 * for the next and previous buttons. Each value has an abstract setter, left to a subclass, and a
 * getter that returns the last value set. The static inflate and bind methods all resolve
 * item_drawer_episode, and those without a component use the default one.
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
import com.quavaren.hubbard.ui.home.EpisodeActionProvider;

/**
 * Base binding for item_drawer_episode: one episode of an episodes drawer with previous/next
 * buttons, artwork, title, date and play area.
 */
public abstract class ItemDrawerEpisodeBinding extends ViewDataBinding {
  /**
   * Whole-row background view, kept as a field so callers can reach it directly.
   */
  @NonNull
  public final View backgroundDrawerEpisode;

  /**
   * Separate background behind the play area, distinct from the row background.
   */
  @NonNull
  public final View backgroundDrawerEpisodePlayArea;

  /**
   * A ConstraintLayout Barrier, whose position follows the edge of the views it references; this
   * one and the top barrier bound the play area.
   */
  @NonNull
  public final Barrier barrierDrawerEpisodePlayBottom;

  @NonNull
  public final Barrier barrierDrawerEpisodePlayTop;

  @NonNull
  public final ImageView buttonDrawerEpisodeNext;

  @NonNull
  public final ImageView buttonDrawerEpisodePrevious;

  /**
   * The play button; whatever its click does is up to the bound values, not to this base type.
   */
  @NonNull
  public final ImageView buttonDrawerPlay;

  @NonNull
  public final ImageView imageDrawerEpisode;

  /**
   * Space views only take room in the layout and draw nothing; the three here pad the bottom,
   * start and end.
   */
  @NonNull
  public final Space spaceDrawerEpisodeBottom;

  @NonNull
  public final Space spaceDrawerEpisodeEnd;

  @NonNull
  public final Space spaceDrawerEpisodeStart;

  @NonNull
  public final TextView textDrawerEpisodeDate;

  @NonNull
  public final TextView textDrawerEpisodeTitle;

  /**
   * Null until setItem is called; getItem then returns it unchanged.
   */
  @Bindable
  protected EpisodeItem mItem;

  /**
   * Null until setActionProvider is called; kept apart from the item, so either can change alone.
   */
  @Bindable
  protected EpisodeActionProvider mActionProvider;

  /**
   * A Java boolean field, so it reads false until setNextEnabled is called.
   */
  @Bindable
  protected boolean mNextEnabled;

  /**
   * Likewise false until setPreviousEnabled is called.
   */
  @Bindable
  protected boolean mPreviousEnabled;

  protected ItemDrawerEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundDrawerEpisode, View backgroundDrawerEpisodePlayArea,
      Barrier barrierDrawerEpisodePlayBottom, Barrier barrierDrawerEpisodePlayTop,
      ImageView buttonDrawerEpisodeNext, ImageView buttonDrawerEpisodePrevious,
      ImageView buttonDrawerPlay, ImageView imageDrawerEpisode, Space spaceDrawerEpisodeBottom,
      Space spaceDrawerEpisodeEnd, Space spaceDrawerEpisodeStart, TextView textDrawerEpisodeDate,
      TextView textDrawerEpisodeTitle) {
    // Every view is stored as passed, with no null checks; a subclass must supply each one from
    // the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDrawerEpisode = backgroundDrawerEpisode;
    this.backgroundDrawerEpisodePlayArea = backgroundDrawerEpisodePlayArea;
    this.barrierDrawerEpisodePlayBottom = barrierDrawerEpisodePlayBottom;
    this.barrierDrawerEpisodePlayTop = barrierDrawerEpisodePlayTop;
    this.buttonDrawerEpisodeNext = buttonDrawerEpisodeNext;
    this.buttonDrawerEpisodePrevious = buttonDrawerEpisodePrevious;
    this.buttonDrawerPlay = buttonDrawerPlay;
    this.imageDrawerEpisode = imageDrawerEpisode;
    this.spaceDrawerEpisodeBottom = spaceDrawerEpisodeBottom;
    this.spaceDrawerEpisodeEnd = spaceDrawerEpisodeEnd;
    this.spaceDrawerEpisodeStart = spaceDrawerEpisodeStart;
    this.textDrawerEpisodeDate = textDrawerEpisodeDate;
    this.textDrawerEpisodeTitle = textDrawerEpisodeTitle;
  }

  public abstract void setItem(@Nullable EpisodeItem Item);

  @Nullable
  public EpisodeItem getItem() {
    return mItem;
  }

  public abstract void setActionProvider(@Nullable EpisodeActionProvider ActionProvider);

  @Nullable
  public EpisodeActionProvider getActionProvider() {
    return mActionProvider;
  }

  /**
   * A primitive flag, so unlike the item it cannot be null.
   */
  public abstract void setNextEnabled(boolean NextEnabled);

  /**
   * The getter is named getNextEnabled, not isNextEnabled, and simply returns the field.
   */
  public boolean getNextEnabled() {
    return mNextEnabled;
  }

  public abstract void setPreviousEnabled(boolean PreviousEnabled);

  public boolean getPreviousEnabled() {
    return mPreviousEnabled;
  }

  @NonNull
  public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_drawer_episode under root and returns the binding for
    // the inflated tree.
    return ViewDataBinding.<ItemDrawerEpisodeBinding>inflateInternal(inflater, R.layout.item_drawer_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row the caller must attach.
    return ViewDataBinding.<ItemDrawerEpisodeBinding>inflateInternal(inflater, R.layout.item_drawer_episode, null, false, component);
  }

  public static ItemDrawerEpisodeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_drawer_episode.
    return (ItemDrawerEpisodeBinding)bind(component, view, R.layout.item_drawer_episode);
  }
}
