/*
 * Builds the navigation actions that leave the rewards screen. There are three typed actions of
 * its own, and each pairs a fixed action id from R with a map of arguments. There are also
 * pass-through builders that return the MobileNavigationDirections objects for shared actions. A
 * caller gets an action from a static method, may refine it with chained setters, and hands it to
 * the navigation library, which reads getActionId and getArguments. Setters only write into the
 * instance's HashMap, and getArguments copies that map into a new Bundle on each call, adding
 * defaults for some optional keys that were never set.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.AptivadaPromo;
import com.quavaren.hubbard.data.hll.Contest;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class RewardsFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private RewardsFragmentDirections() {
  }

  /**
   * rewardId is the only required argument, so it is taken here, and source stays optional until
   * setSource is called.
   */
  @NonNull
  public static ActionNavigationRewardsToRewardFragment actionNavigationRewardsToRewardFragment(
      int rewardId) {
    return new ActionNavigationRewardsToRewardFragment(rewardId);
  }

  /**
   * A null contest is rejected by the action's constructor with IllegalArgumentException, before
   * any Bundle is built.
   */
  @NonNull
  public static ActionNavigationRewardsToContestFragment actionNavigationRewardsToContestFragment(
      @NonNull Contest contest) {
    return new ActionNavigationRewardsToContestFragment(contest);
  }

  /**
   * Takes no arguments, because promo and promoId are both optional and fall back to null and 0 in
   * getArguments.
   */
  @NonNull
  public static ActionNavigationRewardsToAptivadaFragment actionNavigationRewardsToAptivadaFragment(
      ) {
    return new ActionNavigationRewardsToAptivadaFragment();
  }

  /**
   * From here down, each method forwards its arguments unchanged to the method of the same name on
   * MobileNavigationDirections, so code on the rewards screen can reach those shared actions
   * through this class too.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String imageLink) {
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
      @Nullable String artistId) {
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

  /**
   * Declared as plain NavDirections, so callers get no setters through this return type.
   */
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
      @Nullable String title) {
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

  /**
   * Action to the single-reward screen: rewardId is always present because the constructor stores
   * it, while source exists only after setSource.
   */
  public static class ActionNavigationRewardsToRewardFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; which keys are present matters on its own, since
     * equals compares key presence separately from values.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationRewardsToRewardFragment(int rewardId) {
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public ActionNavigationRewardsToRewardFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @NonNull
    public ActionNavigationRewardsToRewardFragment setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, since the constructor puts rewardId.
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      }
      // The Bundle gets a source key in both branches, either the stored string or null when
      // setSource was never called, so the receiver always finds the key.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      } else {
        __result.putString("source", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation library uses this id to look up the action and its destination in the
      // graph.
      return R.id.action_navigation_rewards_to_rewardFragment;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      // Unboxes the Integer the constructor stored; the cast works because rewardId is always in
      // the map.
      return (int) arguments.get("rewardId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRewardsToRewardFragment that = (ActionNavigationRewardsToRewardFragment) object;
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      // Key presence is checked before values, so an action that never had setSource called
      // differs from one given setSource(null), even though both getters return null.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      // Two null sources match, while a null and a string do not.
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      // For rewardId 5 and no source: 31*1+5=36, then 31*36+0=1116, then 31*1116 plus the action
      // id, which is 34596 plus that id.
      result = 31 * result + getRewardId();
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For rewardId 7 and no source this reads
      // ActionNavigationRewardsToRewardFragment(actionId=…){rewardId=7, source=null} with the
      // numeric action id filled in.
      return "ActionNavigationRewardsToRewardFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + ", source=" + getSource()
          + "}";
    }
  }

  /**
   * Action to the contest screen; both the constructor and setContest throw
   * IllegalArgumentException on null, so the map always holds a non-null Contest.
   */
  public static class ActionNavigationRewardsToContestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationRewardsToContestFragment(@NonNull Contest contest) {
      if (contest == null) {
          throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
    }

    @NonNull
    public ActionNavigationRewardsToContestFragment setContest(@NonNull Contest contest) {
      if (contest == null) {
          throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contest")) {
        Contest contest = (Contest) arguments.get("contest");
        // The branch is picked from Contest's declared class, not the instance. If Contest
        // implements Parcelable it goes in with putParcelable, else if it implements Serializable
        // with putSerializable, and otherwise every call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Contest.class) || contest == null) {
          __result.putParcelable("contest", (Parcelable) Parcelable.class.cast(contest));
        } else if (Serializable.class.isAssignableFrom(Contest.class)) {
          __result.putSerializable("contest", (Serializable) Serializable.class.cast(contest));
        } else {
          throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_rewards_to_contestFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Contest getContest() {
      // Non-null because every path that writes contest rejects null.
      return (Contest) arguments.get("contest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRewardsToContestFragment that = (ActionNavigationRewardsToContestFragment) object;
      if (arguments.containsKey("contest") != that.arguments.containsKey("contest")) {
        return false;
      }
      if (getContest() != null ? !getContest().equals(that.getContest()) : that.getContest() != null) {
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
      // Mixes contest's own hashCode with the action id, the same fields equals compares.
      result = 31 * result + (getContest() != null ? getContest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationRewardsToContestFragment(actionId=" + getActionId() + "){"
          + "contest=" + getContest()
          + "}";
    }
  }

  /**
   * Action to the promo screen with no required arguments; promo and promoId are both set only
   * through their setters.
   */
  public static class ActionNavigationRewardsToAptivadaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationRewardsToAptivadaFragment() {
    }

    @NonNull
    public ActionNavigationRewardsToAptivadaFragment setPromo(@Nullable AptivadaPromo promo) {
      // Null is accepted and stored, which still makes the promo key present.
      this.arguments.put("promo", promo);
      return this;
    }

    @NonNull
    public ActionNavigationRewardsToAptivadaFragment setPromoId(int promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("promo")) {
        AptivadaPromo promo = (AptivadaPromo) arguments.get("promo");
        // A null promo takes the first branch whatever the class implements, so a stored null goes
        // in as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || promo == null) {
          __result.putParcelable("promo", (Parcelable) Parcelable.class.cast(promo));
        } else if (Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
          __result.putSerializable("promo", (Serializable) Serializable.class.cast(promo));
        } else {
          throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset promo is written as a null entry so the receiver always finds the key.
        __result.putSerializable("promo", null);
      }
      if (arguments.containsKey("promoId")) {
        int promoId = (int) arguments.get("promoId");
        __result.putInt("promoId", promoId);
      } else {
        // An unset promoId is written as 0.
        __result.putInt("promoId", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_rewards_to_aptivadaFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AptivadaPromo getPromo() {
      return (AptivadaPromo) arguments.get("promo");
    }

    @SuppressWarnings("unchecked")
    public int getPromoId() {
      return (int) arguments.get("promoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRewardsToAptivadaFragment that = (ActionNavigationRewardsToAptivadaFragment) object;
      // As in the other actions, the presence of each key is compared before its value.
      if (arguments.containsKey("promo") != that.arguments.containsKey("promo")) {
        return false;
      }
      if (getPromo() != null ? !getPromo().equals(that.getPromo()) : that.getPromo() != null) {
        return false;
      }
      if (arguments.containsKey("promoId") != that.arguments.containsKey("promoId")) {
        return false;
      }
      if (getPromoId() != that.getPromoId()) {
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
      // A null promo contributes 0, then promoId and the action id are folded in with the same 31
      // multiplier.
      result = 31 * result + (getPromo() != null ? getPromo().hashCode() : 0);
      result = 31 * result + getPromoId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationRewardsToAptivadaFragment(actionId=" + getActionId() + "){"
          + "promo=" + getPromo()
          + ", promoId=" + getPromoId()
          + "}";
    }
  }
}
