/*
 * Carries the image viewer's two arguments, artistId and page, in an untyped HashMap keyed by
 * their names. The arguments can be read from and written to a Bundle or a SavedStateHandle.
 * Reading checks that both keys are present and that neither value is null, and throws
 * IllegalArgumentException otherwise. Builder starts from both values or from an existing
 * instance, and build makes a new instance holding a copy of the builder's map. equals, hashCode
 * and toString all read through the getters.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Image viewer arguments: the required, non-null artist id and the required page (the image to
 * open on).
 */
public class ImageViewerActivityArgs implements NavArgs {
  /**
   * The keys are "artistId" and "page", holding a String and a boxed Integer. Every instance made
   * by fromBundle, fromSavedStateHandle or Builder holds both.
   */
  private final HashMap arguments = new HashMap();

  private ImageViewerActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private ImageViewerActivityArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setter calls on the same Builder do not change instances
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerActivityArgs fromBundle(@NonNull Bundle bundle) {
    ImageViewerActivityArgs __result = new ImageViewerActivityArgs();
    // The class loader is set before any reads so that unparcelling the bundle can resolve this
    // app's classes.
    bundle.setClassLoader(ImageViewerActivityArgs.class.getClassLoader());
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
    if (bundle.containsKey("page")) {
      int page;
      // Read only after containsKey, so a missing page throws instead of silently becoming 0.
      page = bundle.getInt("page");
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImageViewerActivityArgs __result = new ImageViewerActivityArgs();
    if (savedStateHandle.contains("artistId")) {
      String artistId;
      artistId = savedStateHandle.get("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("page")) {
      Integer page;
      // Unlike a Bundle, a SavedStateHandle stores boxed values, so a null page is possible; it is
      // rejected here.
      page = savedStateHandle.get("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" of type integer does not support null values");
      }
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getArtistId() {
    // No null check is needed: every instance made through this class holds a non-null artistId.
    return (String) arguments.get("artistId");
  }

  @SuppressWarnings("unchecked")
  public int getPage() {
    // Unboxes the stored Integer. Every construction path puts page in, so this never unboxes a
    // null.
    return (int) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the same keys and types that fromBundle reads, so toBundle and fromBundle round-trip.
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.putString("artistId", artistId);
    }
    if (arguments.containsKey("page")) {
      int page = (int) arguments.get("page");
      __result.putInt("page", page);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Sets values under the same keys that fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.set("artistId", artistId);
    }
    if (arguments.containsKey("page")) {
      int page = (int) arguments.get("page");
      __result.set("page", page);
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
    ImageViewerActivityArgs that = (ImageViewerActivityArgs) object;
    // Compares each key's presence, then its value. For example, artistId "a" with page 2 equals
    // any other instance with those two values, however either one was built.
    if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
      return false;
    }
    if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
      return false;
    }
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != that.getPage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier over artistId, then page. For example, an artistId hash h and
    // page 2 give 31 * (31 + h) + 2, which stays consistent with equals.
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    result = 31 * result + getPage();
    return result;
  }

  @Override
  public String toString() {
    return "ImageViewerActivityArgs{"
        + "artistId=" + getArtistId()
        + ", page=" + getPage()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so editing the builder leaves the original unchanged.
     */
    public Builder(ImageViewerActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String artistId, int page) {
      // @NonNull is not enforced at run time, so a null is rejected here explicitly.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      this.arguments.put("page", page);
    }

    @NonNull
    public ImageViewerActivityArgs build() {
      // build can be called more than once; each call makes an independent copy of the current
      // values.
      ImageViewerActivityArgs result = new ImageViewerActivityArgs(arguments);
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
    public Builder setPage(int page) {
      // Any int is accepted; there is no check against the number of images.
      this.arguments.put("page", page);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }

    @SuppressWarnings("unchecked")
    public int getPage() {
      return (int) arguments.get("page");
    }
  }
}
