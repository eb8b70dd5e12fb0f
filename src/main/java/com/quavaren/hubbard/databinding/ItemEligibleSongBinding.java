/*
 * Connects a song row layout to one reward track data item and exposes its image and three text
 * views as fields, so callers can use them directly. Inflation and binding all end in the data
 * binding library with this layout's id. The shorter methods supply the default binding component.
 * The concrete subclass decides how the item fills the views.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData;

/**
 * Base binding for item_eligible_song: a song or artist that counts for Smack the Track.
 */
public abstract class ItemEligibleSongBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final ImageView imageEligibleSong;

  @NonNull
  public final TextView textEligibleSongAny;

  @NonNull
  public final TextView textEligibleSongArtist;

  @NonNull
  public final TextView textEligibleSongName;

  /**
   * Last value passed to setItem, null until one is set; getItem hands back this same reference.
   */
  @Bindable
  protected SmackTheTrackData mItem;

  /**
   * The view arguments are stored in the order image, any, artist, name, so a caller must pass
   * them in that order.
   */
  protected ItemEligibleSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEligibleSong,
      TextView textEligibleSongAny,
      TextView textEligibleSongArtist,
      TextView textEligibleSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEligibleSong = imageEligibleSong;
    this.textEligibleSongAny = textEligibleSongAny;
    this.textEligibleSongArtist = textEligibleSongArtist;
    this.textEligibleSongName = textEligibleSongName;
  }

  /**
   * The subclass stores the item and schedules a rebind; the views update after the call, not
   * during it.
   */
  public abstract void setItem(@Nullable SmackTheTrackData item);

  @Nullable
  public SmackTheTrackData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with this layout's id; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemEligibleSongBinding>inflateInternal(inflater, R.layout.item_eligible_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned unattached and the caller must add it to a container.
    return ViewDataBinding.<ItemEligibleSongBinding>inflateInternal(inflater, R.layout.item_eligible_song, null, false, component);
  }

  @NonNull
  public static ItemEligibleSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type for a view inflated from item_eligible_song.
    return (ItemEligibleSongBinding)bind(component, view, R.layout.item_eligible_song);
  }
}
