/*
 * Builds the navigation actions the polls list screen can fire. Two actions are its own and carry
 * arguments: one opens a live poll by id, and the other opens a poll's results with an archived
 * flag. Each keeps its arguments in a HashMap until getArguments copies them into a new Bundle,
 * and reports a fixed destination through getActionId. Every other method forwards unchanged to
 * the same-named app-wide action in MobileNavigationDirections.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class PollsFragmentDirections {
  private PollsFragmentDirections() {
  }

  /**
   * pollId is required and stored at construction, so getPollId on the result never meets a
   * missing key.
   */
  public static ActionPollsFragmentToLivePollFragment actionPollsFragmentToLivePollFragment(
      int pollId) {
    return new ActionPollsFragmentToLivePollFragment(pollId);
  }

  /**
   * Both arguments are required, so the returned action always has pollId and isArchived set; the
   * setters can replace them later.
   */
  public static ActionPollsFragmentToPollResultFragment actionPollsFragmentToPollResultFragment(
      int pollId, boolean isArchived) {
    return new ActionPollsFragmentToPollResultFragment(pollId, isArchived);
  }

  /**
   * From here down to the nested classes, each method passes its arguments straight to
   * MobileNavigationDirections and returns its result unchanged.
   */
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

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

  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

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

  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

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

  /**
   * Action to the live poll screen. Its destination comes from getActionId, and its one int
   * argument comes from the map below.
   */
  public static class ActionPollsFragmentToLivePollFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The int is stored boxed as an Integer, so every read has to
     * cast it back to int.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Overwrites the id set by the constructor and returns this, so calls can be chained.
     */
    public ActionPollsFragmentToLivePollFragment setPollId(int pollId) {
      this.arguments.put("pollId", pollId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a caller who edits it does not change this action's
      // map.
      Bundle __result = new Bundle();
      // Always true, since the only constructor stores pollId and nothing removes it; the check
      // still keeps unset keys out of the Bundle.
      if (arguments.containsKey("pollId")) {
        int pollId = (int) arguments.get("pollId");
        __result.putInt("pollId", pollId);
      }
      return __result;
    }

    public int getPollId() {
      // Unboxes the stored Integer. A missing key would throw NullPointerException here, which the
      // constructor rules out.
      return (int) arguments.get("pollId");
    }

    private ActionPollsFragmentToLivePollFragment(int pollId) {
      this.arguments.put("pollId", pollId);
    }

    /**
     * Two actions are equal when they agree on whether pollId is present, on its value and on the
     * action id. The exact class check means a subclass instance never matches.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPollsFragmentToLivePollFragment that = (ActionPollsFragmentToLivePollFragment) object;
      if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
        return false;
      }
      if (getPollId() != that.getPollId()) {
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
      // Example: pollId 5 gives 31*1+5 = 36, then 31*36 + actionId = 1116 + actionId. Equal
      // actions therefore share a hash, as equals requires.
      result = 31 * result + getPollId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example output for pollId 5: ActionPollsFragmentToLivePollFragment(actionId=<resource
      // id>){pollId=5}.
      return "ActionPollsFragmentToLivePollFragment(actionId=" + getActionId() + "){"
          + "pollId=" + getPollId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action in the navigation graph; it is the same for every
      // instance of the class.
      return R.id.action_pollsFragment_to_livePollFragment;
    }
  }

  /**
   * Action to the poll results screen, carrying the poll id and whether the poll is archived, both
   * kept in the map below.
   */
  public static class ActionPollsFragmentToPollResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Overwrites the constructor's poll id and returns this for chaining; the archived flag stays
     * as it was.
     */
    public ActionPollsFragmentToPollResultFragment setPollId(int pollId) {
      this.arguments.put("pollId", pollId);
      return this;
    }

    /**
     * Overwrites the archived flag, stored boxed as a Boolean like pollId is stored as an Integer.
     */
    public ActionPollsFragmentToPollResultFragment setIsArchived(boolean isArchived) {
      this.arguments.put("isArchived", isArchived);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Keys are copied in a fixed order, pollId then isArchived, under the map's own key names;
      // both are always present because the constructor sets them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pollId")) {
        int pollId = (int) arguments.get("pollId");
        __result.putInt("pollId", pollId);
      }
      if (arguments.containsKey("isArchived")) {
        boolean isArchived = (boolean) arguments.get("isArchived");
        __result.putBoolean("isArchived", isArchived);
      }
      return __result;
    }

    public int getPollId() {
      return (int) arguments.get("pollId");
    }

    public boolean getIsArchived() {
      // Unboxes the stored Boolean; the constructor always sets it, so null cannot reach this
      // cast.
      return (boolean) arguments.get("isArchived");
    }

    private ActionPollsFragmentToPollResultFragment(int pollId, boolean isArchived) {
      this.arguments.put("pollId", pollId);
      this.arguments.put("isArchived", isArchived);
    }

    /**
     * Checks presence and then value, first for pollId and then for isArchived, and finally the
     * action id; the first mismatch returns false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPollsFragmentToPollResultFragment that = (ActionPollsFragmentToPollResultFragment) object;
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
      result = 31 * result + getPollId();
      // The flag enters the hash as 1 or 0. Example: pollId 5 with archived true gives 36, then
      // 31*36+1 = 1117, then 31*1117 + actionId = 34627 + actionId.
      result = 31 * result + (getIsArchived() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example for pollId 5 and archived false:
      // ActionPollsFragmentToPollResultFragment(actionId=<resource id>){pollId=5,
      // isArchived=false}.
      return "ActionPollsFragmentToPollResultFragment(actionId=" + getActionId() + "){"
          + "pollId=" + getPollId()
          + ", isArchived=" + getIsArchived()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id shared by every instance, so equals and hashCode tell these actions
      // apart only by their arguments.
      return R.id.action_pollsFragment_to_pollResultFragment;
    }
  }
}
