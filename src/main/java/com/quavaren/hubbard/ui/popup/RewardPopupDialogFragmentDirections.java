/*
 * Provides the global navigation actions as static methods under this class's name. Each method
 * calls the MobileNavigationDirections method of the same name with the same arguments and returns
 * its result untouched, with no validation, defaults or state. Any change to an action's name or
 * arguments in MobileNavigationDirections therefore needs the same change here. Nothing is shared
 * between calls, and the methods can be called in any order.
 */
package com.quavaren.hubbard.ui.popup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class RewardPopupDialogFragmentDirections {
  /**
   * Private and never called here, so the class cannot be instantiated from elsewhere and serves
   * only as a holder for static methods.
   */
  private RewardPopupDialogFragmentDirections() {
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
    // imageLink carries a NonNull annotation but is not checked in this method; a null reaches
    // MobileNavigationDirections unchanged.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      int rewardId) {
    // An int id, so null cannot occur, and no bounds are checked before forwarding.
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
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
      int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment(
      ) {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
      @NonNull String artistId) {
    // artistId is the only String id in this class; rewardId, podcastId and postId are ints. It is
    // passed through as given.
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment()
      {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment(
      ) {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    // Typed as plain NavDirections instead of a nested MobileNavigationDirections type, as are the
    // menu action and one of the dialog actions further down.
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    // RewardPopupDialogFragmentArgs throws when reward is null or absent, so a real
    // RewardPopupData must be supplied.
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, @NonNull String message) {
    // rewards comes before message, the same order as in MobileNavigationDirections, and neither
    // value is changed.
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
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
      @Nullable String title) {
    // Of all the parameters here, only title is Nullable, so a null title is allowed and forwarded
    // as is.
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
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
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }
}
