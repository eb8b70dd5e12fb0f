/*
 * Holds two required string arguments, title and embed, and converts them between a Bundle, a
 * SavedStateHandle and this typed form. fromBundle and fromSavedStateHandle read and check both
 * keys, the Builder creates or edits a set of values, and toBundle and toSavedStateHandle write
 * them back under the same key names. Every way of creating an instance either stores a non-null
 * value for both keys or throws IllegalArgumentException, which is why the getters can be marked
 * non-null.
 */
package com.quavaren.hubbard.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VimeoEmbedActivityArgs implements NavArgs {
  /**
   * Untyped map from argument name to value; the keys are the literal strings title and embed, and
   * they must match across the readers, writers and getters.
   */
  private final HashMap arguments = new HashMap();

  private VimeoEmbedActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private VimeoEmbedActivityArgs(HashMap argumentsMap) {
    // Copies the given map instead of keeping it, so later changes through the Builder that made
    // it do not alter this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VimeoEmbedActivityArgs fromBundle(@NonNull Bundle bundle) {
    VimeoEmbedActivityArgs __result = new VimeoEmbedActivityArgs();
    // Points the Bundle at this class's loader before any key is read, as unparcelling stored
    // values may need it.
    bundle.setClassLoader(VimeoEmbedActivityArgs.class.getClassLoader());
    // Title is checked before embed, so when both are absent the exception names title; a key that
    // is present but holds null fails with a different message than a missing key.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("embed")) {
      String embed;
      embed = bundle.getString("embed");
      if (embed == null) {
        throw new IllegalArgumentException("Argument \"embed\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("embed", embed);
    } else {
      throw new IllegalArgumentException("Required argument \"embed\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VimeoEmbedActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VimeoEmbedActivityArgs __result = new VimeoEmbedActivityArgs();
    // Same rules as fromBundle, but values come from the handle; a present key whose value is not
    // a String fails at the assignment with a ClassCastException rather than at the checks below.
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
    if (savedStateHandle.contains("embed")) {
      String embed;
      embed = savedStateHandle.get("embed");
      if (embed == null) {
        throw new IllegalArgumentException("Argument \"embed\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("embed", embed);
    } else {
      throw new IllegalArgumentException("Required argument \"embed\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTitle() {
    // The cast cannot fail for instances of this class, since only String values are ever stored
    // under this key.
    return (String) arguments.get("title");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getEmbed() {
    return (String) arguments.get("embed");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("embed")) {
      String embed = (String) arguments.get("embed");
      __result.putString("embed", embed);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("embed")) {
      String embed = (String) arguments.get("embed");
      __result.set("embed", embed);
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
    VimeoEmbedActivityArgs that = (VimeoEmbedActivityArgs) object;
    // Key presence is compared first, so a missing key and a key mapped to null are not treated as
    // equal.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("embed") != that.arguments.containsKey("embed")) {
      return false;
    }
    if (getEmbed() != null ? !getEmbed().equals(that.getEmbed()) : that.getEmbed() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Works out to 961 plus 31 times the title hash plus the embed hash; for example, hashes 2 and
    // 3 give 31 * (31 + 2) + 3 = 1026. Equal objects hold equal strings, so they share a hash.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getEmbed() != null ? getEmbed().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For a title of A and an embed of B this yields the class name followed by {title=A,
    // embed=B}.
    return "VimeoEmbedActivityArgs{"
        + "title=" + getTitle()
        + ", embed=" + getEmbed()
        + "}";
  }

  /**
   * Mutable helper for creating or changing a set of arguments; build() copies the current map, so
   * one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(VimeoEmbedActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull String embed) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (embed == null) {
        throw new IllegalArgumentException("Argument \"embed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embed", embed);
    }

    @NonNull
    public VimeoEmbedActivityArgs build() {
      VimeoEmbedActivityArgs result = new VimeoEmbedActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmbed(@NonNull String embed) {
      if (embed == null) {
        throw new IllegalArgumentException("Argument \"embed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embed", embed);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEmbed() {
      return (String) arguments.get("embed");
    }
  }
}
