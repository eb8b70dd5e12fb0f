/*
 * Declares the data binding for fragment_aptivada: final references to sixteen views and a
 * bindable AptivadaViewModel slot. The views include an AppBarLayout and CollapsingToolbarLayout,
 * the reward image and texts, the contest detail and end-date labels, two pills, a progress
 * indicator and a NestedWebView. Callers obtain the binding through the static inflate or bind
 * overloads, which delegate to ViewDataBinding with this layout's id and receive the subclass
 * registered for it. That subclass passes the views to the protected constructor in declaration
 * order and implements setViewModel; this class only keeps the model for getViewModel.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel;
import com.quavaren.hubbard.view.NestedWebView;

/**
 * Base binding for fragment_aptivada: a web promotion's header over its campaign page.
 */
public abstract class FragmentAptivadaBinding extends ViewDataBinding {
  /**
   * Found only in this layout and not in the backup one, together with the collapsing toolbar,
   * exclusive pill and subtitle.
   */
  @NonNull
  public final AppBarLayout appBarAptivada;

  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarAptivada;

  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final CircularProgressIndicator progressAptivada;

  @NonNull
  public final TextView textContestDetails;

  @NonNull
  public final TextView textContestDetailsLabel;

  @NonNull
  public final TextView textRewardContestEndsDate;

  @NonNull
  public final TextView textRewardContestEndsLabel;

  /**
   * A separate view from textRewardPill, so each pill's text and visibility are set independently.
   */
  @NonNull
  public final TextView textRewardExclusivePill;

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardPill;

  @NonNull
  public final TextView textRewardSubtitle;

  /**
   * A NestedWebView rather than android.webkit.WebView; NestedWebView is the app's own view class
   * from com.quavaren.hubbard.view, and this field type ties the layout to it.
   */
  @NonNull
  public final NestedWebView webviewAptivada;

  /**
   * Read back by getViewModel; it stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected AptivadaViewModel mViewModel;

  /**
   * The parameters are positional, so the subclass must pass the sixteen views in exactly this
   * order. Many share the TextView type, so a swap would still compile.
   */
  protected FragmentAptivadaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarAptivada,
      TextView buttonRewardBack,
      CollapsingToolbarLayout collapsingToolbarAptivada,
      ImageView imageRewardItem,
      CircularProgressIndicator progressAptivada,
      TextView textContestDetails,
      TextView textContestDetailsLabel,
      TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel,
      TextView textRewardExclusivePill,
      TextView textRewardHeading,
      TextView textRewardItemLabel,
      TextView textRewardItemTitle,
      TextView textRewardPill,
      TextView textRewardSubtitle,
      NestedWebView webviewAptivada) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAptivada = appBarAptivada;
    this.buttonRewardBack = buttonRewardBack;
    this.collapsingToolbarAptivada = collapsingToolbarAptivada;
    this.imageRewardItem = imageRewardItem;
    this.progressAptivada = progressAptivada;
    this.textContestDetails = textContestDetails;
    this.textContestDetailsLabel = textContestDetailsLabel;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardExclusivePill = textRewardExclusivePill;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardPill = textRewardPill;
    this.textRewardSubtitle = textRewardSubtitle;
    this.webviewAptivada = webviewAptivada;
  }

  /**
   * Abstract so that only the concrete subclass decides how a new model is stored and bound.
   */
  public abstract void setViewModel(@Nullable AptivadaViewModel viewModel);

  @Nullable
  public AptivadaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_aptivada, attaches it to root only if
    // attachToRoot is true, and returns the binding mapped to that layout.
    return ViewDataBinding.<FragmentAptivadaBinding>inflateInternal(inflater, R.layout.fragment_aptivada, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as above, with no parent and no attachment.
    return ViewDataBinding.<FragmentAptivadaBinding>inflateInternal(inflater, R.layout.fragment_aptivada, null, false, component);
  }

  @NonNull
  public static FragmentAptivadaBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so a view from another layout
    // does not yield this type.
    return (FragmentAptivadaBinding)bind(component, view, R.layout.fragment_aptivada);
  }
}
