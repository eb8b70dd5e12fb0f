/*
 * Carries VideoActivity's one navigation argument, videoId, in a map keyed by the argument name.
 * The two factories reject a missing or null id, and Builder applies the same rule on construction
 * and in its setter. toBundle and toSavedStateHandle write the id back under the same key.
 * Equality and hashing go by the id alone.
 */
package com.quavaren.hubbard.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Video player arguments: the required, non-null video id.
 */
public class VideoActivityArgs implements NavArgs {
  /**
   * A raw, unchecked map; every read casts back to String, hence the warning suppressions.
   */
  private final HashMap arguments = new HashMap();

  private VideoActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideoActivityArgs(HashMap argumentsMap) {
    // Copies the entries, so later edits to the source map don't reach these args.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoActivityArgs fromBundle(@NonNull Bundle bundle) {
    VideoActivityArgs __result = new VideoActivityArgs();
    bundle.setClassLoader(VideoActivityArgs.class.getClassLoader());
    // containsKey is true even for a key stored with a null value, so absence and null are checked
    // apart and fail with different messages.
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideoActivityArgs __result = new VideoActivityArgs();
    // Mirrors fromBundle against a SavedStateHandle: a missing key and a null value each throw
    // IllegalArgumentException.
    if (savedStateHandle.contains("videoId")) {
      String videoId;
      videoId = savedStateHandle.get("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getVideoId() {
    // Every public way of getting args stores a non-null id, so this cast returns a String for
    // them.
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.putString("videoId", videoId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.set("videoId", videoId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a
    // VideoActivityArgs.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VideoActivityArgs that = (VideoActivityArgs) object;
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a videoId of "a" (hash 97), the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoActivityArgs{"
        + "videoId=" + getVideoId()
        + "}";
  }

  /**
   * Collects a videoId and builds new args, starting either from a given id or from a copy of
   * existing args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(VideoActivityArgs original) {
      // Copies the map, so setting a new id here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    @NonNull
    public VideoActivityArgs build() {
      // The constructor copies the map, so later setVideoId calls don't change args already built.
      VideoActivityArgs result = new VideoActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoId(@NonNull String videoId) {
      // Rejects null from Java callers that ignore the annotation, and the earlier value stays in
      // place.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }
  }
}
