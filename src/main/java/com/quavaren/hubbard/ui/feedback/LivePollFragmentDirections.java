/*
 * Builds navigation requests from the live poll screen. There is one action to the poll result
 * screen carrying an int poll id and an archived flag, plus pass-through methods for the app-wide
 * actions in MobileNavigationDirections. The result action stores both values in a map and turns
 * them into a Bundle when arguments are requested. It uses them together with its fixed action id
 * in equals and hashCode. The class holds no state and cannot be instantiated.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class LivePollFragmentDirections {
  private LivePollFragmentDirections() {
  }

  @NonNull
  public static ActionLivePollFragmentToPollResultFragment actionLivePollFragmentToPollResultFragment(
      int pollId, boolean isArchived) {
    // Both arguments are primitives, so no null check is needed and the result always holds both
    // keys.
    return new ActionLivePollFragmentToPollResultFragment(pollId, isArchived);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
    // Delegates unchanged: the returned type and any argument checks come from
    // MobileNavigationDirections, so a change to a global action there shows up here without
    // edits.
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
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment()
      {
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
  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment()
      {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }

  public static class ActionLivePollFragmentToPollResultFragment implements NavDirections {
    /**
     * Values are stored boxed as Integer and Boolean. The constructor always fills both keys,
     * which the getters rely on when unboxing.
     */
    private final HashMap arguments = new HashMap();

    private ActionLivePollFragmentToPollResultFragment(int pollId, boolean isArchived) {
      this.arguments.put("pollId", pollId);
      this.arguments.put("isArchived", isArchived);
    }

    @NonNull
    public ActionLivePollFragmentToPollResultFragment setPollId(int pollId) {
      // Overwrites the id in place and returns this for chaining; setIsArchived works the same
      // way.
      this.arguments.put("pollId", pollId);
      return this;
    }

    @NonNull
    public ActionLivePollFragmentToPollResultFragment setIsArchived(boolean isArchived) {
      this.arguments.put("isArchived", isArchived);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pollId")) {
        // Casting to int unboxes the stored Integer, and the value goes into the Bundle under the
        // same "pollId" key.
        int pollId = (int) arguments.get("pollId");
        __result.putInt("pollId", pollId);
      }
      if (arguments.containsKey("isArchived")) {
        boolean isArchived = (boolean) arguments.get("isArchived");
        __result.putBoolean("isArchived", isArchived);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_livePollFragment_to_pollResultFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsArchived() {
      return (boolean) arguments.get("isArchived");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLivePollFragmentToPollResultFragment that = (ActionLivePollFragmentToPollResultFragment) object;
      // For each key, presence is compared before the value. Since both keys are always set, these
      // checks pass and the value comparisons decide.
      if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
        return false;
      }
      if (getPollId() != that.getPollId()) {
        return false;
      }
      if (arguments.containsKey("isArchived") != that.arguments.containsKey("isArchived")) {
        return false;
      }
      if (getIsArchived() != that.getIsArchived()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, pollId 5 and isArchived true give 31 * 1 + 5 = 36, then 36 * 31 + 1 = 1117,
      // then 1117 * 31 + actionId = 34627 + actionId. Large ids make the int arithmetic wrap
      // silently.
      result = 31 * result + getPollId();
      result = 31 * result + (getIsArchived() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both values, for example pollId=5, isArchived=true.
      return "ActionLivePollFragmentToPollResultFragment(actionId=" + getActionId() + "){"
          + "pollId=" + getPollId()
          + ", isArchived=" + getIsArchived()
          + "}";
    }
  }
}
