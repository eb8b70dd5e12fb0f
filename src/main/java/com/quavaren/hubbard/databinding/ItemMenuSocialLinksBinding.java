/*
 * Declares the social links row, with nine image buttons and one MenuViewModel variable, plus the
 * static ways to get the binding: inflate from R.layout.item_menu_social_links, or bind to an
 * existing view of that layout. The overloads without a component fill in DataBindingUtil's
 * default and forward to the deprecated versions, which call into ViewDataBinding. setItem is
 * abstract, so the subclass decides how the view model reaches the buttons; this class only keeps
 * the buttons and the last view model set.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.menu.MenuViewModel;

/**
 * Menu footer: one button per social network, shown only when the settings give its link.
 */
public abstract class ItemMenuSocialLinksBinding extends ViewDataBinding {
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
   * As in the header row, item is the MenuViewModel, not a MenuItem; it stays null until setItem
   * is called.
   */
  @Bindable
  protected MenuViewModel mItem;

  /**
   * The nine buttons arrive in alphabetical order of the network name, Facebook through YouTube,
   * and are assigned once. A subclass passing them in any other order would wire each field to the
   * wrong button.
   */
  protected ItemMenuSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonMenuSocialFacebook, ImageButton buttonMenuSocialInstagram,
      ImageButton buttonMenuSocialPinterest, ImageButton buttonMenuSocialSnapchat,
      ImageButton buttonMenuSocialThreads, ImageButton buttonMenuSocialTiktok,
      ImageButton buttonMenuSocialTwitch, ImageButton buttonMenuSocialTwitter,
      ImageButton buttonMenuSocialYoutube) {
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
  }

  public abstract void setItem(@Nullable MenuViewModel Item);

  @Nullable
  public MenuViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal its return type, so no cast is needed here.
    return ViewDataBinding.<ItemMenuSocialLinksBinding>inflateInternal(inflater, R.layout.item_menu_social_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ItemMenuSocialLinksBinding>inflateInternal(inflater, R.layout.item_menu_social_links, null, false, component);
  }

  @NonNull
  public static ItemMenuSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding that is built, so the view must have been
    // inflated from item_menu_social_links.
    return (ItemMenuSocialLinksBinding)bind(component, view, R.layout.item_menu_social_links);
  }
}
