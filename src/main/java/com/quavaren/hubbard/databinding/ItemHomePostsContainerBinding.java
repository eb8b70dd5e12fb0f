/*
 * Holds the views of one home-screen drawer section for posts: a title text, a "see all" text and
 * a plain LinearLayout, plus the DrawerWrapper bound to the section. Its field names match the
 * other container bindings, but listHomeContainer here is a LinearLayout rather than a
 * RecyclerView. Post rows are therefore added as ordinary children, and nothing recycles them.
 * Every instance comes from inflate or bind against R.layout.item_home_posts_container.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.DrawerWrapper;

/**
 * Base binding for item_home_posts_container: a drawer title, its "see all" and the container the
 * post rows are added to.
 */
public abstract class ItemHomePostsContainerBinding extends ViewDataBinding {
  /**
   * A LinearLayout keeps every child it is given. Rebinding the section to a new drawer without
   * first removing the old rows leaves them in place alongside the new ones.
   */
  @NonNull
  public final LinearLayout listHomeContainer;

  /**
   * Its own field, so a caller can wire a click or change visibility without touching the model.
   */
  @NonNull
  public final TextView textHomeContainerSeeAll;

  @NonNull
  public final TextView textHomeContainerTitle;

  @Bindable
  protected DrawerWrapper mItem;

  /**
   * Keeps the three views found in the inflated tree. The base class receives the component, root
   * and observed-field count.
   */
  protected ItemHomePostsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listHomeContainer, TextView textHomeContainerSeeAll,
      TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHomeContainer = listHomeContainer;
    this.textHomeContainerSeeAll = textHomeContainerSeeAll;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  /**
   * Abstract. Setting a wrapper does not add or remove rows in listHomeContainer; that stays with
   * the caller.
   */
  public abstract void setItem(@Nullable DrawerWrapper Item);

  @Nullable
  public DrawerWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomePostsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePostsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePostsContainerBinding>inflateInternal(inflater, R.layout.item_home_posts_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePostsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePostsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the section comes back detached, with its root layout_ attributes not
    // applied.
    return ViewDataBinding.<ItemHomePostsContainerBinding>inflateInternal(inflater, R.layout.item_home_posts_container, null, false, component);
  }

  public static ItemHomePostsContainerBinding bind(@NonNull View view) {
    // Wraps an existing section view. It must be the root of item_home_posts_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePostsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePostsContainerBinding)bind(component, view, R.layout.item_home_posts_container);
  }
}
