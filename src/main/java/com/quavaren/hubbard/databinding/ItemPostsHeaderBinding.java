/*
 * Declares the binding for the posts-list header layout. It holds the bindable String field item,
 * an abstract setter that the subclass uses to schedule a rebind, and a getter that returns the
 * stored value. Static factories inflate R.layout.item_posts_header or wrap a view already
 * inflated from it, and the overloads without a component delegate with DataBindingUtil's default
 * component.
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
 * The binding for item_posts_header exposes one nullable String variable, item: the list's title.
 */
public abstract class ItemPostsHeaderBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the subclass writes it to the header text as it is.
   */
  @Bindable
  protected java.lang.String mItem;

  protected ItemPostsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPostsHeaderBinding>inflateInternal(inflater, R.layout.item_posts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostsHeaderBinding>inflateInternal(inflater, R.layout.item_posts_header, null, false, component);
  }

  @NonNull
  public static ItemPostsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if view belongs to another layout's binding.
    return (ItemPostsHeaderBinding)bind(component, view, R.layout.item_posts_header);
  }
}
