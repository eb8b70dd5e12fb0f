/*
 * Declares the binding type for an alternate stream tile. It holds the logo ImageView, the title
 * TextView and the bound AppConfig.AdditionalAudioStream. The concrete setItem lives in
 * ItemDrawerAltStreamBindingImpl, which fills both views from the stream, and getItem returns the
 * last value set, or null. All static entry points resolve item_drawer_alt_stream; those without a
 * component use the default one.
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
import com.quavaren.hubbard.data.hll.AppConfig;

/**
 * Base binding for item_drawer_alt_stream: an alternate stream tile (logo and station name).
 */
public abstract class ItemDrawerAltStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDrawerAltStream;

  @NonNull
  public final TextView textDrawerAltStreamTitle;

  @Bindable
  protected AppConfig.AdditionalAudioStream mItem;

  protected ItemDrawerAltStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDrawerAltStream, TextView textDrawerAltStreamTitle) {
    // The subclass passes the image from mapped slot 2 and the title from slot 1; the root stays
    // in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDrawerAltStream = imageDrawerAltStream;
    this.textDrawerAltStreamTitle = textDrawerAltStreamTitle;
  }

  public abstract void setItem(@Nullable AppConfig.AdditionalAudioStream Item);

  @Nullable
  public AppConfig.AdditionalAudioStream getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerAltStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerAltStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_drawer_alt_stream under root and returns the binding
    // for the inflated tree.
    return ViewDataBinding.<ItemDrawerAltStreamBinding>inflateInternal(inflater, R.layout.item_drawer_alt_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerAltStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerAltStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tile the caller must add to a parent.
    return ViewDataBinding.<ItemDrawerAltStreamBinding>inflateInternal(inflater, R.layout.item_drawer_alt_stream, null, false, component);
  }

  public static ItemDrawerAltStreamBinding bind(@NonNull View view) {
    // Binds an already inflated tile using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerAltStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_drawer_alt_stream.
    return (ItemDrawerAltStreamBinding)bind(component, view, R.layout.item_drawer_alt_stream);
  }
}
