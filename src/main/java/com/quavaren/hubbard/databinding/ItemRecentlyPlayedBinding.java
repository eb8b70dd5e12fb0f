/*
 * Holds typed references to the views of the item_recently_played layout and the four variables a
 * row binds against: the song, its favourite and like-count LiveData, and the timeline view model.
 * Every inflate and bind factory ends in ViewDataBinding, either in inflateInternal with the
 * layout id or in bind with the given view. When the caller passes no component, the factories use
 * DataBindingUtil's default one. The setters are abstract, so the concrete subclass decides what a
 * new value triggers. The getters only return the protected fields.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.TimelineSong;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;

/**
 * One recently played song (item_recently_played): time, artwork, title, artists, favourite and
 * like count. Favourite and likes are LiveData handed in per row by the list's adapter.
 */
public abstract class ItemRecentlyPlayedBinding extends ViewDataBinding {
  /**
   * View fields are final and are assigned once, in the constructor, from the arguments the
   * subclass passes in. A recycled row therefore keeps the same view objects, and only the bound
   * variables change between songs.
   */
  @NonNull
  public final ImageView buttonRecentlyPlayedFavorite;

  @NonNull
  public final TextView recentlyPlayedAmPm;

  @NonNull
  public final TextView recentlyPlayedArtist;

  @NonNull
  public final ImageView recentlyPlayedCircle;

  @NonNull
  public final ImageView recentlyPlayedImage;

  @NonNull
  public final TextView recentlyPlayedTime;

  @NonNull
  public final TextView recentlyPlayedTitle;

  @NonNull
  public final View recentlyPlayedVertical1;

  @NonNull
  public final View recentlyPlayedVertical2;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textRecentlyPlayedFavoriteCount;

  @Bindable
  protected TimelineSong mItem;

  /**
   * Favourite and likes are held as LiveData, so each row can be given its own observable state
   * instead of a fixed Boolean or Integer.
   */
  @Bindable
  protected LiveData<Boolean> mFavorite;

  @Bindable
  protected LiveData<Integer> mLikes;

  @Bindable
  protected TimelineViewModel mViewModel;

  /**
   * The constructor passes _localFieldCount straight to the ViewDataBinding constructor. The view
   * arguments must be the matching views of item_recently_played in this parameter order. Several
   * share a type, such as TextView or View, so passing them in the wrong order would still compile
   * but would bind the wrong widgets.
   */
  protected ItemRecentlyPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonRecentlyPlayedFavorite, TextView recentlyPlayedAmPm, TextView recentlyPlayedArtist, ImageView recentlyPlayedCircle, ImageView recentlyPlayedImage, TextView recentlyPlayedTime, TextView recentlyPlayedTitle, View recentlyPlayedVertical1, View recentlyPlayedVertical2, ConstraintLayout relativeLayout, TextView textRecentlyPlayedFavoriteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecentlyPlayedFavorite = buttonRecentlyPlayedFavorite;
    this.recentlyPlayedAmPm = recentlyPlayedAmPm;
    this.recentlyPlayedArtist = recentlyPlayedArtist;
    this.recentlyPlayedCircle = recentlyPlayedCircle;
    this.recentlyPlayedImage = recentlyPlayedImage;
    this.recentlyPlayedTime = recentlyPlayedTime;
    this.recentlyPlayedTitle = recentlyPlayedTitle;
    this.recentlyPlayedVertical1 = recentlyPlayedVertical1;
    this.recentlyPlayedVertical2 = recentlyPlayedVertical2;
    this.relativeLayout = relativeLayout;
    this.textRecentlyPlayedFavoriteCount = textRecentlyPlayedFavoriteCount;
  }

  public abstract void setItem(@Nullable TimelineSong Item);

  @Nullable
  public TimelineSong getItem() {
    return mItem;
  }

  public abstract void setFavorite(@Nullable LiveData<Boolean> Favorite);

  @Nullable
  public LiveData<Boolean> getFavorite() {
    return mFavorite;
  }

  public abstract void setLikes(@Nullable LiveData<Integer> Likes);

  @Nullable
  public LiveData<Integer> getLikes() {
    return mLikes;
  }

  public abstract void setViewModel(@Nullable TimelineViewModel ViewModel);

  @Nullable
  public TimelineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload uses the default component. With attachToRoot false, the returned root is not
   * added to root, which is how a list adapter needs it.
   */
  @NonNull
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component and inflates
   * R.layout.item_recently_played through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyPlayedBinding>inflateInternal(inflater, R.layout.item_recently_played, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent's layout params are applied to the root.
   */
  @NonNull
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyPlayedBinding>inflateInternal(inflater, R.layout.item_recently_played, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of an item_recently_played
   * layout for the cast to this type to hold.
   */
  @NonNull
  public static ItemRecentlyPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyPlayedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentlyPlayedBinding)bind(component, view, R.layout.item_recently_played);
  }
}
