/*
 * Declares the views and bindable variables of an alternate-stream row, plus static ways to get an
 * instance. Callers either inflate the item_home_alternate_stream layout or bind a view that is
 * already inflated; both paths go through ViewDataBinding. Each variable has a getter here while
 * its setter is abstract, so the subclass decides how a new value marks views for update. Item and
 * playing are LiveData, so later changes to their values can be observed as well as replaced.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.HomeViewModel;

public abstract class ItemHomeAlternateStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundAlternateStream;

  @NonNull
  public final ImageView buttonAlternateStreamPlay;

  @NonNull
  public final ImageView imageAlternateStream;

  @NonNull
  public final Space spaceAlternateStreamBottom;

  @NonNull
  public final TextView textAlternateStreamArtist;

  @NonNull
  public final TextView textAlternateStreamSongTitle;

  @NonNull
  public final TextView textAlternateStreamTitle;

  /**
   * Holds the now-playing info; the subclass shows its subtitle as the artist and its title as the
   * song title.
   */
  @Bindable
  protected LiveData<HomeViewModel.NowPlayingInfo> mItem;

  /**
   * Stream id passed to the view model when the row or its play button is clicked.
   */
  @Bindable
  protected String mStreamId;

  @Bindable
  protected String mLabel;

  /**
   * Boxed, so it may be null; it is passed together with mLabel to the restricted-label adapter.
   */
  @Bindable
  protected Boolean mRestricted;

  @Bindable
  protected LiveData<Boolean> mPlaying;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable variables the subclass registers; the view
   * arguments are stored in the final fields in the order given.
   */
  protected ItemHomeAlternateStreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundAlternateStream,
      ImageView buttonAlternateStreamPlay, ImageView imageAlternateStream,
      Space spaceAlternateStreamBottom, TextView textAlternateStreamArtist,
      TextView textAlternateStreamSongTitle, TextView textAlternateStreamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundAlternateStream = backgroundAlternateStream;
    this.buttonAlternateStreamPlay = buttonAlternateStreamPlay;
    this.imageAlternateStream = imageAlternateStream;
    this.spaceAlternateStreamBottom = spaceAlternateStreamBottom;
    this.textAlternateStreamArtist = textAlternateStreamArtist;
    this.textAlternateStreamSongTitle = textAlternateStreamSongTitle;
    this.textAlternateStreamTitle = textAlternateStreamTitle;
  }

  public abstract void setItem(@Nullable LiveData<HomeViewModel.NowPlayingInfo> Item);

  @Nullable
  public LiveData<HomeViewModel.NowPlayingInfo> getItem() {
    return mItem;
  }

  public abstract void setStreamId(@Nullable String StreamId);

  @Nullable
  public String getStreamId() {
    return mStreamId;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setRestricted(@Nullable Boolean Restricted);

  @Nullable
  public Boolean getRestricted() {
    return mRestricted;
  }

  public abstract void setPlaying(@Nullable LiveData<Boolean> Playing);

  @Nullable
  public LiveData<Boolean> getPlaying() {
    return mPlaying;
  }

  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeAlternateStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAlternateStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAlternateStreamBinding>inflateInternal(inflater, R.layout.item_home_alternate_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAlternateStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAlternateStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAlternateStreamBinding>inflateInternal(inflater, R.layout.item_home_alternate_stream, null, false, component);
  }

  @NonNull
  public static ItemHomeAlternateStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAlternateStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the item_home_alternate_stream layout and casts the result to
    // this type.
    return (ItemHomeAlternateStreamBinding)bind(component, view, R.layout.item_home_alternate_stream);
  }
}
