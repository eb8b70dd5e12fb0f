/*
 * Carries the two arguments of the reward screen: a required integer reward id and an optional
 * source string, both held in a raw map keyed by argument name. An instance can be built from a
 * Bundle, from a SavedStateHandle or through the Builder, and can be written back to either
 * container. Every path that produces an instance stores a reward id, so the getters can safely
 * unbox it. Equality and hashing are based on the values, but equality also compares which keys
 * are present.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RewardFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. A null value stored under the source key counts as different from
   * having no source key at all, and equals() notices the difference.
   */
  private final HashMap arguments = new HashMap();

  private RewardFragmentArgs() {
  }

  private RewardFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardFragmentArgs __result = new RewardFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(RewardFragmentArgs.class.getClassLoader());
    // A missing reward id is fatal: there is no default, so the method throws rather than return a
    // half-filled object.
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      // An absent source is stored as an explicit null, so an instance read this way always has
      // the source key.
      __result.arguments.put("source", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RewardFragmentArgs __result = new RewardFragmentArgs();
    if (savedStateHandle.contains("rewardId")) {
      int rewardId;
      // The stored value is unboxed into an int, so it must be an Integer.
      rewardId = savedStateHandle.get("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      // This mirrors the bundle path: a missing source becomes an explicit null entry.
      __result.arguments.put("source", null);
    }
    return __result;
  }

  public int getRewardId() {
    // The cast unboxes the stored Integer; every construction path stores a reward id, so the key
    // is always there.
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The reward id is written only if present, while source is always written, as null when
    // absent, so the bundle always carries a source entry.
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same rule as toBundle: the reward id is written when present, and source is always
    // set, possibly to null.
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.set("rewardId", rewardId);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RewardFragmentArgs that = (RewardFragmentArgs) object;
    // Both key presence and value are compared. For example, new Builder(5).build() has no source
    // key, while an instance read from a bundle holding only rewardId 5 stores source as null, so
    // the two are not equal even though their hash codes match.
    if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
      return false;
    }
    if (getRewardId() != that.getRewardId()) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: rewardId 7 and no source give 31 * 1 + 7 = 38, then 31 * 38 + 0 = 1178.
    result = 31 * result + getRewardId();
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardFragmentArgs{"
        + "rewardId=" + getRewardId()
        + ", source=" + getSource()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map, so later setters leave the original instance unchanged.
     */
    public Builder(RewardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets only the reward id; the source key stays absent until setSource is called.
     */
    public Builder(int rewardId) {
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public RewardFragmentArgs build() {
      // The constructor copies the map, so further setter calls on this builder do not alter the
      // returned instance.
      RewardFragmentArgs result = new RewardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @NonNull
    public Builder setSource(@Nullable String source) {
      // Storing null here still creates the source key, which equals() treats as different from
      // never calling this method.
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
