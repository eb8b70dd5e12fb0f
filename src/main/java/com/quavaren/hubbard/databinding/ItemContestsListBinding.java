/*
 * Declares the binding type for the contests row layout. It holds the RecyclerView of tiles, the
 * title TextView and the bound ContestListWrapper. Every static inflate and bind entry point
 * resolves the same item_contests_list resource. The abstract setItem is supplied by
 * ItemContestsListBindingImpl, which decides how the title is shown, and getItem returns whatever
 * was last set, possibly null.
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
import com.quavaren.hubbard.ui.rewards.ContestListWrapper;

/**
 * Base binding for item_contests_list: the contests, an optional title over a row of contest tiles.
 */
public abstract class ItemContestsListBinding extends ViewDataBinding {
  /**
   * Public so code outside the binding can configure the list; the binding's own pass never writes
   * to it.
   */
  @NonNull
  public final RecyclerView listContestsList;

  @NonNull
  public final TextView textContestsListTitle;

  @Bindable
  protected ContestListWrapper mItem;

  protected ItemContestsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listContestsList,
      TextView textContestsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContestsList = listContestsList;
    this.textContestsListTitle = textContestsListTitle;
  }

  public abstract void setItem(@Nullable ContestListWrapper item);

  @Nullable
  public ContestListWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so a default component installed
    // through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_contests_list under root and returns the binding
    // attached to the inflated tree.
    return ViewDataBinding.<ItemContestsListBinding>inflateInternal(inflater, R.layout.item_contests_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<ItemContestsListBinding>inflateInternal(inflater, R.layout.item_contests_list, null, false, component);
  }

  @NonNull
  public static ItemContestsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_contests_list.
    return (ItemContestsListBinding)bind(component, view, R.layout.item_contests_list);
  }
}
