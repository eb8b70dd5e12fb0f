/*
 * Supplies the navigation actions that can be taken from the password-recovery screen. Only
 * ActionRecoverPasswordFragmentToLoginFragment is local: it carries optional dmr and rewardId
 * arguments and reports its own action id. Every other method forwards unchanged to the matching
 * global action in MobileNavigationDirections, so this class adds no state or checks to those. A
 * caller builds an action, optionally chains setters on it, and passes it wherever a NavDirections
 * is expected; the receiver then reads getActionId and getArguments.
 */
package com.quavaren.hubbard.ui.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class RecoverPasswordFragmentDirections {
  /**
   * The class is only a holder of static methods, so it is never instantiated.
   */
  private RecoverPasswordFragmentDirections() {
  }

  @NonNull
  public static ActionRecoverPasswordFragmentToLoginFragment actionRecoverPasswordFragmentToLoginFragment(

      ) {
    // The returned action starts with no stored arguments, and getArguments writes defaults for
    // both: a null dmr and a rewardId of 0.
    return new ActionRecoverPasswordFragmentToLoginFragment();
  }

  /**
   * This method and all the ones after it only delegate, so their argument handling and defaults
   * are those of MobileNavigationDirections.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(@NonNull String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * This method and the next return plain NavDirections, so unlike the other actions there is no
   * typed object with setters to chain.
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
      boolean rewards, @Nullable String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @Nullable String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment() {
    return MobileNavigationDirections.actionGlobalFeedbackFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment() {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }

  public static class ActionRecoverPasswordFragmentToLoginFragment implements NavDirections {
    /**
     * Holds only arguments that were set explicitly; a key missing from the map means getArguments
     * writes the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionRecoverPasswordFragmentToLoginFragment() {
    }

    @NonNull
    public ActionRecoverPasswordFragmentToLoginFragment setDmr(@Nullable DmrArgs dmr) {
      // A null passed here is stored as a real entry, so setDmr(null) marks the key as present,
      // which equals takes into account.
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionRecoverPasswordFragmentToLoginFragment setRewardId(int rewardId) {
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
        // Parcelable is checked first, and a null dmr also takes this branch, so it is written
        // with putParcelable. The exception further down is reached only for a non-null value
        // whose type is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __result.putParcelable("dmr", Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __result.putSerializable("dmr", Serializable.class.cast(dmr));
        } else {
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dmr is still written as a null entry, so the bundle always contains the "dmr"
        // key.
        __result.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        // The cast unboxes the Integer that setRewardId stored in the raw map.
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // An unset rewardId is written as 0, so a reader never finds the key missing.
        __result.putInt("rewardId", 0);
      }
      return __result;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRecoverPasswordFragmentToLoginFragment that = (ActionRecoverPasswordFragmentToLoginFragment) object;
      // Presence is compared first: a dmr set to null differs from one never set, even though
      // getDmr returns null for both.
      if (arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
        return false;
      }
      if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
        return false;
      }
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      // The action id is compared as well, although both sides return the same R constant from
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with dmr null and rewardId 5, the result is 31*(31*(31*1+0)+5)+actionId =
      // 31*966+actionId = 29946+actionId.
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRecoverPasswordFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The R resource id identifies this edge in the navigation graph, and it is the same for
      // every instance whatever arguments it carries.
      return R.id.action_recoverPasswordFragment_to_loginFragment;
    }
  }
}
