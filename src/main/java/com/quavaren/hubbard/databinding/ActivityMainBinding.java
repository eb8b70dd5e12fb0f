/*
 * Abstract data binding for the main activity layout. It hands out the layout's sixteen views as
 * final fields and stores two bound variables for the subclass to turn into view state: a
 * LiveData<Boolean> for loading and the MainViewModel. The subclass passes the views in
 * constructor order, together with the number of observables it tracks. Callers obtain an instance
 * through the static inflate and bind overloads, which route to ViewDataBinding with
 * R.layout.activity_main and the default component when none is given.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavaren.hubbard.MainViewModel;
import com.quavaren.hubbard.R;

/**
 * Base binding for activity_main; holds the header, screen, player and footer views, with
 * setLoading and setViewModel left to the generated subclass.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final FrameLayout containerMiniPlayer;

  /**
   * A FragmentContainerView holds fragments added by a fragment manager; which fragments those are
   * is decided elsewhere.
   */
  @NonNull
  public final FragmentContainerView containerPlayerCards;

  @NonNull
  public final ImageView footerBackground;

  /**
   * Visibility set on a ConstraintLayout Group applies to every view it references, so the footer
   * views show and hide together.
   */
  @NonNull
  public final Group groupFooter;

  /**
   * The same applies to the header views, which are switched together through this Group.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ImageButton headerButtonTopLeft;

  @NonNull
  public final ImageButton headerButtonTopRight;

  @NonNull
  public final ImageView headerLogoImage;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * An ExoPlayer StyledPlayerView, which renders whatever Player is attached to it.
   */
  @NonNull
  public final StyledPlayerView playerMainAds;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final Space spaceTop;

  /**
   * Held as a LiveData rather than a Boolean, so that a subclass can observe it and rebind when
   * the value changes.
   */
  @Bindable
  protected LiveData<Boolean> mLoading;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameter order must match the subclass's call. The pairs of FrameLayouts, ImageViews,
   * ImageButtons, Groups, FragmentContainerViews and Spaces share types, so the compiler would not
   * catch a swap within a pair.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout containerLoading, FrameLayout containerMiniPlayer,
      FragmentContainerView containerPlayerCards, ImageView footerBackground, Group groupFooter,
      Group groupHeader, ImageView headerBackground, ImageButton headerButtonTopLeft,
      ImageButton headerButtonTopRight, ImageView headerLogoImage,
      FragmentContainerView navHostFragment, BottomNavigationView navView,
      StyledPlayerView playerMainAds, Space spaceHeader, Space spaceTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerLoading = containerLoading;
    this.containerMiniPlayer = containerMiniPlayer;
    this.containerPlayerCards = containerPlayerCards;
    this.footerBackground = footerBackground;
    this.groupFooter = groupFooter;
    this.groupHeader = groupHeader;
    this.headerBackground = headerBackground;
    this.headerButtonTopLeft = headerButtonTopLeft;
    this.headerButtonTopRight = headerButtonTopRight;
    this.headerLogoImage = headerLogoImage;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.playerMainAds = playerMainAds;
    this.spaceHeader = spaceHeader;
    this.spaceTop = spaceTop;
  }

  /**
   * Left abstract. getLoading returns only what a subclass has put in mLoading.
   */
  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return mLoading;
  }

  /**
   * Left abstract as well. getViewModel returns only what a subclass has put in mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated root view, but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes from the XML have nothing to resolve
    // against.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the layout id. So the cast holds for a view inflated
    // from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
