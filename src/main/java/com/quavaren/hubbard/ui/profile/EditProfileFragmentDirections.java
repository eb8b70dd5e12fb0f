/*
 * Gathers the navigation actions available from the edit-profile screen as static factories that
 * return NavDirections. Two are local to this screen: one to the login screen, which carries
 * optional dmr and rewardId arguments through its own nested class, and one to the reset-password
 * screen with no arguments. The rest forward to MobileNavigationDirections and return its objects
 * unchanged, so each global action is defined once there. A NavController navigating with one of
 * these objects reads its action id and argument Bundle.
 */
package com.quavaren.hubbard.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalAlternateStreamsFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalAptivadaFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalArtistFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalDialogRegisterPopup;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalDialogRewardPopup;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalDialogSplashScreen;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalEditProfileFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalEpisodesFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalFeedbackFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalLoginFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalPodcastCardFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalPostFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalPostsFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalRecoverPasswordFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalRegisterFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalRewardFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalVideosFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalVimeosFragment;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class EditProfileFragmentDirections {
  /**
   * No instances; every member is static.
   */
  private EditProfileFragmentDirections() {
  }

  /**
   * Returns a login action with no arguments set yet; setDmr and setRewardId can be chained on it,
   * and getArguments fills defaults for whatever stays unset.
   */
  @NonNull
  public static ActionEditProfileFragmentToLoginFragment actionEditProfileFragmentToLoginFragment(
      ) {
    return new ActionEditProfileFragmentToLoginFragment();
  }

  @NonNull
  public static NavDirections actionEditProfileFragmentToResetPasswordFragment() {
    // ActionOnlyNavDirections carries only the action id, so navigating with it passes an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_editProfileFragment_to_resetPasswordFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    // Each global action from here on forwards to MobileNavigationDirections with the same
    // parameters and returns its result unchanged, which lets this screen offer them under its own
    // class.
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(boolean rewards,
      @NonNull String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  @NonNull
  public static ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String imageLink) {
    // The nullable imageLink is passed on as it is, null included.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  @NonNull
  public static ActionGlobalRewardFragment actionGlobalRewardFragment(int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  @NonNull
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  @NonNull
  public static ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @Nullable String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  @NonNull
  public static ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  @NonNull
  public static ActionGlobalFeedbackFragment actionGlobalFeedbackFragment() {
    return MobileNavigationDirections.actionGlobalFeedbackFragment();
  }

  @NonNull
  public static ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  @NonNull
  public static ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  @NonNull
  public static ActionGlobalArtistFragment actionGlobalArtistFragment(String artistId) {
    // artistId has no nullness annotation here and goes through unchanged.
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  @NonNull
  public static ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  @NonNull
  public static ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static ActionGlobalVimeosFragment actionGlobalVimeosFragment() {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }

  /**
   * Login action from the edit-profile screen whose arguments live in a string-keyed map; the
   * setters return this so calls can chain, and getArguments turns the map into the Bundle handed
   * to the destination.
   */
  public static class ActionEditProfileFragmentToLoginFragment implements NavDirections {
    /**
     * Starts empty: a key appears only once its setter runs, and equals treats an argument set to
     * its default as different from one left unset.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditProfileFragmentToLoginFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEditProfileFragmentToLoginFragment setDmr(@Nullable DmrArgs dmr) {
      // Stores null as well, so setDmr(null) marks the key present even though getDmr returns null
      // in both cases.
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionEditProfileFragmentToLoginFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // The branch is chosen from the declared type DmrArgs, not from the runtime object; a null
        // dmr always takes the Parcelable path, because putParcelable accepts null.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          // Reached only when DmrArgs is neither Parcelable nor Serializable, and then every
          // non-null dmr fails here.
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even when dmr was never set, the Bundle gets a null entry under "dmr", so the
        // destination finds the key present with a null value.
        __result.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // An unset rewardId is written as 0, matching the default used by EditProfileFragmentArgs.
        __result.putInt("rewardId", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_editProfileFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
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
      ActionEditProfileFragmentToLoginFragment that = (ActionEditProfileFragmentToLoginFragment) object;
      // Compares presence and then value for each argument, and the action id last; dmr uses
      // DmrArgs.equals, with null handled on either side.
      if (this.arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
        return false;
      }
      if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
        return false;
      }
      if (this.arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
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
      // A null dmr contributes 0; for example, with dmr null and rewardId 3, result goes 31, then
      // 31 * 31 + 3 = 964, then 964 * 31 plus the action id.
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditProfileFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }
  }
}
