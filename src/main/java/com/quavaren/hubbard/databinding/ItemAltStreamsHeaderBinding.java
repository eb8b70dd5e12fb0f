/*
 * Declares the item_alt_streams_header binding with one String variable, item, and no public view
 * fields, and provides the static inflate and bind entry points. Each entry point hands the layout
 * id to ViewDataBinding, which builds the subclass that holds the text view and implements
 * setItem.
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
 * Title row of the alternate streams list; item is the title.
 */
public abstract class ItemAltStreamsHeaderBinding extends ViewDataBinding {
  /**
   * Null until setItem stores a title; getItem returns it unchanged.
   */
  @Bindable
  protected String mItem;

  /**
   * Takes no views; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemAltStreamsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Default-component form; root and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static ItemAltStreamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltStreamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAltStreamsHeaderBinding>inflateInternal(inflater, R.layout.item_alt_streams_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the header is returned detached.
   */
  @NonNull
  public static ItemAltStreamsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltStreamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAltStreamsHeaderBinding>inflateInternal(inflater, R.layout.item_alt_streams_header, null, false, component);
  }

  @NonNull
  public static ItemAltStreamsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view comes from item_alt_streams_header.
   */
  @NonNull
  @Deprecated
  public static ItemAltStreamsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAltStreamsHeaderBinding)bind(component, view, R.layout.item_alt_streams_header);
  }
}
