/*
 * Holds typed references to the views of the item_feedback_social_links layout, along with the
 * FeedbackViewModel bound to them. A caller gets an instance in one of two ways: from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view tree that already exists.
 * Every path ends in the ViewDataBinding base with R.layout.item_feedback_social_links as the
 * layout id. The view fields are final and set once in the constructor, so they keep pointing at
 * the same views for the binding's whole life. The model goes in through the abstract setItem and
 * comes back out through getItem.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel;

/**
 * Base binding for item_feedback_social_links, the row of the station's social links at
 * the foot of the feedback screen.
 */
public abstract class ItemFeedbackSocialLinksBinding extends ViewDataBinding {
  /**
   * The nine ImageButton fields that follow are set once in the constructor and are never
   * reassigned. Callers can keep a reference to any of them for as long as the binding lives,
   * whatever model is bound later.
   */
  @NonNull
  public final ImageButton buttonMenuSocialFacebook;

  @NonNull
  public final ImageButton buttonMenuSocialInstagram;

  @NonNull
  public final ImageButton buttonMenuSocialPinterest;

  @NonNull
  public final ImageButton buttonMenuSocialSnapchat;

  @NonNull
  public final ImageButton buttonMenuSocialThreads;

  @NonNull
  public final ImageButton buttonMenuSocialTiktok;

  @NonNull
  public final ImageButton buttonMenuSocialTwitch;

  @NonNull
  public final ImageButton buttonMenuSocialTwitter;

  @NonNull
  public final ImageButton buttonMenuSocialYoutube;

  /**
   * A plain View rather than a widget subclass. Only its visibility and layout position matter to
   * callers, since it has no content of its own.
   */
  @NonNull
  public final View dividerFeedbackItem;

  @NonNull
  public final TextView textFeedbackSocialLinks;

  @Bindable
  protected FeedbackViewModel mItem;

  /**
   * Protected, so only a subclass can build a binding, passing views it has already found in the
   * inflated tree. _localFieldCount goes to the ViewDataBinding base, which sizes its table of
   * observed fields from it.
   */
  protected ItemFeedbackSocialLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonMenuSocialFacebook,
      ImageButton buttonMenuSocialInstagram, ImageButton buttonMenuSocialPinterest,
      ImageButton buttonMenuSocialSnapchat, ImageButton buttonMenuSocialThreads,
      ImageButton buttonMenuSocialTiktok, ImageButton buttonMenuSocialTwitch,
      ImageButton buttonMenuSocialTwitter, ImageButton buttonMenuSocialYoutube,
      View dividerFeedbackItem, TextView textFeedbackSocialLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMenuSocialFacebook = buttonMenuSocialFacebook;
    this.buttonMenuSocialInstagram = buttonMenuSocialInstagram;
    this.buttonMenuSocialPinterest = buttonMenuSocialPinterest;
    this.buttonMenuSocialSnapchat = buttonMenuSocialSnapchat;
    this.buttonMenuSocialThreads = buttonMenuSocialThreads;
    this.buttonMenuSocialTiktok = buttonMenuSocialTiktok;
    this.buttonMenuSocialTwitch = buttonMenuSocialTwitch;
    this.buttonMenuSocialTwitter = buttonMenuSocialTwitter;
    this.buttonMenuSocialYoutube = buttonMenuSocialYoutube;
    this.dividerFeedbackItem = dividerFeedbackItem;
    this.textFeedbackSocialLinks = textFeedbackSocialLinks;
  }

  /**
   * Abstract, so how a new model reaches the views is left to the subclass. getItem only returns
   * mItem, so it shows whatever value the subclass stored there.
   */
  public abstract void setItem(@Nullable FeedbackViewModel Item);

  @Nullable
  public FeedbackViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component DataBindingUtil holds as its default. That is null unless the app
    // installed one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params, and the caller adds the view later.
    return ViewDataBinding.<ItemFeedbackSocialLinksBinding>inflateInternal(inflater, R.layout.item_feedback_social_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached. LayoutInflater has no
    // parent to build layout params from, so the root's layout_ attributes are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<ItemFeedbackSocialLinksBinding>inflateInternal(inflater, R.layout.item_feedback_social_links, null, false, component);
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The view must be the root of an
    // item_feedback_social_links layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast narrows that result to this
    // type.
    return (ItemFeedbackSocialLinksBinding)bind(component, view, R.layout.item_feedback_social_links);
  }
}
