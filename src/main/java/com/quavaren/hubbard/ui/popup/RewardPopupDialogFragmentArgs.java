/*
 * Carries the one required argument of the reward dialog, a RewardPopupData stored under the key
 * "reward", and converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read and validate the value, and toBundle and toSavedStateHandle write it
 * back. Builder creates or changes instances. Each path that stores a new value rejects null, so
 * every instance obtained through these methods holds a non-null reward. equals, hashCode and
 * toString all read that value through getReward.
 */
package com.quavaren.hubbard.ui.popup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class RewardPopupDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "reward" is the only key any method here reads or writes.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private RewardPopupDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RewardPopupDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardPopupDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardPopupDialogFragmentArgs __result = new RewardPopupDialogFragmentArgs();
    // The class loader is set before any read so that an app-defined Parcelable such as
    // RewardPopupData can be rebuilt from the Bundle. Without it, unparceling may fail to find the
    // class.
    bundle.setClassLoader(RewardPopupDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reward")) {
      RewardPopupData reward;
      // This tests the declared type, not the stored value, so every call takes the same branch.
      if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || Serializable.class.isAssignableFrom(RewardPopupData.class)) {
        reward = (RewardPopupData) bundle.get("reward");
      } else {
        throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected just like a missing key, only with a
      // different message.
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reward", reward);
    } else {
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardPopupDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RewardPopupDialogFragmentArgs __result = new RewardPopupDialogFragmentArgs();
    if (savedStateHandle.contains("reward")) {
      RewardPopupData reward;
      // SavedStateHandle.get is generic, so the only type check is the cast at this assignment; a
      // stored value of another type fails with ClassCastException.
      reward = savedStateHandle.get("reward");
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reward", reward);
    } else {
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RewardPopupData getReward() {
    return (RewardPopupData) arguments.get("reward");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reward")) {
      RewardPopupData reward = (RewardPopupData) arguments.get("reward");
      // A null reward would take this Parcelable branch whatever the type, since casting null
      // always succeeds. The Serializable branch is reached only when RewardPopupData does not
      // implement Parcelable.
      if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || reward == null) {
        __result.putParcelable("reward", Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(RewardPopupData.class)) {
        __result.putSerializable("reward", Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reward")) {
      RewardPopupData reward = (RewardPopupData) arguments.get("reward");
      if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || reward == null) {
        __result.set("reward", Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(RewardPopupData.class)) {
        __result.set("reward", Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RewardPopupDialogFragmentArgs that = (RewardPopupDialogFragmentArgs) object;
    // Key presence is compared before the values, so an instance without the key never equals one
    // that has it.
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // result starts at 1, so a reward whose hashCode is 7 gives 31 * 1 + 7 = 38, and a null reward
    // gives 31.
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardPopupDialogFragmentArgs{"
        + "reward=" + getReward()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RewardPopupDialogFragmentArgs original) {
      // putAll copies the entries into this Builder's own map, so setReward leaves the original
      // args unchanged. The RewardPopupData object itself is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
    }

    @NonNull
    public RewardPopupDialogFragmentArgs build() {
      // The constructor copies the map again, so setReward calls made after build do not change
      // the args already built.
      RewardPopupDialogFragmentArgs result = new RewardPopupDialogFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setReward(@NonNull RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardPopupData getReward() {
      return (RewardPopupData) arguments.get("reward");
    }
  }
}
