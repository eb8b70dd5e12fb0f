/*
 * Builds the app-wide navigation requests: each static factory returns a NavDirections whose
 * getActionId() gives an R.id action and whose getArguments() turns the instance's own argument
 * map into a Bundle. A caller gets an instance from a factory, which stores any required argument.
 * The caller can then chain setters for the optional ones and pass the result to a NavController,
 * which reads the action id and the Bundle. Each instance keeps its arguments only in a private
 * HashMap, and the map keys are the same strings later used as Bundle keys, so renaming a key also
 * renames the Bundle entry. The three actions without arguments return a plain
 * ActionOnlyNavDirections instead of a nested class.
 */
package com.quavaren.hubbard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.data.api.PodcastEpisode;
import com.quavaren.hubbard.data.hll.AptivadaPromo;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor blocks instances. Every nested action
 * class also has a private constructor, so code outside this class can only get an action through
 * the methods below.
 */
public class MobileNavigationDirections {
  private MobileNavigationDirections() {
  }

  /**
   * The image link is required and has no default, so a null value is rejected with
   * IllegalArgumentException by the constructor right away, not later when the Bundle is built.
   */
  @NonNull
  public static ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
    return new ActionGlobalDialogSplashScreen(imageLink);
  }

  /**
   * rewardId is required and primitive, so it is boxed and stored at once. source stays unset
   * until setSource is called, but getArguments still writes a null source for it.
   */
  @NonNull
  public static ActionGlobalRewardFragment actionGlobalRewardFragment(
      int rewardId) {
    return new ActionGlobalRewardFragment(rewardId);
  }

  /**
   * Login has no required argument. dmr and rewardId are added through setters; if they are never
   * set, they reach the Bundle as null and 0.
   */
  @NonNull
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return new ActionGlobalLoginFragment();
  }

  /**
   * Takes the same optional dmr and rewardId as the login action and applies the same Bundle
   * defaults, but uses its own action id.
   */
  @NonNull
  public static ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return new ActionGlobalRegisterFragment();
  }

  /**
   * Only an optional rewardId, which getArguments writes as 0 when it was never set.
   */
  @NonNull
  public static ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return new ActionGlobalEditProfileFragment();
  }

  /**
   * podcastId is required and has no Bundle default, so it reaches the Bundle only because the
   * constructor always stores it.
   */
  @NonNull
  public static ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return new ActionGlobalEpisodesFragment(podcastId);
  }

  /**
   * All four arguments are optional. When unset they default in the Bundle to null episodeItem,
   * false play, null episodeList and null episodeId.
   */
  @NonNull
  public static ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return new ActionGlobalPodcastCardFragment();
  }

  /**
   * artistId must be non-null. Both the constructor and setArtistId throw IllegalArgumentException
   * on null.
   */
  @NonNull
  public static ActionGlobalArtistFragment actionGlobalArtistFragment(@NonNull String artistId) {
    return new ActionGlobalArtistFragment(artistId);
  }

  /**
   * title and sourceIds are optional Strings, and each is written as null when never set.
   */
  @NonNull
  public static ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return new ActionGlobalVideosFragment();
  }

  /**
   * title and categoryIds are optional Strings, and each is written as null when never set.
   */
  @NonNull
  public static ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return new ActionGlobalPostsFragment();
  }

  /**
   * postId is required, so the map always holds it from construction.
   */
  @NonNull
  public static ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return new ActionGlobalPostFragment(postId);
  }

  /**
   * Needs no arguments, so ActionOnlyNavDirections carries just the action id with an empty
   * argument Bundle.
   */
  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation_home);
  }

  /**
   * Also argument-free; it differs from the home action only in the action id it wraps.
   */
  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation_menu);
  }

  /**
   * The reward payload is required and must be non-null. Whether it goes into the Bundle as
   * Parcelable or Serializable is decided only when getArguments runs.
   */
  @NonNull
  public static ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    return new ActionGlobalDialogRewardPopup(reward);
  }

  /**
   * Both arguments are passed at construction, including the nullable message, so the map always
   * holds both keys. getArguments therefore always writes both, and a null message becomes an
   * explicit null entry.
   */
  @NonNull
  public static ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(boolean rewards,
      @Nullable String message) {
    return new ActionGlobalDialogRegisterPopup(rewards, message);
  }

  /**
   * Argument-free like the home and menu actions, so only its action id tells it apart.
   */
  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return new ActionOnlyNavDirections(R.id.action_global_dialog_samsung_popup);
  }

  /**
   * promo and promoId are both optional. An unset promo becomes null in the Bundle, and an unset
   * promoId becomes 0.
   */
  @NonNull
  public static ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return new ActionGlobalAptivadaFragment();
  }

  /**
   * title is required and non-null, unlike the optional titles of the videos, posts and vimeos
   * actions.
   */
  @NonNull
  public static ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @NonNull String title) {
    return new ActionGlobalAlternateStreamsFragment(title);
  }

  /**
   * uuid and code are optional, and each is written as null when never set.
   */
  @NonNull
  public static ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return new ActionGlobalRecoverPasswordFragment();
  }

  /**
   * type is optional and is written as null when never set.
   */
  @NonNull
  public static ActionGlobalFeedbackFragment actionGlobalFeedbackFragment() {
    return new ActionGlobalFeedbackFragment();
  }

  /**
   * All three arguments are optional. Note that isLive defaults to true when unset, while isAll
   * defaults to false.
   */
  @NonNull
  public static ActionGlobalVimeosFragment actionGlobalVimeosFragment() {
    return new ActionGlobalVimeosFragment();
  }

  /**
   * Action with one required String argument. Its getArguments always yields that single entry.
   */
  public static class ActionGlobalDialogSplashScreen implements NavDirections {
    /**
     * Raw map from argument name to boxed value, which is why the accessors cast on every read.
     * Whether a key is present is tracked apart from its value, and equals() depends on that
     * difference.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalDialogSplashScreen(@NonNull String imageLink) {
      // The annotation alone does not stop a null at runtime, so this check enforces it. That
      // keeps getImageLink() non-null for the life of the object.
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageLink", imageLink);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDialogSplashScreen setImageLink(@NonNull String imageLink) {
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageLink", imageLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so setter calls made afterwards do not change a
      // Bundle that was already returned.
      Bundle __outBundle = new Bundle();
      // The constructor always stores the key, so this branch always runs. There is no else branch
      // because the argument has no default.
      if (arguments.containsKey("imageLink")) {
        String imageLink = (String) arguments.get("imageLink");
        __outBundle.putString("imageLink", imageLink);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageLink() {
      // Non-null because every path that writes this key rejects null.
      return (String) arguments.get("imageLink");
    }

    @Override
    public boolean equals(Object object) {
      // Same-reference shortcut, checked before any argument comparison.
      if (this == object) {
          return true;
      }
      // getClass() is used instead of instanceof, so two different action classes are never equal
      // even if they hold the same arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogSplashScreen that = (ActionGlobalDialogSplashScreen) object;
      // Presence is compared before value, so an action with a stored key never matches one
      // without it.
      if (arguments.containsKey("imageLink") != that.arguments.containsKey("imageLink")) {
        return false;
      }
      // Null-aware String comparison: two null links count as equal, and a null against a non-null
      // link does not.
      if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
        return false;
      }
      // Both sides are the same class here, so this always matches. The check is kept for the same
      // shape as the other equals methods.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Standard 31-multiplier combination, with null counted as 0. For the link "a" (hash 97):
      // 31*1+97 = 128, then 31*128 + actionId = 3968 + actionId. Overflow wraps silently in int
      // arithmetic.
      __result = 31 * __result + (getImageLink() != null ? getImageLink().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prints the action id as a raw integer resource id, followed by the argument values, for
      // logging.
      return "ActionGlobalDialogSplashScreen(actionId=" + getActionId() + "){"
          + "imageLink=" + getImageLink()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same fixed R.id action for every instance of this class. It is what NavController uses
      // to find the target.
      return R.id.action_global_dialog_splash_screen;
    }
  }

  /**
   * Action for the reward screen: a required int rewardId and an optional String source.
   */
  public static class ActionGlobalRewardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores only rewardId. The source key stays absent until setSource is called.
     */
    private ActionGlobalRewardFragment(int rewardId) {
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public ActionGlobalRewardFragment setRewardId(int rewardId) {
      // Replaces the required id. Because the key already exists, the map never loses it.
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @NonNull
    public ActionGlobalRewardFragment setSource(@Nullable String source) {
      // Storing null still creates the key. So setSource(null) and never calling setSource give
      // the same Bundle, yet the two are unequal under equals().
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction, so the unboxing cast here never meets null.
      if (arguments.containsKey("rewardId")) {
        int rewardId = (Integer) arguments.get("rewardId");
        __outBundle.putInt("rewardId", rewardId);
      }
      // When source was never set, the else branch writes an explicit null, so the Bundle always
      // contains a "source" key.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __outBundle.putString("source", source);
      } else {
        __outBundle.putString("source", null);
      }
      return __outBundle;
    }

    public int getRewardId() {
      // Unboxes the stored Integer. The key is always filled by the constructor, so this cannot
      // hit a null.
      return (int) arguments.get("rewardId");
    }

    @Nullable
    public String getSource() {
      // Returns null both when source is unset and when it was set to null. Only the map's key
      // presence tells these apart.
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
      ActionGlobalRewardFragment that = (ActionGlobalRewardFragment) object;
      // Compares presence first, then the value, for each argument in turn, and the action id
      // comes last.
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      // This is where an unset source and a source set to null differ.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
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
      int __result = 1;
      // For rewardId 7 and a null source: 31*1+7 = 38, 31*38+0 = 1178, then 31*1178 + actionId =
      // 36518 + actionId.
      __result = 31 * __result + getRewardId();
      __result = 31 * __result + (getSource() != null ? getSource().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Shows both arguments. A null source prints as "null" whether it was unset or set to null.
      return "ActionGlobalRewardFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + ", source=" + getSource()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id shared by every reward-screen instance.
      return R.id.action_global_rewardFragment;
    }
  }

  /**
   * Login action with two optional arguments, dmr and rewardId. Both are absent from the map until
   * their setters run.
   */
  public static class ActionGlobalLoginFragment implements NavDirections {
    /**
     * Starts empty, because the constructor stores nothing.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalLoginFragment() {
    }

    @NonNull
    public ActionGlobalLoginFragment setDmr(@Nullable DmrArgs dmr) {
      // A null dmr still creates the key, so it counts as set for equals().
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionGlobalLoginFragment setRewardId(int rewardId) {
      // Boxes the int. The key then exists, so the 0 default in getArguments no longer applies.
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The type test is on the declared class DmrArgs, not on the runtime value, so it gives the
      // same answer on every call. A null value always takes the putParcelable path, because
      // Parcelable.class.cast(null) returns null.
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __outBundle.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __outBundle.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dmr still becomes an explicit null entry, so the "dmr" key is present in every
        // Bundle this builds.
        __outBundle.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (Integer) arguments.get("rewardId");
        __outBundle.putInt("rewardId", rewardId);
      } else {
        // Default used when rewardId was never set. Only the Bundle sees this 0; the map stays
        // without the key.
        __outBundle.putInt("rewardId", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DmrArgs getDmr() {
      // Null both when unset and when explicitly set to null.
      return (DmrArgs) arguments.get("dmr");
    }

    public int getRewardId() {
      // Reads the map, not the Bundle default. If setRewardId was never called, get returns null
      // and the int cast throws NullPointerException, so call setRewardId before reading this.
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
      ActionGlobalLoginFragment that = (ActionGlobalLoginFragment) object;
      // An action with dmr set to null differs here from one where setDmr was never called.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // dmr contributes its own hashCode, or 0 when null, before rewardId and the action id are
      // mixed in.
      __result = 31 * __result + (getDmr() != null ? getDmr().hashCode() : 0);
      __result = 31 * __result + getRewardId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the login destination.
      return R.id.action_global_loginFragment;
    }
  }

  /**
   * Holds the same two optional arguments as ActionGlobalLoginFragment and applies the same Bundle
   * rules. Because its class and action id differ, equals() never matches a login action.
   */
  public static class ActionGlobalRegisterFragment implements NavDirections {
    /**
     * Empty at construction; filled only through setDmr and setRewardId.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalRegisterFragment() {
    }

    @NonNull
    public ActionGlobalRegisterFragment setDmr(@Nullable DmrArgs dmr) {
      // Stores the reference as given, including null, which still marks dmr as set.
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionGlobalRegisterFragment setRewardId(int rewardId) {
      // Boxes the value, so getRewardId works from here on.
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Same class-based choice as the login action: Parcelable first, with null always taking
      // that path, then Serializable.
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __outBundle.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __outBundle.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          // Thrown from getArguments() only when DmrArgs is neither Parcelable nor Serializable
          // and a non-null value was stored.
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is written even when dmr was never set, with a null value.
        __outBundle.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (Integer) arguments.get("rewardId");
        __outBundle.putInt("rewardId", rewardId);
      } else {
        // 0 stands in the Bundle for an unset rewardId, while the map still lacks the key.
        __outBundle.putInt("rewardId", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
    }

    public int getRewardId() {
      // Throws NullPointerException on unboxing if setRewardId was never called, because the map
      // holds no default.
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
      ActionGlobalRegisterFragment that = (ActionGlobalRegisterFragment) object;
      // Presence and then value for dmr, and the same for rewardId afterwards.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Same field order as equals(): dmr, rewardId, action id.
      __result = 31 * __result + (getDmr() != null ? getDmr().hashCode() : 0);
      __result = 31 * __result + getRewardId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRegisterFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the register destination.
      return R.id.action_global_registerFragment;
    }
  }

  /**
   * Edit-profile action whose only argument is an optional rewardId.
   */
  public static class ActionGlobalEditProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalEditProfileFragment() {
    }

    @NonNull
    public ActionGlobalEditProfileFragment setRewardId(int rewardId) {
      // Once set, the key exists and the 0 fallback in getArguments is skipped.
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Writes the stored id, or 0 in the else branch when it was never set.
      if (arguments.containsKey("rewardId")) {
        int rewardId = (Integer) arguments.get("rewardId");
        __outBundle.putInt("rewardId", rewardId);
      } else {
        __outBundle.putInt("rewardId", 0);
      }
      return __outBundle;
    }

    public int getRewardId() {
      // Unboxes the map value directly. It needs setRewardId to have been called first, because
      // the 0 default exists only in the Bundle.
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
      ActionGlobalEditProfileFragment that = (ActionGlobalEditProfileFragment) object;
      // A never-set rewardId differs from setRewardId(0) here, even though both produce a Bundle
      // holding 0.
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
      int __result = 1;
      // For rewardId 3: 31*1+3 = 34, then 31*34 + actionId = 1054 + actionId.
      __result = 31 * __result + getRewardId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEditProfileFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the edit-profile destination.
      return R.id.action_global_editProfileFragment;
    }
  }

  /**
   * Episodes action with one required int podcastId.
   */
  public static class ActionGlobalEpisodesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalEpisodesFragment(int podcastId) {
      // The constructor is the only place that fills the key before any setter, so the key is
      // present for the object's whole life.
      this.arguments.put("podcastId", podcastId);
    }

    @NonNull
    public ActionGlobalEpisodesFragment setPodcastId(int podcastId) {
      // Overwrites the id in place and returns this for chaining.
      this.arguments.put("podcastId", podcastId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, because the constructor stores podcastId. That is why no default branch
      // exists.
      if (arguments.containsKey("podcastId")) {
        int podcastId = (Integer) arguments.get("podcastId");
        __outBundle.putInt("podcastId", podcastId);
      }
      return __outBundle;
    }

    public int getPodcastId() {
      // The key is always present, so the unboxing never meets null.
      return (int) arguments.get("podcastId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalEpisodesFragment that = (ActionGlobalEpisodesFragment) object;
      // Both sides always hold the key, so in practice the value comparison on the next check
      // decides.
      if (arguments.containsKey("podcastId") != that.arguments.containsKey("podcastId")) {
        return false;
      }
      if (getPodcastId() != that.getPodcastId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // For podcastId 5: 31*1+5 = 36, then 31*36 + actionId = 1116 + actionId.
      __result = 31 * __result + getPodcastId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEpisodesFragment(actionId=" + getActionId() + "){"
          + "podcastId=" + getPodcastId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the episodes destination.
      return R.id.action_global_episodesFragment;
    }
  }

  /**
   * Podcast-card action with four optional arguments: a single episode, a play flag, an episode
   * array and an episode id.
   */
  public static class ActionGlobalPodcastCardFragment implements NavDirections {
    /**
     * Empty at construction. Each setter adds one key.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalPodcastCardFragment() {
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeItem(@Nullable PodcastEpisode episodeItem) {
      // A null episode still marks the key as set.
      this.arguments.put("episodeItem", episodeItem);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setPlay(boolean play) {
      // Boxes the flag into a Boolean. That is the type getArguments and getPlay cast back to.
      this.arguments.put("play", play);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeList(@Nullable PodcastEpisode[] episodeList) {
      // Stores the caller's array reference without copying it, so later changes to that array
      // affect what getArguments writes.
      this.arguments.put("episodeList", episodeList);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeId(@Nullable String episodeId) {
      // Null is stored as a present key, just as for the other optional setters.
      this.arguments.put("episodeId", episodeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // putParcelableArray below accepts a PodcastEpisode[], which compiles only if PodcastEpisode
      // is a Parcelable type. So the first branch is the one taken, for null and non-null values
      // alike.
      if (arguments.containsKey("episodeItem")) {
        PodcastEpisode episodeItem = (PodcastEpisode) arguments.get("episodeItem");
        if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || episodeItem == null) {
          __outBundle.putParcelable("episodeItem", (Parcelable) Parcelable.class.cast(episodeItem));
        } else if (Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
          __outBundle.putSerializable("episodeItem", (Serializable) Serializable.class.cast(episodeItem));
        } else {
          throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset episode becomes an explicit null entry under "episodeItem".
        __outBundle.putSerializable("episodeItem", null);
      }
      if (arguments.containsKey("play")) {
        // The Boolean cast matches what setPlay stored.
        boolean play = (Boolean) arguments.get("play");
        __outBundle.putBoolean("play", play);
      } else {
        // play defaults to false in the Bundle when setPlay was never called.
        __outBundle.putBoolean("play", false);
      }
      if (arguments.containsKey("episodeList")) {
        PodcastEpisode[] episodeList = (PodcastEpisode[]) arguments.get("episodeList");
        // Passes the array straight through. Java array covariance lets PodcastEpisode[] stand in
        // for Parcelable[].
        __outBundle.putParcelableArray("episodeList", episodeList);
      } else {
        // An unset list is written as a null array, so the key is still present.
        __outBundle.putParcelableArray("episodeList", null);
      }
      if (arguments.containsKey("episodeId")) {
        String episodeId = (String) arguments.get("episodeId");
        __outBundle.putString("episodeId", episodeId);
      } else {
        // An unset episodeId becomes an explicit null String.
        __outBundle.putString("episodeId", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PodcastEpisode getEpisodeItem() {
      // Null both when unset and when set to null.
      return (PodcastEpisode) arguments.get("episodeItem");
    }

    public boolean getPlay() {
      // Unboxes the map value. Without a prior setPlay the value is null and the cast throws
      // NullPointerException, since the false default lives only in the Bundle.
      return (boolean) arguments.get("play");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PodcastEpisode[] getEpisodeList() {
      // Returns the same array reference that was stored.
      return (PodcastEpisode[]) arguments.get("episodeList");
    }

    @Nullable
    public String getEpisodeId() {
      return (String) arguments.get("episodeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPodcastCardFragment that = (ActionGlobalPodcastCardFragment) object;
      // Each of the four arguments is checked for presence first and then for value, in
      // declaration order.
      if (arguments.containsKey("episodeItem") != that.arguments.containsKey("episodeItem")) {
        return false;
      }
      if (getEpisodeItem() != null ? !getEpisodeItem().equals(that.getEpisodeItem()) : that.getEpisodeItem() != null) {
        return false;
      }
      if (arguments.containsKey("play") != that.arguments.containsKey("play")) {
        return false;
      }
      // Reached only when both sides hold play, so the unboxing has a value on both sides.
      if (getPlay() != that.getPlay()) {
        return false;
      }
      if (arguments.containsKey("episodeList") != that.arguments.containsKey("episodeList")) {
        return false;
      }
      if (getEpisodeList() != null ? !getEpisodeList().equals(that.getEpisodeList()) : that.getEpisodeList() != null) {
        return false;
      }
      if (arguments.containsKey("episodeId") != that.arguments.containsKey("episodeId")) {
        return false;
      }
      if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getEpisodeItem() != null ? getEpisodeItem().hashCode() : 0);
      // A boolean contributes 1 or 0 to the running hash.
      __result = 31 * __result + (getPlay() ? 1 : 0);
      // Arrays.hashCode returns 0 for a null array. Otherwise it combines the element hashes in
      // order.
      __result = 31 * __result + Arrays.hashCode(getEpisodeList());
      __result = 31 * __result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
      // The action id is mixed in last here, as in every other action class.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPodcastCardFragment(actionId=" + getActionId() + "){"
          + "episodeItem=" + getEpisodeItem()
          + ", play=" + getPlay()
          + ", episodeList=" + getEpisodeList()
          + ", episodeId=" + getEpisodeId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the podcast-card destination.
      return R.id.action_global_podcastCardFragment;
    }
  }

  /**
   * Artist action with one required, non-null String artistId.
   */
  public static class ActionGlobalArtistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalArtistFragment(@NonNull String artistId) {
      // Enforces non-null at runtime, so getArtistId() can keep its @NonNull promise.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
    }

    @NonNull
    public ActionGlobalArtistFragment setArtistId(@NonNull String artistId) {
      // Same guard on replacement, so the stored id never becomes null after construction.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present after construction. There is no default branch because the argument is
      // required.
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        __outBundle.putString("artistId", artistId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtistId() {
      // Never null, because both writers reject null.
      return (String) arguments.get("artistId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalArtistFragment that = (ActionGlobalArtistFragment) object;
      // Presence always matches between two artist actions, so the string comparison on the next
      // check decides.
      if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // The artistId's String hash feeds the 31-multiplier combination, followed by the action id.
      __result = 31 * __result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalArtistFragment(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the artist destination.
      return R.id.action_global_artistFragment;
    }
  }

  /**
   * Videos action with two optional Strings, title and sourceIds.
   */
  public static class ActionGlobalVideosFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalVideosFragment() {
    }

    @NonNull
    public ActionGlobalVideosFragment setTitle(@Nullable String title) {
      // Null is stored as a present key, which equals() then treats as distinct from unset.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalVideosFragment setSourceIds(@Nullable String sourceIds) {
      // The value is stored as one String and is not parsed or split here.
      this.arguments.put("sourceIds", sourceIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Writes the stored title, or an explicit null when it was never set.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      // Same handling for sourceIds: the key appears in the Bundle whether or not it was set.
      if (arguments.containsKey("sourceIds")) {
        String sourceIds = (String) arguments.get("sourceIds");
        __outBundle.putString("sourceIds", sourceIds);
      } else {
        __outBundle.putString("sourceIds", null);
      }
      return __outBundle;
    }

    @Nullable
    public String getTitle() {
      // Returns null whether the title is unset or was explicitly set to null.
      return (String) arguments.get("title");
    }

    @Nullable
    public String getSourceIds() {
      return (String) arguments.get("sourceIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalVideosFragment that = (ActionGlobalVideosFragment) object;
      // An unset title and a null title compare unequal here, although their Bundles match.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("sourceIds") != that.arguments.containsKey("sourceIds")) {
        return false;
      }
      if (getSourceIds() != null ? !getSourceIds().equals(that.getSourceIds()) : that.getSourceIds() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Null title and null sourceIds each count as 0. With both null: 31, then 961, then 29791 +
      // actionId.
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      __result = 31 * __result + (getSourceIds() != null ? getSourceIds().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVideosFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", sourceIds=" + getSourceIds()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the videos destination.
      return R.id.action_global_videosFragment;
    }
  }

  /**
   * Posts action with two optional Strings, title and categoryIds.
   */
  public static class ActionGlobalPostsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPostsFragment() {
    }

    @NonNull
    public ActionGlobalPostsFragment setTitle(@Nullable String title) {
      // Stores the title, including null, and returns this for chaining.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalPostsFragment setCategoryIds(@Nullable String categoryIds) {
      // Stored and passed on as a single String; no splitting happens here.
      this.arguments.put("categoryIds", categoryIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The title is written even when unset, with a null value.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      // categoryIds is handled the same way, so both keys are always present in the Bundle.
      if (arguments.containsKey("categoryIds")) {
        String categoryIds = (String) arguments.get("categoryIds");
        __outBundle.putString("categoryIds", categoryIds);
      } else {
        __outBundle.putString("categoryIds", null);
      }
      return __outBundle;
    }

    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    public String getCategoryIds() {
      // Null covers both the unset case and an explicit null.
      return (String) arguments.get("categoryIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPostsFragment that = (ActionGlobalPostsFragment) object;
      // Presence is checked before each value, title first and then categoryIds.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("categoryIds") != that.arguments.containsKey("categoryIds")) {
        return false;
      }
      if (getCategoryIds() != null ? !getCategoryIds().equals(that.getCategoryIds()) : that.getCategoryIds() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      // categoryIds is mixed in after title, so swapping the two values generally changes the
      // hash.
      __result = 31 * __result + (getCategoryIds() != null ? getCategoryIds().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPostsFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", categoryIds=" + getCategoryIds()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the posts destination.
      return R.id.action_global_postsFragment;
    }
  }

  /**
   * Single-post action with one required int postId.
   */
  public static class ActionGlobalPostFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPostFragment(int postId) {
      // The key is filled at construction, so no Bundle default is needed.
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionGlobalPostFragment setPostId(int postId) {
      // Replaces the id. The key never disappears once the object exists.
      this.arguments.put("postId", postId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction.
      if (arguments.containsKey("postId")) {
        int postId = (Integer) arguments.get("postId");
        __outBundle.putInt("postId", postId);
      }
      return __outBundle;
    }

    public int getPostId() {
      // Never unboxes null, because the constructor always stores postId.
      return (int) arguments.get("postId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPostFragment that = (ActionGlobalPostFragment) object;
      // Both instances always hold postId, so the int comparison on the next check decides.
      if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
        return false;
      }
      if (getPostId() != that.getPostId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // For postId 0: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      __result = 31 * __result + getPostId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPostFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the single-post destination.
      return R.id.action_global_postFragment;
    }
  }

  /**
   * Reward-popup action carrying one required, non-null RewardPopupData payload.
   */
  public static class ActionGlobalDialogRewardPopup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDialogRewardPopup(@NonNull RewardPopupData reward) {
      // Rejects null at runtime, so getReward() can keep its @NonNull promise.
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
    }

    @NonNull
    public ActionGlobalDialogRewardPopup setReward(@NonNull RewardPopupData reward) {
      // Same guard on replacement, so the payload stays non-null for the life of the object.
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true because the constructor stores the payload. Unlike the optional object
      // arguments, there is no null fallback entry.
      if (arguments.containsKey("reward")) {
        RewardPopupData reward = (RewardPopupData) arguments.get("reward");
        // The decision depends on the declared class RewardPopupData, not on the value, so every
        // call takes the same branch.
        if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || reward == null) {
          __outBundle.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
        } else if (Serializable.class.isAssignableFrom(RewardPopupData.class)) {
          __outBundle.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
        } else {
          // Thrown from getArguments() only if RewardPopupData is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardPopupData getReward() {
      // Non-null, because every writer of this key rejects null.
      return (RewardPopupData) arguments.get("reward");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogRewardPopup that = (ActionGlobalDialogRewardPopup) object;
      if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
        return false;
      }
      // The comparison is delegated to RewardPopupData.equals, so two payloads count as equal only
      // if that method says so.
      if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // The payload's own hashCode is combined with the action id.
      __result = 31 * __result + (getReward() != null ? getReward().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDialogRewardPopup(actionId=" + getActionId() + "){"
          + "reward=" + getReward()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the reward popup.
      return R.id.action_global_dialog_reward_popup;
    }
  }

  /**
   * Register-popup action holding a boolean rewards flag and a nullable message, both set at
   * construction.
   */
  public static class ActionGlobalDialogRegisterPopup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDialogRegisterPopup(boolean rewards, @Nullable String message) {
      // Both keys are stored even when message is null, so the map always holds exactly these two
      // entries.
      this.arguments.put("rewards", rewards);
      this.arguments.put("message", message);
    }

    @NonNull
    public ActionGlobalDialogRegisterPopup setRewards(boolean rewards) {
      // Replaces the flag; the key was already present.
      this.arguments.put("rewards", rewards);
      return this;
    }

    @NonNull
    public ActionGlobalDialogRegisterPopup setMessage(@Nullable String message) {
      // Null is allowed and keeps the key present.
      this.arguments.put("message", message);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, so rewards is always written. No default is needed.
      if (arguments.containsKey("rewards")) {
        boolean rewards = (Boolean) arguments.get("rewards");
        __outBundle.putBoolean("rewards", rewards);
      }
      // Always true as well, so message is written even when null.
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outBundle.putString("message", message);
      }
      return __outBundle;
    }

    public boolean getRewards() {
      // The constructor always stores rewards, so the unboxing never meets null.
      return (boolean) arguments.get("rewards");
    }

    @Nullable
    public String getMessage() {
      // Null only when null was passed in, because the key itself is always present.
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogRegisterPopup that = (ActionGlobalDialogRegisterPopup) object;
      // Presence always matches between two instances, so only the values can differ.
      if (arguments.containsKey("rewards") != that.arguments.containsKey("rewards")) {
        return false;
      }
      if (getRewards() != that.getRewards()) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // The flag adds 1 or 0, and then the message hash or 0 follows.
      __result = 31 * __result + (getRewards() ? 1 : 0);
      __result = 31 * __result + (getMessage() != null ? getMessage().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDialogRegisterPopup(actionId=" + getActionId() + "){"
          + "rewards=" + getRewards()
          + ", message=" + getMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the register popup.
      return R.id.action_global_dialog_register_popup;
    }
  }

  /**
   * Promo action with an optional object argument and an optional int promoId. Both are unset at
   * construction.
   */
  public static class ActionGlobalAptivadaFragment implements NavDirections {
    /**
     * Empty until setPromo or setPromoId runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalAptivadaFragment() {
    }

    @NonNull
    public ActionGlobalAptivadaFragment setPromo(@Nullable AptivadaPromo promo) {
      // Null is stored as a present key, which matters for equals().
      this.arguments.put("promo", promo);
      return this;
    }

    @NonNull
    public ActionGlobalAptivadaFragment setPromoId(int promoId) {
      // Once set, the 0 fallback in getArguments no longer applies.
      this.arguments.put("promoId", promoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("promo")) {
        AptivadaPromo promo = (AptivadaPromo) arguments.get("promo");
        // As with dmr, the test is on the declared class AptivadaPromo. A null promo always takes
        // the putParcelable path, with a null value.
        if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || promo == null) {
          __outBundle.putParcelable("promo", (Parcelable) Parcelable.class.cast(promo));
        } else if (Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
          __outBundle.putSerializable("promo", (Serializable) Serializable.class.cast(promo));
        } else {
          // Reached only for a non-null promo whose class is neither Parcelable nor Serializable,
          // and only when getArguments() runs.
          throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset promo still becomes an explicit null entry.
        __outBundle.putSerializable("promo", null);
      }
      if (arguments.containsKey("promoId")) {
        int promoId = (Integer) arguments.get("promoId");
        __outBundle.putInt("promoId", promoId);
      } else {
        // promoId becomes 0 in the Bundle when it was never set.
        __outBundle.putInt("promoId", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AptivadaPromo getPromo() {
      // Returns null for both the unset and the explicitly null case.
      return (AptivadaPromo) arguments.get("promo");
    }

    public int getPromoId() {
      // Needs setPromoId to have been called. Otherwise get returns null and the int cast throws
      // NullPointerException.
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
      ActionGlobalAptivadaFragment that = (ActionGlobalAptivadaFragment) object;
      // An unset promo and a promo set to null compare unequal here.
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
      int __result = 1;
      // Combines promo's own hashCode (0 when null), then promoId, then the action id.
      __result = 31 * __result + (getPromo() != null ? getPromo().hashCode() : 0);
      __result = 31 * __result + getPromoId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAptivadaFragment(actionId=" + getActionId() + "){"
          + "promo=" + getPromo()
          + ", promoId=" + getPromoId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the promo destination.
      return R.id.action_global_aptivadaFragment;
    }
  }

  /**
   * Alternate-streams action with one required, non-null title.
   */
  public static class ActionGlobalAlternateStreamsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalAlternateStreamsFragment(@NonNull String title) {
      // Enforces non-null at runtime, so getTitle() always returns a String.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionGlobalAlternateStreamsFragment setTitle(@NonNull String title) {
      // Same guard when the title is replaced.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present after construction, so no null fallback is written.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Never null, because both writers reject null.
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAlternateStreamsFragment that = (ActionGlobalAlternateStreamsFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // The title comparison decides, since presence always matches between two instances.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // For the title "a" (hash 97): 31*1+97 = 128, then 31*128 + actionId = 3968 + actionId.
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAlternateStreamsFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the alternate-streams destination.
      return R.id.action_global_alternateStreamsFragment;
    }
  }

  /**
   * Password-recovery action with two optional Strings, uuid and code.
   */
  public static class ActionGlobalRecoverPasswordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRecoverPasswordFragment() {
    }

    @NonNull
    public ActionGlobalRecoverPasswordFragment setUuid(@Nullable String uuid) {
      // A null uuid still marks the key as set.
      this.arguments.put("uuid", uuid);
      return this;
    }

    @NonNull
    public ActionGlobalRecoverPasswordFragment setCode(@Nullable String code) {
      // Same for code: null is stored as a present key.
      this.arguments.put("code", code);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Writes the uuid, or an explicit null when it was never set.
      if (arguments.containsKey("uuid")) {
        String uuid = (String) arguments.get("uuid");
        __outBundle.putString("uuid", uuid);
      } else {
        __outBundle.putString("uuid", null);
      }
      // code follows the same rule, so both keys always reach the Bundle.
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __outBundle.putString("code", code);
      } else {
        __outBundle.putString("code", null);
      }
      return __outBundle;
    }

    @Nullable
    public String getUuid() {
      // Null for both the unset and the explicitly null case.
      return (String) arguments.get("uuid");
    }

    @Nullable
    public String getCode() {
      return (String) arguments.get("code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRecoverPasswordFragment that = (ActionGlobalRecoverPasswordFragment) object;
      // Each argument is checked for presence first and then for value, uuid and then code.
      if (arguments.containsKey("uuid") != that.arguments.containsKey("uuid")) {
        return false;
      }
      if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
        return false;
      }
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // With both null: 31*1+0 = 31, 31*31+0 = 961, then 31*961 + actionId = 29791 + actionId.
      __result = 31 * __result + (getUuid() != null ? getUuid().hashCode() : 0);
      __result = 31 * __result + (getCode() != null ? getCode().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRecoverPasswordFragment(actionId=" + getActionId() + "){"
          + "uuid=" + getUuid()
          + ", code=" + getCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the password-recovery destination.
      return R.id.action_global_recoverPasswordFragment;
    }
  }

  /**
   * Feedback action with one optional String type.
   */
  public static class ActionGlobalFeedbackFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFeedbackFragment() {
    }

    @NonNull
    public ActionGlobalFeedbackFragment setType(@Nullable String type) {
      // Null is stored as a present key and returns this for chaining.
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Writes the stored type, or an explicit null when it was never set, so the key is always
      // there.
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __outBundle.putString("type", type);
      } else {
        __outBundle.putString("type", null);
      }
      return __outBundle;
    }

    @Nullable
    public String getType() {
      // Returns null both when type is unset and when it was set to null.
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFeedbackFragment that = (ActionGlobalFeedbackFragment) object;
      // An unset type and a null type are unequal here, even though the Bundle contents are the
      // same.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // For a null type: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFeedbackFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the feedback destination.
      return R.id.action_global_feedbackFragment;
    }
  }

  /**
   * Action with an optional title and two optional boolean flags, isLive and isAll.
   */
  public static class ActionGlobalVimeosFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalVimeosFragment() {
    }

    @NonNull
    public ActionGlobalVimeosFragment setTitle(@Nullable String title) {
      // Null is stored as a present key.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalVimeosFragment setIsLive(boolean isLive) {
      // Boxes the flag. Once set, the true fallback in getArguments is skipped.
      this.arguments.put("isLive", isLive);
      return this;
    }

    @NonNull
    public ActionGlobalVimeosFragment setIsAll(boolean isAll) {
      // Boxes the flag. Once set, the false fallback is skipped.
      this.arguments.put("isAll", isAll);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Writes the title, or an explicit null when it was never set.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      if (arguments.containsKey("isLive")) {
        boolean isLive = (Boolean) arguments.get("isLive");
        __outBundle.putBoolean("isLive", isLive);
      } else {
        // isLive defaults to true, unlike the false defaults of isAll and the podcast play flag.
        // An untouched action therefore yields isLive=true.
        __outBundle.putBoolean("isLive", true);
      }
      if (arguments.containsKey("isAll")) {
        boolean isAll = (Boolean) arguments.get("isAll");
        __outBundle.putBoolean("isAll", isAll);
      } else {
        // isAll falls back to false when never set.
        __outBundle.putBoolean("isAll", false);
      }
      return __outBundle;
    }

    @Nullable
    public String getTitle() {
      // Null for both the unset and the explicitly null case.
      return (String) arguments.get("title");
    }

    public boolean getIsLive() {
      // Unboxes the map value. The true default exists only in the Bundle, so call setIsLive
      // before reading this.
      return (boolean) arguments.get("isLive");
    }

    public boolean getIsAll() {
      // Also needs setIsAll first, for the same reason: the map holds no false default.
      return (boolean) arguments.get("isAll");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalVimeosFragment that = (ActionGlobalVimeosFragment) object;
      // Each of the three arguments is checked for presence first and then for value, in
      // declaration order.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("isLive") != that.arguments.containsKey("isLive")) {
        return false;
      }
      // Reached only when both sides hold isLive, so both unboxings have values.
      if (getIsLive() != that.getIsLive()) {
        return false;
      }
      if (arguments.containsKey("isAll") != that.arguments.containsKey("isAll")) {
        return false;
      }
      if (getIsAll() != that.getIsAll()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Each flag adds 1 or 0 in turn after the title hash, followed by the action id.
      __result = 31 * __result + (getIsLive() ? 1 : 0);
      __result = 31 * __result + (getIsAll() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVimeosFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", isLive=" + getIsLive()
          + ", isAll=" + getIsAll()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for this destination.
      return R.id.action_global_vimeosFragment;
    }
  }
}
