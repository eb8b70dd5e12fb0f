/*
 * Builds the navigation requests that leave the profile screen, as objects the Android Navigation
 * library can act on: each pairs an action ID from R.id with a Bundle of arguments. Two actions
 * are defined here as nested classes, one to editing the profile and one to login. Their optional
 * arguments are set through chained setters and kept in a raw HashMap until getArguments copies
 * them into a Bundle, with defaults for any left unset. The remaining static methods hand off to
 * MobileNavigationDirections, so app-wide actions can be reached through this class with the same
 * signatures.
 */
package com.quavaren.hubbard.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentDirections {
  /**
   * Private constructor: the class is only a holder for static factory methods and nested action
   * types.
   */
  private ProfileFragmentDirections() {
  }

  /**
   * Starts an action with no arguments stored; a caller may chain setRewardId before passing it to
   * navigation, otherwise the Bundle carries rewardId 0.
   */
  public static ActionNavigationProfileToEditProfileFragment actionNavigationProfileToEditProfileFragment(
      ) {
    return new ActionNavigationProfileToEditProfileFragment();
  }

  /**
   * Starts a login action with nothing stored, so getArguments yields dmr as null and rewardId as
   * 0 unless setDmr or setRewardId are chained first.
   */
  public static ActionNavigationProfileToLoginFragment actionNavigationProfileToLoginFragment() {
    return new ActionNavigationProfileToLoginFragment();
  }

  /**
   * From here on each method forwards its arguments unchanged to the matching
   * MobileNavigationDirections method and returns that object, so argument handling and defaults
   * for these app-wide actions live there.
   */
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment(
      ) {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(
      int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment(
      ) {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
      @Nullable String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * Declared as the plain NavDirections interface, so a caller gets no typed setters from this
   * return value.
   */
  public static androidx.navigation.NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  public static androidx.navigation.NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, @NonNull String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  public static androidx.navigation.NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment(
      ) {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @NonNull String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  public static MobileNavigationDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
      ) {
    return MobileNavigationDirections.actionGlobalFeedbackFragment();
  }

  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment() {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }

  /**
   * Request for the edit-profile destination, with one optional int argument, rewardId, that
   * defaults to 0 in the Bundle.
   */
  public static class ActionNavigationProfileToEditProfileFragment implements NavDirections {
    /**
     * Holds only the arguments a caller has set, keyed by their Bundle names; the absence of a key
     * tells getArguments to use the default, and equals compares key presence first.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationProfileToEditProfileFragment() {
    }

    @NonNull
    public ActionNavigationProfileToEditProfileFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is filled on each call, so later setter calls show up in the next Bundle but
      // not in ones already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // An unset rewardId is written as 0, so the destination always finds the key: no setter
        // call gives {rewardId=0}, while setRewardId(7) gives {rewardId=7}.
        __result.putInt("rewardId", 0);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_profile_to_editProfileFragment;
    }

    /**
     * Unboxes the value stored by setRewardId; unlike getArguments, it applies no default of 0.
     */
    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      ActionNavigationProfileToEditProfileFragment that = (ActionNavigationProfileToEditProfileFragment) o;
      // Key presence is compared before values, so an action given setRewardId(0) and one never
      // given a rewardId are unequal, even though both produce the same Bundle.
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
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
      // Folds rewardId and then actionId with multiplier 31, starting from 1: rewardId 5 gives
      // 31*1+5 = 36, then 36*31 + actionId = 1116 + actionId.
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationProfileToEditProfileFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + "}";
    }
  }

  /**
   * Request for the login destination, carrying an optional DmrArgs (null by default) and an
   * optional rewardId (0 by default).
   */
  public static class ActionNavigationProfileToLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationProfileToLoginFragment() {
    }

    /**
     * Accepts null; a stored null still counts as set for equals, though getArguments writes the
     * same null either way.
     */
    @NonNull
    public ActionNavigationProfileToLoginFragment setDmr(@Nullable DmrArgs dmr) {
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionNavigationProfileToLoginFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch below picks how the object goes into the Bundle from the declared type DmrArgs,
      // checked by reflection on each call, not from the runtime class of the value.
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // A null value takes the Parcelable path whatever DmrArgs implements, because
        // Parcelable.class.cast(null) returns null and putParcelable stores it.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          // Reached only for a non-null value when DmrArgs implements neither interface, so the
          // failure surfaces when the Bundle is built rather than in setDmr.
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dmr is still written, as null, so the key is always present: with nothing set
        // the Bundle is {dmr=null, rewardId=0}.
        __result.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        __result.putInt("rewardId", 0);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_profile_to_loginFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      ActionNavigationProfileToLoginFragment that = (ActionNavigationProfileToLoginFragment) o;
      if (arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
        return false;
      }
      // Null-aware comparison: two null values match, otherwise DmrArgs.equals decides.
      if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
        return false;
      }
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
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
      // A null dmr contributes 0, so with dmr null and rewardId 2 the sum runs 31*1+0 = 31, then
      // 31*31+2 = 963, then 963*31 + actionId = 29853 + actionId.
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationProfileToLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }
  }
}
