/*
 * Carries VimeoPlayerActivity's title and url. fromBundle and fromSavedStateHandle require both to
 * be present and non-null, and Builder applies the same rule. toBundle and toSavedStateHandle
 * write them back under the same names. Equality, hashing and toString go by both values.
 */
package com.quavaren.hubbard.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the two required string arguments, title and url, in an untyped map keyed by their
 * argument names.
 */
public class VimeoPlayerActivityArgs implements NavArgs {
  /**
   * A raw map from argument name to String; every getter casts, which the unchecked suppressions
   * cover.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the factories, which fill the map themselves before returning the object.
   */
  private VimeoPlayerActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private VimeoPlayerActivityArgs(HashMap argumentsMap) {
    // Copies the entries, so the caller's map stays separate from these args.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VimeoPlayerActivityArgs fromBundle(@NonNull Bundle bundle) {
    VimeoPlayerActivityArgs __result = new VimeoPlayerActivityArgs();
    // Sets the bundle's class loader before any value is read from it.
    bundle.setClassLoader(VimeoPlayerActivityArgs.class.getClassLoader());
    // Title is checked before url, so when both are missing the error names title.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A key whose value is null passes containsKey, so it needs this separate null check.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so the map never holds a null title.
      __result.arguments.put("title", title);
    } else {
      // Reached when the key is absent; there is no default to fall back on.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // The same two-step check for url: a missing key and a null value throw with different
    // messages.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VimeoPlayerActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VimeoPlayerActivityArgs __result = new VimeoPlayerActivityArgs();
    // Mirrors fromBundle against a SavedStateHandle, in the same order and with the same messages.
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
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTitle() {
    // Every public way of building args stores a non-null title, so this cast returns a String and
    // not null.
    return (String) arguments.get("title");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getUrl() {
    // Same as getTitle, for url; the player activity hands this value to MediaItem.fromUri.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys that are present, so a round trip through fromBundle works exactly when
    // both were set.
    Bundle __result = new Bundle();
    // Args from the factories or the builder always have both keys, so both branches run for them.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same presence rule as toBundle, so the handle can later be read back with
    // fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Two args are equal only when each key is either present in both or absent in both, and the
    // values match.
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VimeoPlayerActivityArgs that = (VimeoPlayerActivityArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses 31-based hashing over the same fields as equals, so equal args give equal hashes; a
    // null field counts as 0.
    int result = 1;
    // For title "a" (hash 97) and url "b" (hash 98): 31 * 1 + 97 = 128, then 31 * 128 + 98 = 4066.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both values, for example VimeoPlayerActivityArgs{title=a, url=b}.
    return "VimeoPlayerActivityArgs{"
        + "title=" + getTitle()
        + ", url=" + getUrl()
        + "}";
  }

  /**
   * Builds args from scratch or from a copy of an existing instance, applying the same non-null
   * rule on every setter.
   */
  public static final class Builder {
    /**
     * The builder's own map, separate from any args it was copied from or builds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through the builder leave the original unchanged.
     */
    public Builder(VimeoPlayerActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull String url) {
      // Title is checked and stored before url. If url is null, the builder is never returned, so
      // the stored title is discarded with it.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public VimeoPlayerActivityArgs build() {
      // The new args copy this map, so the builder can be reused after build without affecting
      // earlier results.
      VimeoPlayerActivityArgs result = new VimeoPlayerActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        // A null is rejected before the map is touched, so the previous title stays.
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Returns this so setters can be chained before build.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier url, including one copied from the original args.
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Reads the builder's current value, so it reflects setters called after an earlier build.
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
