/*
 * Declares the binding type for a podcast tile. It holds the artwork ImageView, the title TextView
 * and the bound PodcastItem. setItem is abstract and left to a subclass, while getItem returns the
 * last item set, or null before any. The static inflate and bind methods all resolve
 * item_drawer_podcast, and those without a component fall back to the default one.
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
import com.quavaren.hubbard.data.api.PodcastItem;

/**
 * Base binding for item_drawer_podcast: a podcast tile (artwork and title).
 */
public abstract class ItemDrawerPodcastBinding extends ViewDataBinding {
  /**
   * Artwork view, public so code outside the binding can reach it.
   */
  @NonNull
  public final ImageView imageDrawerPodcast;

  @NonNull
  public final TextView textDrawerPodcastTitle;

  @Bindable
  protected PodcastItem mItem;

  protected ItemDrawerPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDrawerPodcast, TextView textDrawerPodcastTitle) {
    // Both views are stored as passed; a subclass must supply them from the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDrawerPodcast = imageDrawerPodcast;
    this.textDrawerPodcastTitle = textDrawerPodcastTitle;
  }

  public abstract void setItem(@Nullable PodcastItem Item);

  @Nullable
  public PodcastItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_drawer_podcast under root and returns the binding for
    // the inflated tree.
    return ViewDataBinding.<ItemDrawerPodcastBinding>inflateInternal(inflater, R.layout.item_drawer_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tile the caller must add to a parent.
    return ViewDataBinding.<ItemDrawerPodcastBinding>inflateInternal(inflater, R.layout.item_drawer_podcast, null, false, component);
  }

  public static ItemDrawerPodcastBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_drawer_podcast.
    return (ItemDrawerPodcastBinding)bind(component, view, R.layout.item_drawer_podcast);
  }
}
