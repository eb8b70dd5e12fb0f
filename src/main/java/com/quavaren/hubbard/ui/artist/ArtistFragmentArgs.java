/*
 * Carries the artist screen's single argument, artistId, between a Bundle or SavedStateHandle and
 * typed code. The value lives in an untyped map under the key "artistId". fromBundle and
 * fromSavedStateHandle require the key to be present and non-null, and toBundle and
 * toSavedStateHandle write it back. Builder creates a new instance or copies an existing one. Two
 * instances are equal when they hold the same id.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Artist screen arguments: the required, non-null artist id.
 */
public class ArtistFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. The getters' casts rely on only Strings ever being stored
   * under artistId.
   */
  private final HashMap arguments = new HashMap();

  private ArtistFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArtistFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder calls do not change instances already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArtistFragmentArgs __result = new ArtistFragmentArgs();
    // Set before reading so that any class stored in the bundle resolves through this class's
    // class loader.
    bundle.setClassLoader(ArtistFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw, but with different messages. There is no
    // default value to fall back on.
    if (bundle.containsKey("artistId")) {
      String artistId;
      artistId = bundle.getString("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ArtistFragmentArgs __result = new ArtistFragmentArgs();
    if (savedStateHandle.contains("artistId")) {
      String artistId;
      // get is unchecked: a non-String stored under artistId fails on this assignment with a
      // ClassCastException.
      artistId = savedStateHandle.get("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getArtistId() {
    // Non-null for every instance made by the static factories or by Builder, since each of them
    // rejects null.
    return (String) arguments.get("artistId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made by this class, so the bundle always carries artistId.
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.putString("artistId", artistId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.set("artistId", artistId);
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
    ArtistFragmentArgs that = (ArtistFragmentArgs) object;
    if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
      return false;
    }
    // Once key presence matches, the ids are compared by value; e.g. two args for "a1" are equal
    // even if one came from a Bundle and the other from a Builder.
    if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Agrees with equals: the result is 31 plus the id's hash, or 31 when no id is set.
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArtistFragmentArgs{"
        + "artistId=" + getArtistId()
        + "}";
  }

  /**
   * Builds instances from code. Both constructors leave artistId set, so build() never yields an
   * instance without it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits through this builder leave the original unchanged.
     */
    public Builder(ArtistFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String artistId) {
      // @NonNull does not stop Java callers from passing null, so it is checked at run time.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
    }

    @NonNull
    public ArtistFragmentArgs build() {
      ArtistFragmentArgs result = new ArtistFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }
  }
}
