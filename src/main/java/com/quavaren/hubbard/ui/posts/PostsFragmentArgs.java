/*
 * Carries two optional String navigation arguments, title and categoryIds, in a map keyed by
 * argument name. The map is filled from a Bundle or SavedStateHandle, from a Builder, or converted
 * back into either form. fromBundle and fromSavedStateHandle always store both keys, using null
 * when one is absent. The Builder adds only the keys whose setters were called. Because equals
 * compares key presence as well as values, instances that read the same can still differ.
 */
package com.quavaren.hubbard.ui.posts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PostsFragmentArgs implements NavArgs {
  /**
   * Raw map: values are cast to String only when read, so a non-String value under a key fails
   * with ClassCastException in the getter, not when it is stored.
   */
  private final HashMap arguments = new HashMap();

  private PostsFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the caller's map do not affect these args.
   */
  private PostsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostsFragmentArgs __result = new PostsFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, before any key is
    // read.
    bundle.setClassLoader(PostsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      // Bundle.getString yields null for a key holding a non-String value, so a wrong type reads
      // as a missing title rather than failing.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // Storing null for an absent key means args read from a bundle always contain both keys,
      // which matters to equals.
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("categoryIds")) {
      String categoryIds;
      categoryIds = bundle.getString("categoryIds");
      __result.arguments.put("categoryIds", categoryIds);
    } else {
      __result.arguments.put("categoryIds", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PostsFragmentArgs __result = new PostsFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // The generic get is unchecked, so a non-String value stored under title throws
      // ClassCastException at this assignment.
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("categoryIds")) {
      String categoryIds;
      categoryIds = savedStateHandle.get("categoryIds");
      __result.arguments.put("categoryIds", categoryIds);
    } else {
      __result.arguments.put("categoryIds", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getCategoryIds() {
    return (String) arguments.get("categoryIds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only for Builder-made args that never had setTitle called; it
    // still writes the key, so the bundle always holds both entries.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", null);
    }
    if (arguments.containsKey("categoryIds")) {
      String categoryIds = (String) arguments.get("categoryIds");
      __result.putString("categoryIds", categoryIds);
    } else {
      __result.putString("categoryIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // As with toBundle, both keys are always set on the handle, with null standing in for an
    // argument that was never set.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", null);
    }
    if (arguments.containsKey("categoryIds")) {
      String categoryIds = (String) arguments.get("categoryIds");
      __result.set("categoryIds", categoryIds);
    } else {
      __result.set("categoryIds", null);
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
    PostsFragmentArgs that = (PostsFragmentArgs) object;
    // Key presence is compared before values. Builder().build() has no title key, while fromBundle
    // on an empty bundle stores a title key with null. Both return null from getTitle, yet they
    // are not equal.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-safe value comparison: two nulls match, and null against any string does not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("categoryIds") != that.arguments.containsKey("categoryIds")) {
      return false;
    }
    if (getCategoryIds() != null ? !getCategoryIds().equals(that.getCategoryIds()) : that.getCategoryIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Only values are hashed, so the two unequal objects in the equals example share a hash; equal
    // objects still always hash alike. Example: title null and categoryIds null give 31 times 31,
    // which is 961.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCategoryIds() != null ? getCategoryIds().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PostsFragmentArgs{"
        + "title=" + getTitle()
        + ", categoryIds=" + getCategoryIds()
        + "}";
  }

  /**
   * Starts empty or as a copy of existing args, keeping which keys were present; each setter
   * records its key even when given null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(PostsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PostsFragmentArgs build() {
      // build copies the map through the private constructor, so the builder can keep changing and
      // build again without touching earlier results.
      PostsFragmentArgs result = new PostsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setCategoryIds(@Nullable String categoryIds) {
      this.arguments.put("categoryIds", categoryIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryIds() {
      return (String) arguments.get("categoryIds");
    }
  }
}
