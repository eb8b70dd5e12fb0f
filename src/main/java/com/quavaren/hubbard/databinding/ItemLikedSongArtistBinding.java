/*
 * Declares the liked song/artist row, with its image and text views held as final fields and two
 * nullable string inputs, an image URL and a label, whose setters the subclass implements. The
 * inflate overloads all reach inflateInternal with item_liked_song_artist, and the shorter forms
 * fill in the default component. The bind overloads cast the base bind result for a view that
 * already exists. The getters only return the last value stored, so they read null until a setter
 * has run.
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
 * Base binding for item_liked_song_artist: one liked song or artist of the profile, an image and
 * a label.
 */
public abstract class ItemLikedSongArtistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageLikedSongArtist;

  @NonNull
  public final android.widget.TextView textLikedSongArtist;

  @Bindable
  protected java.lang.String mImageUrl;

  @Bindable
  protected java.lang.String mLabel;

  /**
   * The views arrive already located, and this class only keeps them; the parameter order must
   * match the casts in the subclass.
   */
  protected ItemLikedSongArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageLikedSongArtist,
      android.widget.TextView textLikedSongArtist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLikedSongArtist = imageLikedSongArtist;
    this.textLikedSongArtist = textLikedSongArtist;
  }

  /**
   * Abstract: the implementation sets the image's dirty bit and schedules a rebind, so the view
   * updates later, not during this call.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Behaves like setImageUrl but sets the label's dirty bit.
   */
  public abstract void setLabel(@Nullable java.lang.String label);

  @Nullable
  public java.lang.String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed straight through; the non-deprecated overload supplies the
    // default one.
    return ViewDataBinding.<ItemLikedSongArtistBinding>inflateInternal(inflater, R.layout.item_liked_song_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikedSongArtistBinding>inflateInternal(inflater, R.layout.item_liked_song_artist, null, false, component);
  }

  @NonNull
  public static ItemLikedSongArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedSongArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikedSongArtistBinding)bind(component, view, R.layout.item_liked_song_artist);
  }
}
