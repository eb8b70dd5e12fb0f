/*
 * Gives the poll result screen static shortcuts to the app-wide navigation actions. Each method
 * passes its arguments unchanged to the same-named method of MobileNavigationDirections and
 * returns that result, so this screen defines no actions of its own.
 */
package com.quavaren.hubbard.ui.feedback;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class PollResultFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods and is never instantiated.
   */
  private PollResultFragmentDirections() {
  }

  /**
   * imageLink is forwarded as given; nothing here checks it for null or emptiness.
   */
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  /**
   * rewardId is forwarded unchanged; nothing here checks its range.
   */
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  /**
   * podcastId is forwarded as a plain int, so any value, including zero or a negative one, reaches
   * the app-wide action.
   */
  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  /**
   * Unlike the int ids nearby, the artist id is a String, forwarded without checks.
   */
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * Typed as plain NavDirections rather than a dedicated action class, so callers see only the
   * action id and arguments through that interface.
   */
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  /**
   * The reward object is forwarded as given; nothing here checks it or reads it.
   */
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  /**
   * Argument order matters: the rewards flag comes first, then the message text, and both go
   * straight through.
   */
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  /**
   * title is forwarded unchanged, so a null or empty title reaches the app-wide action as is.
   */
  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  public static MobileNavigationDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment() {
    return MobileNavigationDirections.actionGlobalFeedbackFragment();
  }

  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment() {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }
}
