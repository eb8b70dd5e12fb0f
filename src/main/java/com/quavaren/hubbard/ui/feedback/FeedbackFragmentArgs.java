/*
 * Carries one optional string argument, "type", for the feedback screen and converts it between a
 * Bundle, a SavedStateHandle and this object. All four conversions use the same key, so a value
 * written by toBundle or toSavedStateHandle is read back by fromBundle or fromSavedStateHandle.
 * Instances do not change after construction, and the Builder makes a changed copy.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedbackFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Whether the "type" key is present matters apart from its value,
   * because equals compares presence.
   */
  private final HashMap arguments = new HashMap();

  private FeedbackFragmentArgs() {
  }

  private FeedbackFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    bundle.setClassLoader(FeedbackFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      __result.arguments.put("type", type);
    } else {
      // When the key is missing, "type" is still put into the map as null, so an object from
      // fromBundle always reports the key as present.
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    if (savedStateHandle.contains("type")) {
      String type;
      type = (String) savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    } else {
      // Writes an explicit null for "type" when the map lacks the key, so the Bundle always
      // contains the key.
      __result.putString("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
    } else {
      __result.set("type", null);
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
    FeedbackFragmentArgs that = (FeedbackFragmentArgs) object;
    // An object from a Builder that never called setType lacks the key. It is therefore not equal
    // to one read from a Bundle holding a null "type", even though both return null from getType.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null type gives 31, and any other type gives 31 plus its hashCode. Key presence is ignored
    // here.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FeedbackFragmentArgs original) {
      // Copies the source's entries, so edits through this Builder leave the original object
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FeedbackFragmentArgs build() {
      FeedbackFragmentArgs result = new FeedbackFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
