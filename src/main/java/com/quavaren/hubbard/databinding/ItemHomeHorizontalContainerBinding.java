/*
 * Holds the views of one home-screen drawer section that shows its items in a RecyclerView: a
 * title, a "see all" text and the list, plus the DrawerWrapper bound to it. The field names match
 * the episodes and rewards containers, so callers can treat the three alike. Only the layout id
 * differs: R.layout.item_home_horizontal_container. The RecyclerView gets no adapter or layout
 * manager from this class, and it shows no items until the caller provides both.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.DrawerWrapper;

/**
 * Base binding for item_home_horizontal_container: a drawer title, its "see all" and the
 * horizontal list of the drawer's items.
 */
public abstract class ItemHomeHorizontalContainerBinding extends ViewDataBinding {
  /**
   * A horizontal look needs a layout manager with horizontal orientation set on this list. Nothing
   * in this class sets one.
   */
  @NonNull
  public final RecyclerView listHomeContainer;

  /**
   * Its own field, so a caller can attach a click listener or hide it without a model change.
   */
  @NonNull
  public final TextView textHomeContainerSeeAll;

  @NonNull
  public final TextView textHomeContainerTitle;

  @Bindable
  protected DrawerWrapper mItem;

  /**
   * Keeps the three views found in the inflated tree and passes the component, root and
   * observed-field count to the base.
   */
  protected ItemHomeHorizontalContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listHomeContainer, TextView textHomeContainerSeeAll,
      TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHomeContainer = listHomeContainer;
    this.textHomeContainerSeeAll = textHomeContainerSeeAll;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  /**
   * Abstract. Replacing the wrapper leaves the list's adapter and its items to the caller.
   */
  public abstract void setItem(@Nullable DrawerWrapper Item);

  @Nullable
  public DrawerWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the section is added to root straight away. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemHomeHorizontalContainerBinding>inflateInternal(inflater, R.layout.item_home_horizontal_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result, with its root layout_ attributes not applied until it has a parent.
    return ViewDataBinding.<ItemHomeHorizontalContainerBinding>inflateInternal(inflater, R.layout.item_home_horizontal_container, null, false, component);
  }

  public static ItemHomeHorizontalContainerBinding bind(@NonNull View view) {
    // Wraps a section view that already exists. It must be the root of
    // item_home_horizontal_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHorizontalContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeHorizontalContainerBinding)bind(component, view, R.layout.item_home_horizontal_container);
  }
}
