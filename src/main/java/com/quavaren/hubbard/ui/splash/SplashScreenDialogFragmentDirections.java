/*
 * Builds navigation directions for the splash screen dialog by handing every call to the static
 * method of the same name on MobileNavigationDirections and returning that result unchanged. Each
 * method is a one-line pass-through with no branching, no checks and no stored state. The methods
 * therefore depend on nothing in this class and can be called in any order. To change a
 * destination or its arguments, change MobileNavigationDirections; this class only mirrors it.
 */
package com.quavaren.hubbard.ui.splash;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class SplashScreenDialogFragmentDirections {
  /**
   * Private and empty, so the class cannot be instantiated; its methods are all static.
   */
  private SplashScreenDialogFragmentDirections() {
  }

  /**
   * The url string reaches MobileNavigationDirections exactly as given, and a null or malformed
   * value is not caught here.
   */
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(String url) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(url);
  }

  /**
   * The id is forwarded as-is, so a zero or negative id is not rejected at this level.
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

  /**
   * Passes podcastId straight through; for example, actionGlobalEpisodesFragment(7) returns
   * whatever MobileNavigationDirections.actionGlobalEpisodesFragment(7) returns.
   */
  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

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
   * Declared as the plain NavDirections interface rather than a nested type, so callers see only
   * that interface on the result.
   */
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  /**
   * The caller's RewardPopupData reference is handed on without being read or copied in this
   * method.
   */
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      RewardPopupData rewardPopupData) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(rewardPopupData);
  }

  /**
   * The flag and message keep their order from the caller, so swapping call sites must keep the
   * boolean first.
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
