/*
 * Carries the episodes screen's single int argument, podcastId, between a Bundle or a
 * SavedStateHandle and typed access. Both readers throw IllegalArgumentException when the key is
 * absent, and both writers copy it back only if it is present. The value is held as a boxed
 * Integer in an untyped map. The Builder fills its own map, and build copies that map into a new
 * instance.
 */
package com.quavaren.hubbard.ui.podcasts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Episodes screen arguments: the required podcast id (-1 lists the downloaded episodes).
 */
public class EpisodesFragmentArgs implements NavArgs {
  /**
   * Maps the key podcastId to a boxed Integer; because the map is raw, every accessor has to cast.
   */
  private final HashMap arguments = new HashMap();

  private EpisodesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EpisodesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EpisodesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EpisodesFragmentArgs __result = new EpisodesFragmentArgs();
    // The class loader is set so that the bundle unparcels its values with the class loader of
    // this class.
    bundle.setClassLoader(EpisodesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("podcastId")) {
      int podcastId;
      podcastId = bundle.getInt("podcastId");
      __result.arguments.put("podcastId", podcastId);
    } else {
      throw new IllegalArgumentException("Required argument \"podcastId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EpisodesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EpisodesFragmentArgs __result = new EpisodesFragmentArgs();
    if (savedStateHandle.contains("podcastId")) {
      int podcastId;
      podcastId = savedStateHandle.get("podcastId");
      __result.arguments.put("podcastId", podcastId);
    } else {
      throw new IllegalArgumentException("Required argument \"podcastId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPodcastId() {
    // Unboxes the stored Integer; args from fromBundle, fromSavedStateHandle or the int Builder
    // always hold it.
    return (int) arguments.get("podcastId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("podcastId")) {
      int podcastId = (int) arguments.get("podcastId");
      __result.putInt("podcastId", podcastId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("podcastId")) {
      int podcastId = (int) arguments.get("podcastId");
      __result.set("podcastId", podcastId);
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
    EpisodesFragmentArgs that = (EpisodesFragmentArgs) object;
    // Equality compares whether each side has the key and then the id, while the class check keeps
    // subclasses unequal.
    if (arguments.containsKey("podcastId") != that.arguments.containsKey("podcastId")) {
      return false;
    }
    if (getPodcastId() != that.getPodcastId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based hash over the one field, so podcastId 7 gives 31 + 7 = 38, consistent with
    // equals.
    result = 31 * result + getPodcastId();
    return result;
  }

  @Override
  public String toString() {
    return "EpisodesFragmentArgs{"
        + "podcastId=" + getPodcastId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EpisodesFragmentArgs original) {
      // Copies the entries, so that changing this builder leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int podcastId) {
      this.arguments.put("podcastId", podcastId);
    }

    @NonNull
    public EpisodesFragmentArgs build() {
      // The constructor copies the map, so the builder can still be changed and reused afterwards.
      EpisodesFragmentArgs result = new EpisodesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPodcastId(int podcastId) {
      this.arguments.put("podcastId", podcastId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPodcastId() {
      return (int) arguments.get("podcastId");
    }
  }
}
