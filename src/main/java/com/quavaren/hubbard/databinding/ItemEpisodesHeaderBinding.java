/*
 * Holds the views of the item_episodes_header layout, the binding of its included restricted
 * layout and a bindable EpisodesViewModel, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart, and that counterpart
 * hands the layout id to ViewDataBinding. Subclasses supply setItem and the logic that pushes
 * model values into the views. The constructor only stores the views it is given.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

public abstract class ItemEpisodesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEpisodesHeaderSubscribe;

  @NonNull
  public final TextView buttonEpisodesBack;

  @NonNull
  public final ImageButton buttonEpisodesHeaderApple;

  @NonNull
  public final ImageButton buttonEpisodesHeaderRss;

  @NonNull
  public final ImageButton buttonEpisodesHeaderSpotify;

  @NonNull
  public final ImageButton buttonEpisodesHeaderYoutube;

  @NonNull
  public final ImageView imageEpisodesHeaderArtwork;

  @NonNull
  public final ImageView imageEpisodesHeaderBackground;

  @NonNull
  public final View imageEpisodesHeaderColorBackground;

  /**
   * This is the binding of an included layout rather than a plain view, so it has its own root
   * view and its own rebind cycle.
   */
  @NonNull
  public final IncludeRestrictedBinding includeEpisodeHeaderRestricted;

  @NonNull
  public final Space spaceEpisodesHeader;

  @NonNull
  public final TextView textEpisodesHeaderLabel;

  @NonNull
  public final TextView textEpisodesHeaderTitle;

  /**
   * Only the subclass's setItem assigns this field. getItem returns it unchanged, so it is null
   * until an item is set.
   */
  @Bindable
  protected EpisodesViewModel mItem;

  /**
   * The view arguments arrive already resolved from the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will track.
   */
  protected ItemEpisodesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEpisodesHeaderSubscribe, TextView buttonEpisodesBack,
      ImageButton buttonEpisodesHeaderApple, ImageButton buttonEpisodesHeaderRss,
      ImageButton buttonEpisodesHeaderSpotify, ImageButton buttonEpisodesHeaderYoutube,
      ImageView imageEpisodesHeaderArtwork, ImageView imageEpisodesHeaderBackground,
      View imageEpisodesHeaderColorBackground, IncludeRestrictedBinding includeEpisodeHeaderRestricted,
      Space spaceEpisodesHeader, TextView textEpisodesHeaderLabel, TextView textEpisodesHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEpisodesHeaderSubscribe = barrierEpisodesHeaderSubscribe;
    this.buttonEpisodesBack = buttonEpisodesBack;
    this.buttonEpisodesHeaderApple = buttonEpisodesHeaderApple;
    this.buttonEpisodesHeaderRss = buttonEpisodesHeaderRss;
    this.buttonEpisodesHeaderSpotify = buttonEpisodesHeaderSpotify;
    this.buttonEpisodesHeaderYoutube = buttonEpisodesHeaderYoutube;
    this.imageEpisodesHeaderArtwork = imageEpisodesHeaderArtwork;
    this.imageEpisodesHeaderBackground = imageEpisodesHeaderBackground;
    this.imageEpisodesHeaderColorBackground = imageEpisodesHeaderColorBackground;
    this.includeEpisodeHeaderRestricted = includeEpisodeHeaderRestricted;
    this.spaceEpisodesHeader = spaceEpisodesHeader;
    this.textEpisodesHeaderLabel = textEpisodesHeaderLabel;
    this.textEpisodesHeaderTitle = textEpisodesHeaderTitle;
  }

  public abstract void setItem(@Nullable EpisodesViewModel Item);

  @Nullable
  public EpisodesViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemEpisodesHeaderBinding>inflateInternal(inflater, R.layout.item_episodes_header, null, false, component);
  }

  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once. When it is false,
    // root is used only to build layout params.
    return ViewDataBinding.<ItemEpisodesHeaderBinding>inflateInternal(inflater, R.layout.item_episodes_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up or creates the binding for a view inflated from
    // item_episodes_header. The cast relies on the view coming from that layout.
    return (ItemEpisodesHeaderBinding)bind(component, view, R.layout.item_episodes_header);
  }
}
