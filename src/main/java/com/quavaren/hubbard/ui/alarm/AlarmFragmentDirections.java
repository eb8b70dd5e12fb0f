/*
 * Builds the navigation actions that can be started from the alarm screen. The nested
 * ActionAlarmFragmentToDialogAlarm keeps an optional Alarm in a private map. It turns that map
 * into a Bundle when the navigation framework asks for arguments, and it reports a fixed action id
 * from R. Every other static method forwards to the same-named method of
 * MobileNavigationDirections, so callers can also reach the app-wide actions through this class.
 * Instances of the nested action come only from the static factory method, because its constructor
 * is private.
 */
package com.quavaren.hubbard.ui.alarm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.Alarm;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmFragmentDirections {
  /**
   * No instances are needed, because every method here is static.
   */
  private AlarmFragmentDirections() {
  }

  @NonNull
  public static ActionAlarmFragmentToDialogAlarm actionAlarmFragmentToDialogAlarm() {
    // Starts with an empty argument map. Until setAlarm is called, getArguments still writes an
    // "alarm" key that holds null.
    return new ActionAlarmFragmentToDialogAlarm();
  }

  /**
   * This method and each later static method up to actionGlobalVimeosFragment pass their arguments
   * unchanged to the same-named method of MobileNavigationDirections and return its result, so
   * their behaviour and null handling are defined there.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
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
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment()  {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(int postId)
      {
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
      @Nullable RewardPopupData reward) {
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

  public static class ActionAlarmFragmentToDialogAlarm implements NavDirections {
    /**
     * Maps argument names to values. A key is present only after setAlarm runs, and that presence,
     * not just the value, drives both getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlarmFragmentToDialogAlarm() {
    }

    @NonNull
    public ActionAlarmFragmentToDialogAlarm setAlarm(@Nullable Alarm alarm) {
      // Stores the value even when it is null, which still marks the argument as set. Returning
      // this lets calls be chained.
      this.arguments.put("alarm", alarm);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alarm")) {
        Alarm alarm = (Alarm) arguments.get("alarm");
        // The type checks look at the Alarm class, not the object, so the branch taken is fixed
        // for a given build. A null alarm goes through putParcelable, which stores the null.
        if (Parcelable.class.isAssignableFrom(Alarm.class) || alarm == null) {
          __result.putParcelable("alarm", (Parcelable) Parcelable.class.cast(alarm));
        } else if (Serializable.class.isAssignableFrom(Alarm.class)) {
          __result.putSerializable("alarm", (Serializable) Serializable.class.cast(alarm));
        } else {
          // Reached only when the alarm is non-null and Alarm implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setAlarm the Bundle still gets an "alarm" entry set to null, so the receiver
        // finds the key either way.
        __result.putSerializable("alarm", null);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Alarm getAlarm() {
      // Returns null both when setAlarm was never called and when it was called with null. Only
      // equals tells these two cases apart, by key presence.
      return (Alarm) arguments.get("alarm");
    }

    @Override
    public int getActionId() {
      // The id comes from R, so it must name an action defined in the app's resources.
      return R.id.action_alarmFragment_to_dialog_alarm;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlarmFragmentToDialogAlarm that = (ActionAlarmFragmentToDialogAlarm) object;
      // Key presence is compared first. An action after setAlarm(null) and a fresh action both
      // return null from getAlarm, but they are not equal here.
      if (arguments.containsKey("alarm") != that.arguments.containsKey("alarm")) {
        return false;
      }
      if (getAlarm() != null ? !getAlarm().equals(that.getAlarm()) : that.getAlarm() != null) {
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
      // Mixes in the alarm's hash and then the action id with the multiplier 31. With no alarm the
      // result is 31 * 31 + actionId, that is 961 + actionId. Key presence is left out, so the two
      // unequal null cases share a hash code.
      result = 31 * result + (getAlarm() != null ? getAlarm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the alarm; with no alarm set, the text ends in {alarm=null}.
      return "ActionAlarmFragmentToDialogAlarm(actionId=" + getActionId() + "){"
          + "alarm=" + getAlarm()
          + "}";
    }
  }
}
