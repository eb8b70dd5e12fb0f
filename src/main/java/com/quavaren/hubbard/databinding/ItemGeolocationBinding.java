/*
 * Binds one Geolocation to two text views in the item_geolocation layout: one for the address and
 * one for the label. Every instance comes from an inflate overload or from bind, and all of them
 * pass R.layout.item_geolocation to the ViewDataBinding base. setItem hands the Geolocation to the
 * subclass, and getItem reads back the stored mItem.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward.Geolocation;

/**
 * Base binding for item_geolocation: a check-in place (label and address).
 */
public abstract class ItemGeolocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textGeolocationItemAddress;

  @NonNull
  public final TextView textGeolocationItemLabel;

  @Bindable
  protected Geolocation mItem;

  /**
   * Takes the two text views already found in the inflated tree and keeps them in final fields.
   * The base class receives the component, the root and the count of observed fields.
   */
  protected ItemGeolocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGeolocationItemAddress,
      TextView textGeolocationItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textGeolocationItemAddress = textGeolocationItemAddress;
    this.textGeolocationItemLabel = textGeolocationItemLabel;
  }

  /**
   * Accepts null by its annotation. How a null reaches the two text views is left to the subclass.
   */
  public abstract void setItem(@Nullable Geolocation item);

  @Nullable
  public Geolocation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers never need the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The same layout id, R.layout.item_geolocation, is used by every factory in this class. That
    // keeps inflate and bind in agreement.
    return ViewDataBinding.<ItemGeolocationBinding>inflateInternal(inflater, R.layout.item_geolocation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A detached root: its layout_ attributes are not applied until the caller adds it to a
    // parent.
    return ViewDataBinding.<ItemGeolocationBinding>inflateInternal(inflater, R.layout.item_geolocation, null, false, component);
  }

  @NonNull
  public static ItemGeolocationBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere, such as inside a list row. The view must be an
    // item_geolocation root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeolocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGeolocationBinding)bind(component, view, R.layout.item_geolocation);
  }
}
