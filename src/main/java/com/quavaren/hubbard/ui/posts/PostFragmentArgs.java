/*
 * Carries the Post screen's single int argument, postId, between a Bundle or SavedStateHandle and
 * typed code. Both from-methods copy the key into the private map or throw
 * IllegalArgumentException if it is absent. The Builder fills the same map, so every instance
 * holds postId. toBundle and toSavedStateHandle write it back under the same key, and equality and
 * hashing use only postId.
 */
package com.quavaren.hubbard.ui.posts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Post screen arguments: the required post id.
 */
public class PostFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed value; the only key used is "postId".
   */
  private final HashMap arguments = new HashMap();

  private PostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostFragmentArgs __result = new PostFragmentArgs();
    // Bundle unpacks parcelled values with its class loader, so this app's loader is set before
    // any read.
    bundle.setClassLoader(PostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      int postId;
      postId = bundle.getInt("postId");
      __result.arguments.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PostFragmentArgs __result = new PostFragmentArgs();
    if (savedStateHandle.contains("postId")) {
      int postId;
      postId = savedStateHandle.get("postId");
      __result.arguments.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPostId() {
    // The unboxing cast relies on postId always being present, which both from-methods and the
    // Builder ensure.
    return (int) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for an instance made by this class, so the Bundle always gets postId.
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.putInt("postId", postId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.set("postId", postId);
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
    PostFragmentArgs that = (PostFragmentArgs) object;
    // Presence is compared before the values, so two instances agree on the key before their ids
    // are compared.
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != that.getPostId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For postId 7 this gives 31 * 1 + 7 = 38; equal ids always give equal hashes.
    result = 31 * result + getPostId();
    return result;
  }

  @Override
  public String toString() {
    return "PostFragmentArgs{"
        + "postId=" + getPostId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into the builder's own map, so setPostId here leaves the
     * original unchanged.
     */
    public Builder(PostFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public PostFragmentArgs build() {
      // The private constructor copies the map again, so later setPostId calls on this builder do
      // not alter args already built.
      PostFragmentArgs result = new PostFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPostId(int postId) {
      // Returns the builder, so calls can be chained before build().
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      return (int) arguments.get("postId");
    }
  }
}
