/*
 * Carries the splash dialog's single string argument, imageLink, between a Bundle or
 * SavedStateHandle and typed access. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the link is missing or null, and toBundle and toSavedStateHandle
 * write it back under the same key. Builder starts from a link or copies existing args, checks
 * each value it is given, and build copies its map into a new instance. equals and hashCode depend
 * only on the link.
 */
package com.quavaren.hubbard.ui.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Splash screen dialog arguments: the required, non-null link of the image it shows.
 */
public class SplashScreenDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every instance made by the factories or the builder holds a
   * non-null "imageLink".
   */
  private final HashMap arguments = new HashMap();

  private SplashScreenDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SplashScreenDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so the new args do not share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashScreenDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SplashScreenDialogFragmentArgs __result = new SplashScreenDialogFragmentArgs();
    // Sets the class loader before any read, so values stored in the bundle can be unparcelled
    // with the app's classes.
    bundle.setClassLoader(SplashScreenDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageLink")) {
      String imageLink;
      imageLink = bundle.getString("imageLink");
      // A key that is present but holds null is rejected as invalid, not treated as missing.
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageLink", imageLink);
    } else {
      throw new IllegalArgumentException("Required argument \"imageLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashScreenDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SplashScreenDialogFragmentArgs __result = new SplashScreenDialogFragmentArgs();
    // Same presence and null checks as fromBundle, read from the handle instead.
    if (savedStateHandle.contains("imageLink")) {
      String imageLink;
      imageLink = savedStateHandle.get("imageLink");
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageLink", imageLink);
    } else {
      throw new IllegalArgumentException("Required argument \"imageLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getImageLink() {
    // Non-null for any instance built here, so the cast and the @NonNull annotation hold.
    return (String) arguments.get("imageLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for an instance made by the factories or the builder, so the bundle carries the
    // link under the key fromBundle reads.
    if (arguments.containsKey("imageLink")) {
      String imageLink = (String) arguments.get("imageLink");
      __result.putString("imageLink", imageLink);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("imageLink")) {
      String imageLink = (String) arguments.get("imageLink");
      // Uses the same key, so fromSavedStateHandle can read back this result.
      __result.set("imageLink", imageLink);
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
    SplashScreenDialogFragmentArgs that = (SplashScreenDialogFragmentArgs) object;
    // Checks key presence first, then the value with a null-safe equals; args from a bundle and
    // from a builder with the same link compare equal.
    if (arguments.containsKey("imageLink") != that.arguments.containsKey("imageLink")) {
      return false;
    }
    if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computes 31 * 1 plus the link's hash, so equal args give equal hashes.
    result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SplashScreenDialogFragmentArgs{"
        + "imageLink=" + getImageLink()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits to this builder leave the original unchanged.
     */
    public Builder(SplashScreenDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String imageLink) {
      // The runtime check backs the annotation for callers that can still pass null, such as Java
      // code.
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageLink", imageLink);
    }

    @NonNull
    public SplashScreenDialogFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent
      // instances.
      SplashScreenDialogFragmentArgs result = new SplashScreenDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setImageLink(@NonNull String imageLink) {
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier link and returns the builder for chaining.
      this.arguments.put("imageLink", imageLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getImageLink() {
      // Never null here: both constructors leave a checked link in the map.
      return (String) arguments.get("imageLink");
    }
  }
}
