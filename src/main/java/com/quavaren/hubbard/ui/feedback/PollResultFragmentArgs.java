/*
 * Moves the poll result screen's two arguments, an int poll id and an archived flag, between
 * navigation and the screen. The values sit in one map keyed by argument name. fromBundle and
 * fromSavedStateHandle fill that map and throw when either key is absent, toBundle and
 * toSavedStateHandle copy out the keys that are present, and the getters unbox from it. Builder
 * keeps its own map and copies it into each instance it builds, so changing the builder later
 * leaves built instances alone.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Poll result screen arguments: the required poll id and whether the poll is archived.
 */
public class PollResultFragmentArgs implements NavArgs {
  /**
   * Keys are "pollId" and "isArchived", with boxed Integer and Boolean values that the getters
   * cast back.
   */
  private final HashMap arguments = new HashMap();

  private PollResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PollResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PollResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PollResultFragmentArgs __result = new PollResultFragmentArgs();
    // Sets the loader the bundle uses to unpack its contents, before any key is read.
    bundle.setClassLoader(PollResultFragmentArgs.class.getClassLoader());
    // Both keys are required; a missing one throws IllegalArgumentException instead of defaulting
    // to 0 or false.
    if (bundle.containsKey("pollId")) {
      int pollId;
      pollId = bundle.getInt("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isArchived")) {
      boolean isArchived;
      isArchived = bundle.getBoolean("isArchived");
      __result.arguments.put("isArchived", isArchived);
    } else {
      throw new IllegalArgumentException("Required argument \"isArchived\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PollResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PollResultFragmentArgs __result = new PollResultFragmentArgs();
    // Follows the same rules as fromBundle but reads the saved state; stored values unbox to int
    // and boolean.
    if (savedStateHandle.contains("pollId")) {
      int pollId;
      pollId = savedStateHandle.get("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isArchived")) {
      boolean isArchived;
      isArchived = savedStateHandle.get("isArchived");
      __result.arguments.put("isArchived", isArchived);
    } else {
      throw new IllegalArgumentException("Required argument \"isArchived\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPollId() {
    // Every instance made by the factories or the Builder holds this key.
    return (int) arguments.get("pollId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsArchived() {
    return (boolean) arguments.get("isArchived");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the keys that are present under the names fromBundle reads, so calling fromBundle on
    // the result gives equal arguments.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, in the form fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pollId")) {
      int pollId = (int) arguments.get("pollId");
      __result.set("pollId", pollId);
    }
    if (arguments.containsKey("isArchived")) {
      boolean isArchived = (boolean) arguments.get("isArchived");
      __result.set("isArchived", isArchived);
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
    PollResultFragmentArgs that = (PollResultFragmentArgs) object;
    // For each argument in turn, key presence is compared first and then the value.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31 multiplier and matches equals; pollId 5 with archived true gives 31 * (31
    // + 5) + 1 = 1117.
    result = 31 * result + getPollId();
    result = 31 * result + (getIsArchived() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PollResultFragmentArgs{"
        + "pollId=" + getPollId()
        + ", isArchived=" + getIsArchived()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setting values here leaves the original unchanged.
     */
    public Builder(PollResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int pollId, boolean isArchived) {
      this.arguments.put("pollId", pollId);
      this.arguments.put("isArchived", isArchived);
    }

    @NonNull
    public PollResultFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused after
      // build.
      PollResultFragmentArgs result = new PollResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPollId(int pollId) {
      this.arguments.put("pollId", pollId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsArchived(boolean isArchived) {
      this.arguments.put("isArchived", isArchived);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsArchived() {
      return (boolean) arguments.get("isArchived");
    }
  }
}
