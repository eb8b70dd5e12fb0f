/*
 * Declares the binding type for the downloads list header. It exposes no view fields, only the
 * bound EpisodesViewModel, which ItemDownloadsHeaderBindingImpl uses both for the back click and
 * for the title. The static inflate and bind methods all resolve item_downloads_header, and the
 * overloads without a component fall back to the default one.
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
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

/**
 * Base binding for item_downloads_header, the header of the downloads list: a back button and the
 * list's title, both bound to the episodes view model handed over as the row's item.
 */
public abstract class ItemDownloadsHeaderBinding extends ViewDataBinding {
  /**
   * Read by the subclass both when binding the title and when a click arrives; null until setItem
   * is called.
   */
  @Bindable
  protected EpisodesViewModel mItem;

  /**
   * Only the local field count goes up; no views are handed to this type, so callers reach the
   * header's views through getRoot.
   */
  protected ItemDownloadsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EpisodesViewModel item);

  @Nullable
  public EpisodesViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadsHeaderBinding>inflateInternal(inflater, R.layout.item_downloads_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached header the caller must attach.
    return ViewDataBinding.<ItemDownloadsHeaderBinding>inflateInternal(inflater, R.layout.item_downloads_header, null, false, component);
  }

  @NonNull
  public static ItemDownloadsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_downloads_header.
    return (ItemDownloadsHeaderBinding)bind(component, view, R.layout.item_downloads_header);
  }
}
