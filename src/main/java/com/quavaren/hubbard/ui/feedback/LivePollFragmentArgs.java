/*
 * Carries the poll id in a map under "pollId", read from a Bundle or SavedStateHandle and written
 * back to either. A missing id fails when reading either source, so args built that way always
 * hold it; Builder copies an existing instance or starts from an id, and build copies its map into
 * a new instance.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Live poll screen arguments: the required poll id.
 */
public class LivePollFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LivePollFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LivePollFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LivePollFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LivePollFragmentArgs __result = new LivePollFragmentArgs();
    bundle.setClassLoader(LivePollFragmentArgs.class.getClassLoader());
    // There is no default value, so a Bundle without the key is rejected with
    // IllegalArgumentException rather than read as 0.
    if (bundle.containsKey("pollId")) {
      int pollId;
      pollId = bundle.getInt("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LivePollFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LivePollFragmentArgs __result = new LivePollFragmentArgs();
    if (savedStateHandle.contains("pollId")) {
      int pollId;
      pollId = savedStateHandle.get("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPollId() {
    // Unboxes the stored Integer; every instance from fromBundle, fromSavedStateHandle or
    // Builder(int) has the key.
    return (int) arguments.get("pollId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that are present, so an empty map gives an empty Bundle.
    if (arguments.containsKey("pollId")) {
      int pollId = (int) arguments.get("pollId");
      __result.putInt("pollId", pollId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pollId")) {
      int pollId = (int) arguments.get("pollId");
      __result.set("pollId", pollId);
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
    LivePollFragmentArgs that = (LivePollFragmentArgs) object;
    // Presence is compared first, then the value; two instances are equal only if both hold the
    // same id.
    if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
      return false;
    }
    if (getPollId() != that.getPollId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: pollId 42 gives 31 * 1 + 42 = 73.
    result = 31 * result + getPollId();
    return result;
  }

  @Override
  public String toString() {
    return "LivePollFragmentArgs{"
        + "pollId=" + getPollId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LivePollFragmentArgs original) {
      // Copies the map, so setting values on the builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int pollId) {
      this.arguments.put("pollId", pollId);
    }

    @NonNull
    public LivePollFragmentArgs build() {
      // The constructor copies the map, so later setPollId calls on this builder do not change the
      // built instance.
      LivePollFragmentArgs result = new LivePollFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPollId(int pollId) {
      // Overwrites any earlier id and returns the builder for chaining.
      this.arguments.put("pollId", pollId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }
  }
}
