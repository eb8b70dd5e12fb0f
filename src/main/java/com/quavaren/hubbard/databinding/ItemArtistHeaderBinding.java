/*
 * Declares the artist screen's header as nineteen view references plus one bindable variable,
 * item. That variable is typed as the ArtistViewModel itself rather than a data record. The
 * constructor stores each view once in a public final field, so code holding the binding reaches
 * every view without lookups. The abstract setItem leaves it to the concrete binding to decide how
 * a new view model reaches the views. All static inflate and bind methods pass
 * R.layout.item_artist_header to the library and cast its result to this type.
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
 * Base binding for item_artist_header: the image slider, name, favourite button, social links and
 * bio, bound to the ArtistViewModel as the item variable.
 */
public abstract class ItemArtistHeaderBinding extends ViewDataBinding {
  /**
   * backgroundArtistHeaderImages and overlayArtistBio are typed only as View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final android.view.View backgroundArtistHeaderImages;

  /**
   * Despite the button prefix, buttonArtistBio is a FrameLayout and buttonArtistHeaderBack a
   * TextView; casting either to Button would fail at run time.
   */
  @NonNull
  public final android.widget.FrameLayout buttonArtistBio;

  @NonNull
  public final android.widget.TextView buttonArtistHeaderBack;

  /**
   * The favourite control is an ImageView, not an ImageButton like the social links that follow.
   */
  @NonNull
  public final android.widget.ImageView buttonArtistHeaderFavorite;

  @NonNull
  public final android.widget.ImageButton buttonArtistSocialWeb;

  @NonNull
  public final android.widget.ImageButton buttonMenuSocialFacebook;

  @NonNull
  public final android.widget.ImageButton buttonMenuSocialInstagram;

  @NonNull
  public final android.widget.ImageButton buttonMenuSocialTwitter;

  @NonNull
  public final android.widget.ImageButton buttonMenuSocialYoutube;

  @NonNull
  public final android.widget.HorizontalScrollView containerArtistSocial;

  @NonNull
  public final android.widget.ImageView imageArtistHeaderBlur;

  @NonNull
  public final android.view.View overlayArtistBio;

  /**
   * A ViewPager2, so it shows pages only once an adapter is attached to it.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pagerArtistHeaderImages;

  @NonNull
  public final android.widget.Space spaceArtistHeaderImages;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsArtistHeaderImages;

  @NonNull
  public final android.widget.TextView textArtistBioExpand;

  @NonNull
  public final android.widget.TextView textArtistHeaderName;

  @NonNull
  public final android.widget.TextView textArtistPlayedOn;

  @NonNull
  public final android.webkit.WebView webArtistBio;

  /**
   * Unlike item_artist_played, where item is a Track and the view model a separate variable, here
   * item is the view model.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.artist.ArtistViewModel mItem;

  /**
   * The argument order must match the order in which the concrete binding passes the mapped views;
   * many arguments share a type, so a swap would still compile.
   */
  protected ItemArtistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundArtistHeaderImages,
      android.widget.FrameLayout buttonArtistBio,
      android.widget.TextView buttonArtistHeaderBack,
      android.widget.ImageView buttonArtistHeaderFavorite,
      android.widget.ImageButton buttonArtistSocialWeb,
      android.widget.ImageButton buttonMenuSocialFacebook,
      android.widget.ImageButton buttonMenuSocialInstagram,
      android.widget.ImageButton buttonMenuSocialTwitter,
      android.widget.ImageButton buttonMenuSocialYoutube,
      android.widget.HorizontalScrollView containerArtistSocial,
      android.widget.ImageView imageArtistHeaderBlur,
      android.view.View overlayArtistBio,
      androidx.viewpager2.widget.ViewPager2 pagerArtistHeaderImages,
      android.widget.Space spaceArtistHeaderImages,
      com.google.android.material.tabs.TabLayout tabsArtistHeaderImages,
      android.widget.TextView textArtistBioExpand,
      android.widget.TextView textArtistHeaderName,
      android.widget.TextView textArtistPlayedOn,
      android.webkit.WebView webArtistBio) {
    // Lets the base class reserve the observable slots the concrete binding asks for before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundArtistHeaderImages = backgroundArtistHeaderImages;
    this.buttonArtistBio = buttonArtistBio;
    this.buttonArtistHeaderBack = buttonArtistHeaderBack;
    this.buttonArtistHeaderFavorite = buttonArtistHeaderFavorite;
    this.buttonArtistSocialWeb = buttonArtistSocialWeb;
    this.buttonMenuSocialFacebook = buttonMenuSocialFacebook;
    this.buttonMenuSocialInstagram = buttonMenuSocialInstagram;
    this.buttonMenuSocialTwitter = buttonMenuSocialTwitter;
    this.buttonMenuSocialYoutube = buttonMenuSocialYoutube;
    this.containerArtistSocial = containerArtistSocial;
    this.imageArtistHeaderBlur = imageArtistHeaderBlur;
    this.overlayArtistBio = overlayArtistBio;
    this.pagerArtistHeaderImages = pagerArtistHeaderImages;
    this.spaceArtistHeaderImages = spaceArtistHeaderImages;
    this.tabsArtistHeaderImages = tabsArtistHeaderImages;
    this.textArtistBioExpand = textArtistBioExpand;
    this.textArtistHeaderName = textArtistHeaderName;
    this.textArtistPlayedOn = textArtistPlayedOn;
    this.webArtistBio = webArtistBio;
  }

  /**
   * Abstract, so what a new value does to the views is defined by the concrete binding that
   * inflation returns.
   */
  public abstract void setItem(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel item);

  @Nullable
  public com.quavaren.hubbard.ui.artist.ArtistViewModel getItem() {
    // Returns the stored reference, which is null until setItem has run with a non-null value.
    return mItem;
  }

  @NonNull
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // header is added to root.
    return ViewDataBinding.<ItemArtistHeaderBinding>inflateInternal(inflater, R.layout.item_artist_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemArtistHeaderBinding>inflateInternal(inflater, R.layout.item_artist_header, null, false, component);
  }

  @NonNull
  public static ItemArtistHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_artist_header, the layout id passed here.
    return (ItemArtistHeaderBinding)bind(component, view, R.layout.item_artist_header);
  }
}
