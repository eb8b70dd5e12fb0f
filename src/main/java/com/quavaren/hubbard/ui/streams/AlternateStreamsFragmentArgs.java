/*
 * Carries the title argument of the alternate streams screen between a Bundle or SavedStateHandle
 * and typed access. Both factories throw IllegalArgumentException when the title is absent or
 * null, and the writers store it back under the same "title" key. Builder starts from a title or
 * copies existing args, checks every value it is given, and build copies its map into a fresh
 * instance. Equality and hashing depend on the title alone.
 */
package com.quavaren.hubbard.ui.streams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * All-alternate-streams screen arguments: the required, non-null title shown in the header.
 */
public class AlternateStreamsFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; the factories and the builder always leave a non-null "title"
   * in it.
   */
  private final HashMap arguments = new HashMap();

  private AlternateStreamsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlternateStreamsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder edits do not reach these args.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlternateStreamsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlternateStreamsFragmentArgs __result = new AlternateStreamsFragmentArgs();
    // The class loader is set before reading, so values in the bundle can be unparcelled with the
    // app's classes.
    bundle.setClassLoader(AlternateStreamsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A present key holding null fails here, separately from the missing-key case below.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlternateStreamsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AlternateStreamsFragmentArgs __result = new AlternateStreamsFragmentArgs();
    // Applies the same presence and null checks as fromBundle to the handle.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTitle() {
    // Non-null for every instance built here, so the cast and the @NonNull annotation hold.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // True for any instance made by the factories or builder, so the bundle always gets the title
    // fromBundle expects.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      // Same key as the reader, so fromSavedStateHandle accepts this handle.
      __result.set("title", title);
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
    AlternateStreamsFragmentArgs that = (AlternateStreamsFragmentArgs) object;
    // Compares key presence, then the title with a null-safe equals; args from a bundle and from a
    // builder with the same title are equal.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computes 31 * 1 plus the title's hash, matching equals, which looks only at the title.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlternateStreamsFragmentArgs{"
        + "title=" + getTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AlternateStreamsFragmentArgs original) {
      // Copies the map, so this builder can change the title without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title) {
      // Enforces the annotation at runtime for callers that can still pass null, such as Java
      // code.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public AlternateStreamsFragmentArgs build() {
      // Each call copies the current map, so built args stay fixed while the builder is reused.
      AlternateStreamsFragmentArgs result = new AlternateStreamsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous title and returns the builder for chaining.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Never null: each constructor leaves a checked title in the map.
      return (String) arguments.get("title");
    }
  }
}
