/*
 * Declares a recently played track row: three views and four bindable variables. item is a Track,
 * favorite and likes are LiveData holding a Boolean and an Integer, and viewModel is an
 * ArtistViewModel. The favourite state and like count arrive as LiveData of their own rather than
 * as fields of the Track, so they can change while the same track stays bound. The setters are
 * abstract and the getters return the stored fields. All static inflate and bind methods pass
 * R.layout.item_artist_played.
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

import com.quavaren.hubbard.R;

/**
 * Base binding for item_artist_played: one of the artist's recently played tracks with its like
 * count and the listener's favourite mark.
 */
public abstract class ItemArtistPlayedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageArtistPlayedFavorite;

  @NonNull
  public final android.widget.TextView textArtistPlayedLikes;

  @NonNull
  public final android.widget.TextView textArtistPlayedTitle;

  @Bindable
  protected com.quavaren.hubbard.data.hll.Track mItem;

  /**
   * Held as the LiveData itself, not its value, so the concrete binding can observe later changes.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mFavorite;

  /**
   * Same arrangement as favorite, for the like count.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mLikes;

  @Bindable
  protected com.quavaren.hubbard.ui.artist.ArtistViewModel mViewModel;

  /**
   * The views are passed in the order heart, like count, title; swapping the two TextViews would
   * still compile.
   */
  protected ItemArtistPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageArtistPlayedFavorite,
      android.widget.TextView textArtistPlayedLikes,
      android.widget.TextView textArtistPlayedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArtistPlayedFavorite = imageArtistPlayedFavorite;
    this.textArtistPlayedLikes = textArtistPlayedLikes;
    this.textArtistPlayedTitle = textArtistPlayedTitle;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Track item);

  @Nullable
  public com.quavaren.hubbard.data.hll.Track getItem() {
    return mItem;
  }

  /**
   * Abstract, so whether a new LiveData is observed depends on the concrete binding.
   */
  public abstract void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> favorite);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getFavorite() {
    return mFavorite;
  }

  public abstract void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> likes);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getLikes() {
    return mLikes;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.artist.ArtistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemArtistPlayedBinding>inflateInternal(inflater, R.layout.item_artist_played, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout parameters at inflation.
    return ViewDataBinding.<ItemArtistPlayedBinding>inflateInternal(inflater, R.layout.item_artist_played, null, false, component);
  }

  @NonNull
  public static ItemArtistPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistPlayedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_artist_played.
    return (ItemArtistPlayedBinding)bind(component, view, R.layout.item_artist_played);
  }
}
