/*
 * Carries the timeline screen's one optional navigation argument, a string stored under the key
 * "command", and converts it between a Bundle, a SavedStateHandle and a Builder. The value lives
 * in an untyped HashMap. The fromBundle and fromSavedStateHandle readers always store the key, as
 * null when it is absent, and the toBundle and toSavedStateHandle writers always emit it. So a
 * missing command and an explicit null command read back the same way.
 */
package com.quavaren.hubbard.ui.timeline;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TimelineFragmentArgs implements NavArgs {
  /**
   * Holds the "command" key. A Builder that never calls setCommand produces args with no key at
   * all, not a null entry.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TimelineFragmentArgs(HashMap argumentsMap) {
    // Copies the caller's map, so later changes to a Builder leave built args untouched.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private TimelineFragmentArgs() {
  }

  @NonNull
  public static TimelineFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimelineFragmentArgs __result = new TimelineFragmentArgs();
    // Sets the loader before any value is read, so the Bundle unmarshals its contents with this
    // class's loader.
    bundle.setClassLoader(TimelineFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("command")) {
      String command;
      command = bundle.getString("command");
      __result.arguments.put("command", command);
    } else {
      // Stores null rather than skipping the key, so these args compare equal to args read from a
      // Bundle with an explicit null command.
      __result.arguments.put("command", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TimelineFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TimelineFragmentArgs __result = new TimelineFragmentArgs();
    if (savedStateHandle.contains("command")) {
      String command;
      command = savedStateHandle.get("command");
      __result.arguments.put("command", command);
    } else {
      // Same as fromBundle: the key is always present after reading, even when the handle lacks
      // it.
      __result.arguments.put("command", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCommand() {
    // Returns null both when the key is missing and when it maps to null; a non-String value would
    // throw ClassCastException here.
    return (String) arguments.get("command");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("command")) {
      String command = (String) arguments.get("command");
      __result.putString("command", command);
    } else {
      // Writes the key even when it is absent from the map, so a round trip through a Bundle
      // always yields a present key.
      __result.putString("command", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("command")) {
      String command = (String) arguments.get("command");
      __result.set("command", command);
    } else {
      __result.set("command", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TimelineFragmentArgs that = (TimelineFragmentArgs) object;
    // Key presence is compared separately. Builder().build() has no key, while fromBundle on an
    // empty Bundle stores null, so the two are unequal although both return null from getCommand.
    if (arguments.containsKey("command") != that.arguments.containsKey("command")) {
      return false;
    }
    if (getCommand() != null ? !getCommand().equals(that.getCommand()) : that.getCommand() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Ignores key presence, so the two unequal instances above share a hash code, which the
    // equals/hashCode contract permits.
    result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TimelineFragmentArgs{"
        + "command=" + getCommand()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TimelineFragmentArgs original) {
      // Copies entries, so setCommand on this builder does not change the original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public TimelineFragmentArgs build() {
      TimelineFragmentArgs result = new TimelineFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCommand(@Nullable String command) {
      this.arguments.put("command", command);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommand() {
      return (String) arguments.get("command");
    }
  }
}
