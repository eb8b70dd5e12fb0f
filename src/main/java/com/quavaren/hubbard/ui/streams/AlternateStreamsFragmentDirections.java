/*
 * Offers the alternate-streams fragment the same global navigation actions as
 * SplashScreenDialogFragmentDirections, with each static method forwarding to its namesake on
 * MobileNavigationDirections. Nothing is computed or stored here, so the result of every call is
 * decided entirely by MobileNavigationDirections. Argument values travel through untouched: ids
 * stay ints, and strings or objects are passed by reference with no null check. Callers can use
 * these methods in any order because the class holds no state.
 */
package com.quavaren.hubbard.ui.streams;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class AlternateStreamsFragmentDirections {
  /**
   * The empty private constructor keeps the class from being instantiated, since it exposes only
   * static methods.
   */
  private AlternateStreamsFragmentDirections() {
  }

  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(String url) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(url);
  }

  /**
   * Like the other int-taking actions, the id is not range-checked here; a value such as 0 goes
   * through exactly as passed.
   */
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(int id) {
    return MobileNavigationDirections.actionGlobalRewardFragment(id);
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

  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  /**
   * The slug is forwarded without trimming or validation, so any cleanup must happen before the
   * call or in MobileNavigationDirections.
   */
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(String slug) {
    return MobileNavigationDirections.actionGlobalArtistFragment(slug);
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
   * Home, menu and the argument-free popup action below return the plain NavDirections interface,
   * unlike the actions typed with nested MobileNavigationDirections classes.
   */
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      RewardPopupData rewardPopupData) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(rewardPopupData);
  }

  /**
   * hll comes first and message second, matching the order
   * MobileNavigationDirections.actionGlobalDialogRegisterPopup receives them.
   */
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(boolean hll,
      String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(hll, message);
  }

  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  /**
   * The title string goes through unchanged, and a null title is not stopped here.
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
    // Takes no arguments and simply returns
    // MobileNavigationDirections.actionGlobalVimeosFragment().
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }
}
