/*
 * Carries the two optional string arguments of the videos screen, title and sourceIds, between a
 * Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle put both keys
 * into a private map, storing null for any key that is absent. toBundle and toSavedStateHandle
 * write both keys back out. The Builder keeps its own map, and build copies that map's entries
 * into a new object. equals, hashCode and toString all read through the getters.
 */
package com.quavaren.hubbard.ui.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideosFragmentArgs implements NavArgs {
  /**
   * Maps argument names to String values or null. The map is a raw type, so each getter has to
   * cast.
   */
  private final HashMap arguments = new HashMap();

  private VideosFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideosFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so setter calls made on a Builder after build do not change the object
    // that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideosFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideosFragmentArgs __result = new VideosFragmentArgs();
    // The Bundle uses this class loader when it unparcels stored values.
    bundle.setClassLoader(VideosFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // An absent key still gets an explicit null entry. Because of that, containsKey is true
      // afterwards, and toBundle writes the key back out.
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("sourceIds")) {
      String sourceIds;
      sourceIds = bundle.getString("sourceIds");
      __result.arguments.put("sourceIds", sourceIds);
    } else {
      __result.arguments.put("sourceIds", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideosFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideosFragmentArgs __result = new VideosFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // SavedStateHandle.get is generic, so the String type comes from this assignment. A value of
      // another type would fail here with a ClassCastException.
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("sourceIds")) {
      String sourceIds;
      sourceIds = savedStateHandle.get("sourceIds");
      __result.arguments.put("sourceIds", sourceIds);
    } else {
      __result.arguments.put("sourceIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSourceIds() {
    return (String) arguments.get("sourceIds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only an object from a Builder that never set title takes the else branch. Both branches
    // leave the key present, and in that case it holds null.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", null);
    }
    if (arguments.containsKey("sourceIds")) {
      String sourceIds = (String) arguments.get("sourceIds");
      __result.putString("sourceIds", sourceIds);
    } else {
      __result.putString("sourceIds", null);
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
    } else {
      __result.set("title", null);
    }
    if (arguments.containsKey("sourceIds")) {
      String sourceIds = (String) arguments.get("sourceIds");
      __result.set("sourceIds", sourceIds);
    } else {
      __result.set("sourceIds", null);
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
    VideosFragmentArgs that = (VideosFragmentArgs) object;
    // Presence is compared as well as value. An object built without setTitle differs from one
    // built with setTitle(null), even though both getters return null.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("sourceIds") != that.arguments.containsKey("sourceIds")) {
      return false;
    }
    if (getSourceIds() != null ? !getSourceIds().equals(that.getSourceIds()) : that.getSourceIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values with a multiplier of 31, and a null counts as 0. For example, when
    // both values are null: 31*1+0 = 31, then 31*31+0 = 961.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSourceIds() != null ? getSourceIds().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideosFragmentArgs{"
        + "title=" + getTitle()
        + ", sourceIds=" + getSourceIds()
        + "}";
  }

  /**
   * A mutable builder that starts empty, or starts from a copy of an existing object's entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideosFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VideosFragmentArgs build() {
      // The constructor copies this map, so the builder can still be changed and reused after
      // build.
      VideosFragmentArgs result = new VideosFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setSourceIds(@Nullable String sourceIds) {
      this.arguments.put("sourceIds", sourceIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSourceIds() {
      return (String) arguments.get("sourceIds");
    }
  }
}
