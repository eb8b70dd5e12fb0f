/*
 * Lets the timeline screen reach navigation actions defined once for the whole graph. Each method
 * forwards its arguments unchanged to the same-named factory in MobileNavigationDirections and
 * returns that result, so destination ids, argument keys and null handling are all decided there.
 * Most methods return a nested action class from MobileNavigationDirections, which the caller can
 * adjust before navigating. The home, menu and final popup actions return plain NavDirections
 * instead. Changing a signature here means keeping it in step with the matching global factory.
 */
package com.quavaren.hubbard.ui.timeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class TimelineFragmentDirections {
  /**
   * Private constructor: the class holds only static forwarding methods and is never instantiated.
   */
  private TimelineFragmentDirections() {
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String splashImageUrl) {
    // A null splashImageUrl is accepted and passed on as is.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(splashImageUrl);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      int historyItemId) {
    // historyItemId is a primitive int, so it can never be null; any range check happens in the
    // forwarded factory.
    return MobileNavigationDirections.actionGlobalRewardFragment(historyItemId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment(
      ) {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(
      int seriesId) {
    // seriesId is forwarded unchanged, like categoryId in actionGlobalPostFragment.
    return MobileNavigationDirections.actionGlobalEpisodesFragment(seriesId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment(
      ) {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
      @Nullable String artistId) {
    // artistId is nullable and may be passed as null.
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment(
      ) {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      int categoryId) {
    return MobileNavigationDirections.actionGlobalPostFragment(categoryId);
  }

  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    // Returns plain NavDirections because this action carries no arguments to set.
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    // reward is annotated non-null; no null check is made here before forwarding.
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean fromPlayerLogin, @NonNull String message) {
    // Both values go to the popup action unchanged; message is annotated non-null and is not
    // checked here.
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(fromPlayerLogin, message);
  }

  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment(
      ) {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @Nullable String streamTitle) {
    // streamTitle is nullable and forwarded unchanged.
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(streamTitle);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      ) {
    return MobileNavigationDirections.actionGlobalFeedbackFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment(
      ) {
    // Takes no arguments; the returned action can still be adjusted before navigating.
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }
}
