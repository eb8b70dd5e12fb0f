/*
 * Gives typed access to the views of fragment_post and to the current PostViewModel. The views are
 * the back and share controls, the header image and texts, a WebView and the nested binding of the
 * members-only overlay. The protected constructor receives every view already cast. The static
 * factories inflate or bind R.layout.fragment_post through ViewDataBinding and return the concrete
 * subclass, whose setViewModel decides what is observed and shown.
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
 * Base binding for fragment_post: the post's header views, its content web view and the included
 * members-only overlay, with setViewModel left to the generated subclass.
 */
public abstract class FragmentPostBinding extends ViewDataBinding {
  /**
   * Despite the names, buttonPostBack is a TextView and buttonPostShare an ImageView. Both take
   * clicks like any view.
   */
  @NonNull
  public final android.widget.TextView buttonPostBack;

  @NonNull
  public final android.widget.ImageView buttonPostShare;

  @NonNull
  public final android.widget.ImageView imagePost;

  /**
   * A binding object rather than a view. The overlay's own views are reached through its fields,
   * and its root view through getRoot().
   */
  @NonNull
  public final com.quavaren.hubbard.databinding.DialogMembersOnlyBinding includePostRestricted;

  @NonNull
  public final android.widget.TextView textPostAuthor;

  @NonNull
  public final android.widget.TextView textPostBy;

  @NonNull
  public final android.widget.TextView textPostCategory;

  @NonNull
  public final android.widget.TextView textPostDate;

  @NonNull
  public final android.widget.TextView textPostImageCredit;

  @NonNull
  public final android.widget.TextView textPostTitle;

  @NonNull
  public final android.webkit.WebView webPostContent;

  /**
   * Null until the subclass's setViewModel stores it; read back by getViewModel.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.posts.PostViewModel mViewModel;

  /**
   * Eleven view arguments in a fixed order that the subclass must match. _localFieldCount is the
   * number of LiveData slots the subclass watches.
   */
  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonPostBack,
      android.widget.ImageView buttonPostShare,
      android.widget.ImageView imagePost,
      com.quavaren.hubbard.databinding.DialogMembersOnlyBinding includePostRestricted,
      android.widget.TextView textPostAuthor,
      android.widget.TextView textPostBy,
      android.widget.TextView textPostCategory,
      android.widget.TextView textPostDate,
      android.widget.TextView textPostImageCredit,
      android.widget.TextView textPostTitle,
      android.webkit.WebView webPostContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPostBack = buttonPostBack;
    this.buttonPostShare = buttonPostShare;
    this.imagePost = imagePost;
    this.includePostRestricted = includePostRestricted;
    this.textPostAuthor = textPostAuthor;
    this.textPostBy = textPostBy;
    this.textPostCategory = textPostCategory;
    this.textPostDate = textPostDate;
    this.textPostImageCredit = textPostImageCredit;
    this.textPostTitle = textPostTitle;
    this.webPostContent = webPostContent;
  }

  /**
   * Abstract, so storing the model, marking dirty bits and requesting a rebind are left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.posts.PostViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.posts.PostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as LayoutInflater does.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_post inflation.
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}
