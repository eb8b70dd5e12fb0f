/*
 * Builds the NavDirections objects used when navigating away from the reward screen. One action
 * carries a reward id to the geolocation list, and another is a plain action back to the rewards
 * tab. The rest are global actions that forward unchanged to MobileNavigationDirections. A
 * NavController reads getActionId and getArguments from whatever these factories return. The
 * nested action class keeps its arguments in an untyped HashMap and converts them to a Bundle only
 * when getArguments is called.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class RewardFragmentDirections {

  /**
   * The private constructor leaves the static factories as the only way to use this class.
   */
  private RewardFragmentDirections() {
  }

  @NonNull
  public static ActionRewardFragmentToGeolocationListActivity actionRewardFragmentToGeolocationListActivity(
      int rewardId) {
    // The reward id is required here, so an action built through this factory always holds the
    // "rewardId" key.
    return new ActionRewardFragmentToGeolocationListActivity(rewardId);
  }

  @NonNull
  public static NavDirections actionRewardFragmentToNavigationRewards() {
    // This action carries no arguments, so ActionOnlyNavDirections, which holds only the action
    // id, is enough.
    return new ActionOnlyNavDirections(R.id.action_rewardFragment_to_navigation_rewards);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
    // This and the global actions after it pass their arguments straight to
    // MobileNavigationDirections and return its result, exposing them under this class as well.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      int rewardId) {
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
      int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, @NonNull String message) {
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
      @NonNull String title) {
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
  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment() {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }

  public static class ActionRewardFragmentToGeolocationListActivity implements NavDirections {
    /**
     * A raw map keyed by argument name, with boxed values, so getArguments and getRewardId unbox
     * them with casts. The same "rewardId" string is reused as the Bundle key.
     */
    private final HashMap arguments = new HashMap();

    private ActionRewardFragmentToGeolocationListActivity(int rewardId) {
      // The int is autoboxed to Integer before it is stored.
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public ActionRewardFragmentToGeolocationListActivity setRewardId(int rewardId) {
      // This overwrites the id set by the constructor and returns this, so callers can chain it
      // before navigating.
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map become Bundle entries; for example, rewardId 42 ends up as
      // putInt("rewardId", 42).
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_rewardFragment_to_geolocationListActivity;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      // The stored Object is unboxed by the cast; the constructor always sets the key, so the map
      // lookup finds a value.
      return (int) arguments.get("rewardId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRewardFragmentToGeolocationListActivity that = (ActionRewardFragmentToGeolocationListActivity) object;
      // Presence of the key is compared before the values themselves.
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      // The action id is a constant for this class, so once the getClass check has passed this
      // comparison always holds.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // This is the usual 31-multiplier hash: rewardId 5 gives 31*1+5 = 36, then 36*31 plus the
      // action id.
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For rewardId 7 this yields
      // "ActionRewardFragmentToGeolocationListActivity(actionId=<id>){rewardId=7}".
      return "ActionRewardFragmentToGeolocationListActivity(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + "}";
    }
  }
}
