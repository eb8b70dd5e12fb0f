/*
 * Gives typed access to item_podcasts_header, a row that exposes no views and binds one String
 * variable, the item. setItem is abstract so the concrete subclass can store the text and schedule
 * a rebind, while getItem just returns the field. The inflate and bind overloads all resolve
 * through ViewDataBinding with this layout's resource id and the default component.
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
 * Base binding for item_podcasts_header, a section title row of the podcasts grid; its one view
 * has no id, so the binding has no view fields.
 */
public abstract class ItemPodcastsHeaderBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; only subclasses write it, through that setter.
   */
  @Bindable
  protected String mItem;

  protected ItemPodcastsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the text and mark the binding dirty; assigning mItem directly would
   * skip the change notification.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, null, false, component);
  }

  @NonNull
  public static ItemPodcastsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_podcasts_header inflation, since the result is cast to this
    // type.
    return (ItemPodcastsHeaderBinding)bind(component, view, R.layout.item_podcasts_header);
  }
}
