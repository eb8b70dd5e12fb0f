/*
 * Carries the one required navigation argument, the integer rewardId, in a map keyed by its name.
 * Instances come from a Bundle or a SavedStateHandle, and both factories throw
 * IllegalArgumentException when the id is absent; they can also come from the Builder. toBundle
 * and toSavedStateHandle write the id back under the same key, so a round trip returns an equal
 * instance.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reward locations arguments: the required id of the reward whose locations are listed.
 */
public class GeolocationListActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map themselves after checking the source.
   */
  private GeolocationListActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private GeolocationListActivityArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder setters don't change an instance that was already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GeolocationListActivityArgs fromBundle(@NonNull Bundle bundle) {
    GeolocationListActivityArgs __result = new GeolocationListActivityArgs();
    // Sets the class loader before the first read, as Bundle unparceling expects.
    bundle.setClassLoader(GeolocationListActivityArgs.class.getClassLoader());
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GeolocationListActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GeolocationListActivityArgs __result = new GeolocationListActivityArgs();
    if (savedStateHandle.contains("rewardId")) {
      Integer rewardId;
      // A SavedStateHandle can hold null under a present key, which the int getter could not
      // unbox, so that case is rejected here.
      rewardId = savedStateHandle.get("rewardId");
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"rewardId\" of type integer does not support null values");
      }
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRewardId() {
    // Unboxes the stored Integer; every instance made by the factories or by Builder(int) holds
    // the key.
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.set("rewardId", rewardId);
    }
    return __result;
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
    GeolocationListActivityArgs that = (GeolocationListActivityArgs) object;
    // Equal only when both have the key or both lack it, and the ids match.
    if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
      return false;
    }
    if (getRewardId() != that.getRewardId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For rewardId 7 the hash is 31 * 1 + 7 = 38.
    result = 31 * result + getRewardId();
    return result;
  }

  @Override
  public String toString() {
    return "GeolocationListActivityArgs{"
        + "rewardId=" + getRewardId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, for changing one value.
     */
    public Builder(GeolocationListActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int rewardId) {
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public GeolocationListActivityArgs build() {
      GeolocationListActivityArgs result = new GeolocationListActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      // Returns the builder for chaining.
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }
  }
}
