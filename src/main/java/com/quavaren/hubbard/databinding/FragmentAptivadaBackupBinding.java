/*
 * Declares the data binding for fragment_aptivada_backup: final references to its twelve named
 * views, including a back control, a progress indicator, the reward and contest texts and a
 * WebView, plus a bindable slot for an AptivadaViewModel. The static inflate and bind overloads
 * pass this layout's id to ViewDataBinding, which builds the concrete subclass registered for it
 * and returns it typed as this class. That subclass fills the fields through the protected
 * constructor and implements setViewModel. Unlike FragmentAptivadaBinding, it has no app bar,
 * collapsing toolbar, exclusive pill or subtitle, and it uses a plain WebView.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel;

/**
 * Base binding for fragment_aptivada_backup: the web promotion page in a plain scrolling layout.
 */
public abstract class FragmentAptivadaBackupBinding extends ViewDataBinding {
  /**
   * A TextView despite its button name; this binding only holds the reference and sets no
   * listener.
   */
  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final ImageView imageRewardItem;

  /**
   * Material circular indicator; this binding never changes its visibility.
   */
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

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardPill;

  /**
   * A standard android.webkit.WebView, whereas FragmentAptivadaBinding types its field of the same
   * name as NestedWebView.
   */
  @NonNull
  public final WebView webviewAptivada;

  /**
   * The model last given to setViewModel, read back by getViewModel; it is null until one is set.
   */
  @Bindable
  protected AptivadaViewModel mViewModel;

  /**
   * The arguments are positional, so the subclass must pass views in exactly this order. Most of
   * them are TextViews, so swapping two still compiles but binds the wrong views.
   */
  protected FragmentAptivadaBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonRewardBack,
      ImageView imageRewardItem,
      CircularProgressIndicator progressAptivada,
      TextView textContestDetails,
      TextView textContestDetailsLabel,
      TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel,
      TextView textRewardHeading,
      TextView textRewardItemLabel,
      TextView textRewardItemTitle,
      TextView textRewardPill,
      WebView webviewAptivada) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRewardBack = buttonRewardBack;
    this.imageRewardItem = imageRewardItem;
    this.progressAptivada = progressAptivada;
    this.textContestDetails = textContestDetails;
    this.textContestDetailsLabel = textContestDetailsLabel;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardPill = textRewardPill;
    this.webviewAptivada = webviewAptivada;
  }

  /**
   * Implemented by the subclass; this class only declares the field that the subclass writes.
   */
  public abstract void setViewModel(@Nullable AptivadaViewModel viewModel);

  @Nullable
  public AptivadaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAptivadaBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout params, and the view is attached only if attachToRoot
    // is true.
    return ViewDataBinding.<FragmentAptivadaBackupBinding>inflateInternal(inflater, R.layout.fragment_aptivada_backup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAptivadaBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAptivadaBackupBinding>inflateInternal(inflater, R.layout.fragment_aptivada_backup, null, false, component);
  }

  @NonNull
  public static FragmentAptivadaBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class or a subclass of it.
    return (FragmentAptivadaBackupBinding)bind(component, view, R.layout.fragment_aptivada_backup);
  }
}
