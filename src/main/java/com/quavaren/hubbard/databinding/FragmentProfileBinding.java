/*
 * Gives typed access to each view with an id in the profile layout and holds the ProfileViewModel
 * that layout expressions read. The static inflate and bind methods pass R.layout.fragment_profile
 * to ViewDataBinding's inflateInternal or bind, along with either the default binding component
 * from DataBindingUtil or one the caller supplies. The class is abstract, so a concrete subclass
 * fills in the view references through the protected constructor and implements setViewModel.
 * Callers first obtain an instance by inflating or binding, then hand it a view model;
 * getViewModel reads back whatever was last stored.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.profile.ProfileViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;

/**
 * Every view field is public and final and is assigned exactly once in the constructor, so code
 * holding a binding can reach any view directly without calling findViewById.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundProfileListeningAllTime;

  @NonNull
  public final View backgroundProfileListeningMonth;

  @NonNull
  public final View backgroundProfileListeningToday;

  @NonNull
  public final View backgroundProfileListeningWeek;

  @NonNull
  public final View backgroundProfileResumeListening;

  @NonNull
  public final ImageView buttonProfileMembershipCollapse;

  @NonNull
  public final FrameLayout buttonProfileMembershipManage;

  @NonNull
  public final TextView buttonProfileMoreLikedArtists;

  @NonNull
  public final TextView buttonProfileMoreLikedSongs;

  @NonNull
  public final FrameLayout buttonProfileMoreRewards;

  @NonNull
  public final ImageView buttonProfileResumeListeningPlay;

  /**
   * Plain View suffices for the backgrounds and dividers because only base View operations are
   * needed on them.
   */
  @NonNull
  public final View dividerProfileListening;

  @NonNull
  public final View dividerProfileMembershipStatus;

  /**
   * Both grids are GridLayout containers, so callers add or remove child views at runtime rather
   * than binding to a single widget.
   */
  @NonNull
  public final GridLayout gridProfileLikedArtists;

  @NonNull
  public final GridLayout gridProfileLikedSongs;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references at once, so
   * showing or hiding the membership details goes through this one reference.
   */
  @NonNull
  public final Group groupProfileMembershipInfo;

  /**
   * A Guideline draws nothing; it only supplies a position that other constraints attach to.
   */
  @NonNull
  public final Guideline guidelineProfile;

  /**
   * Declared as the app's own CircleProgressImageView, so callers can use that type's methods
   * without casting.
   */
  @NonNull
  public final CircleProgressImageView imageProfile;

  @NonNull
  public final ImageView imageProfileBackground;

  @NonNull
  public final ImageView imageProfileNextReward;

  @NonNull
  public final ImageView imageProfileResumeListening;

  @NonNull
  public final ProgressBar progressProfileNextReward;

  @NonNull
  public final ProgressBar progressProfileResumeListening;

  /**
   * Space views only reserve room in the layout and draw nothing.
   */
  @NonNull
  public final Space spaceProfileImage;

  @NonNull
  public final Space spaceProfileListening;

  @NonNull
  public final Space spaceProfileResumeListening;

  @NonNull
  public final TextView textProfileJoined;

  @NonNull
  public final TextView textProfileLikedArtists;

  @NonNull
  public final TextView textProfileLikedSongs;

  @NonNull
  public final TextView textProfileListeningAllTime;

  @NonNull
  public final TextView textProfileListeningAllTimeLabel;

  @NonNull
  public final TextView textProfileListeningAllTimeUnits;

  @NonNull
  public final TextView textProfileListeningMonth;

  @NonNull
  public final TextView textProfileListeningMonthLabel;

  @NonNull
  public final TextView textProfileListeningMonthUnits;

  @NonNull
  public final TextView textProfileListeningToday;

  @NonNull
  public final TextView textProfileListeningTodayLabel;

  @NonNull
  public final TextView textProfileListeningTodayUnits;

  @NonNull
  public final TextView textProfileListeningWeek;

  @NonNull
  public final TextView textProfileListeningWeekLabel;

  @NonNull
  public final TextView textProfileListeningWeekUnits;

  @NonNull
  public final TextView textProfileMembershipBilling;

  @NonNull
  public final TextView textProfileMembershipBillingValue;

  @NonNull
  public final TextView textProfileMembershipExpiration;

  @NonNull
  public final TextView textProfileMembershipExpirationValue;

  @NonNull
  public final TextView textProfileMembershipHeader;

  @NonNull
  public final TextView textProfileMembershipLevel;

  @NonNull
  public final TextView textProfileMembershipLevelValue;

  @NonNull
  public final TextView textProfileMembershipManage;

  @NonNull
  public final TextView textProfileMembershipStart;

  @NonNull
  public final TextView textProfileMembershipStartValue;

  @NonNull
  public final TextView textProfileMembershipStatus;

  @NonNull
  public final TextView textProfileMoreRewards;

  @NonNull
  public final TextView textProfileMyListening;

  @NonNull
  public final TextView textProfileMyNextReward;

  @NonNull
  public final TextView textProfileName;

  @NonNull
  public final TextView textProfileRankAll;

  @NonNull
  public final TextView textProfileRankAllLabel;

  @NonNull
  public final TextView textProfileRankWeek;

  @NonNull
  public final TextView textProfileRankWeekLabel;

  @NonNull
  public final TextView textProfileResumeListening;

  @NonNull
  public final TextView textProfileResumeListeningDate;

  @NonNull
  public final TextView textProfileResumeListeningTitle;

  /**
   * Protected so the subclass's setViewModel can store into it; it stays null until a non-null
   * model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Arguments arrive grouped by name in the same order as the fields, and many neighbours share a
   * type, so swapping two TextView arguments would still compile but attach the wrong views to
   * these fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundProfileListeningAllTime, View backgroundProfileListeningMonth,
      View backgroundProfileListeningToday, View backgroundProfileListeningWeek,
      View backgroundProfileResumeListening, ImageView buttonProfileMembershipCollapse,
      FrameLayout buttonProfileMembershipManage, TextView buttonProfileMoreLikedArtists,
      TextView buttonProfileMoreLikedSongs, FrameLayout buttonProfileMoreRewards,
      ImageView buttonProfileResumeListeningPlay, View dividerProfileListening,
      View dividerProfileMembershipStatus, GridLayout gridProfileLikedArtists,
      GridLayout gridProfileLikedSongs, Group groupProfileMembershipInfo, Guideline guidelineProfile,
      CircleProgressImageView imageProfile, ImageView imageProfileBackground,
      ImageView imageProfileNextReward, ImageView imageProfileResumeListening,
      ProgressBar progressProfileNextReward, ProgressBar progressProfileResumeListening,
      Space spaceProfileImage, Space spaceProfileListening, Space spaceProfileResumeListening,
      TextView textProfileJoined, TextView textProfileLikedArtists, TextView textProfileLikedSongs,
      TextView textProfileListeningAllTime, TextView textProfileListeningAllTimeLabel,
      TextView textProfileListeningAllTimeUnits, TextView textProfileListeningMonth,
      TextView textProfileListeningMonthLabel, TextView textProfileListeningMonthUnits,
      TextView textProfileListeningToday, TextView textProfileListeningTodayLabel,
      TextView textProfileListeningTodayUnits, TextView textProfileListeningWeek,
      TextView textProfileListeningWeekLabel, TextView textProfileListeningWeekUnits,
      TextView textProfileMembershipBilling, TextView textProfileMembershipBillingValue,
      TextView textProfileMembershipExpiration, TextView textProfileMembershipExpirationValue,
      TextView textProfileMembershipHeader, TextView textProfileMembershipLevel,
      TextView textProfileMembershipLevelValue, TextView textProfileMembershipManage,
      TextView textProfileMembershipStart, TextView textProfileMembershipStartValue,
      TextView textProfileMembershipStatus, TextView textProfileMoreRewards,
      TextView textProfileMyListening, TextView textProfileMyNextReward, TextView textProfileName,
      TextView textProfileRankAll, TextView textProfileRankAllLabel, TextView textProfileRankWeek,
      TextView textProfileRankWeekLabel, TextView textProfileResumeListening,
      TextView textProfileResumeListeningDate, TextView textProfileResumeListeningTitle) {
    // Must run before the field assignments, because Java requires the superclass constructor
    // first; it records the binding component, the root view and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the field of the same name.
    this.backgroundProfileListeningAllTime = backgroundProfileListeningAllTime;
    this.backgroundProfileListeningMonth = backgroundProfileListeningMonth;
    this.backgroundProfileListeningToday = backgroundProfileListeningToday;
    this.backgroundProfileListeningWeek = backgroundProfileListeningWeek;
    this.backgroundProfileResumeListening = backgroundProfileResumeListening;
    this.buttonProfileMembershipCollapse = buttonProfileMembershipCollapse;
    this.buttonProfileMembershipManage = buttonProfileMembershipManage;
    this.buttonProfileMoreLikedArtists = buttonProfileMoreLikedArtists;
    this.buttonProfileMoreLikedSongs = buttonProfileMoreLikedSongs;
    this.buttonProfileMoreRewards = buttonProfileMoreRewards;
    this.buttonProfileResumeListeningPlay = buttonProfileResumeListeningPlay;
    this.dividerProfileListening = dividerProfileListening;
    this.dividerProfileMembershipStatus = dividerProfileMembershipStatus;
    this.gridProfileLikedArtists = gridProfileLikedArtists;
    this.gridProfileLikedSongs = gridProfileLikedSongs;
    this.groupProfileMembershipInfo = groupProfileMembershipInfo;
    this.guidelineProfile = guidelineProfile;
    this.imageProfile = imageProfile;
    this.imageProfileBackground = imageProfileBackground;
    this.imageProfileNextReward = imageProfileNextReward;
    this.imageProfileResumeListening = imageProfileResumeListening;
    this.progressProfileNextReward = progressProfileNextReward;
    this.progressProfileResumeListening = progressProfileResumeListening;
    this.spaceProfileImage = spaceProfileImage;
    this.spaceProfileListening = spaceProfileListening;
    this.spaceProfileResumeListening = spaceProfileResumeListening;
    this.textProfileJoined = textProfileJoined;
    this.textProfileLikedArtists = textProfileLikedArtists;
    this.textProfileLikedSongs = textProfileLikedSongs;
    this.textProfileListeningAllTime = textProfileListeningAllTime;
    this.textProfileListeningAllTimeLabel = textProfileListeningAllTimeLabel;
    this.textProfileListeningAllTimeUnits = textProfileListeningAllTimeUnits;
    this.textProfileListeningMonth = textProfileListeningMonth;
    this.textProfileListeningMonthLabel = textProfileListeningMonthLabel;
    this.textProfileListeningMonthUnits = textProfileListeningMonthUnits;
    this.textProfileListeningToday = textProfileListeningToday;
    this.textProfileListeningTodayLabel = textProfileListeningTodayLabel;
    this.textProfileListeningTodayUnits = textProfileListeningTodayUnits;
    this.textProfileListeningWeek = textProfileListeningWeek;
    this.textProfileListeningWeekLabel = textProfileListeningWeekLabel;
    this.textProfileListeningWeekUnits = textProfileListeningWeekUnits;
    this.textProfileMembershipBilling = textProfileMembershipBilling;
    this.textProfileMembershipBillingValue = textProfileMembershipBillingValue;
    this.textProfileMembershipExpiration = textProfileMembershipExpiration;
    this.textProfileMembershipExpirationValue = textProfileMembershipExpirationValue;
    this.textProfileMembershipHeader = textProfileMembershipHeader;
    this.textProfileMembershipLevel = textProfileMembershipLevel;
    this.textProfileMembershipLevelValue = textProfileMembershipLevelValue;
    this.textProfileMembershipManage = textProfileMembershipManage;
    this.textProfileMembershipStart = textProfileMembershipStart;
    this.textProfileMembershipStartValue = textProfileMembershipStartValue;
    this.textProfileMembershipStatus = textProfileMembershipStatus;
    this.textProfileMoreRewards = textProfileMoreRewards;
    this.textProfileMyListening = textProfileMyListening;
    this.textProfileMyNextReward = textProfileMyNextReward;
    this.textProfileName = textProfileName;
    this.textProfileRankAll = textProfileRankAll;
    this.textProfileRankAllLabel = textProfileRankAllLabel;
    this.textProfileRankWeek = textProfileRankWeek;
    this.textProfileRankWeekLabel = textProfileRankWeekLabel;
    this.textProfileResumeListening = textProfileResumeListening;
    this.textProfileResumeListeningDate = textProfileResumeListeningDate;
    this.textProfileResumeListeningTitle = textProfileResumeListeningTitle;
  }

  /**
   * Implemented by the subclass, which stores the model into mViewModel; null is accepted, so a
   * caller can clear the model.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none was ever set.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated layout is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that pass a component explicitly instead of relying on the
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_profile layout id is fixed here, so this method can only produce a binding for
    // that layout, and the type argument ties the result to this class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent supplies layout parameters, so the layout_ attributes
    // on the layout's root element are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated, such as one a fragment created earlier, instead
   * of inflating a new one.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; if the returned object
    // were not a FragmentProfileBinding, the cast would throw ClassCastException.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
