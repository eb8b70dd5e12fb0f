/*
 * Converts the vimeos screen's three arguments, a nullable title and the flags isLive and isAll,
 * between a Bundle or SavedStateHandle and a typed object. Both reading and writing fill in
 * defaults for absent keys: null for title, true for isLive and false for isAll. After either
 * conversion, all three keys are set. The Builder works differently: it starts empty unless it is
 * copied from an existing object, and the object it builds keeps that map as is. A flag that was
 * never set therefore has no entry.
 */
package com.quavaren.hubbard.ui.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VimeosFragmentArgs implements NavArgs {
  /**
   * Flags are stored boxed as Boolean, and getIsLive and getIsAll unbox them.
   */
  private final HashMap arguments = new HashMap();

  private VimeosFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VimeosFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VimeosFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VimeosFragmentArgs __result = new VimeosFragmentArgs();
    bundle.setClassLoader(VimeosFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("isLive")) {
      boolean isLive;
      // getBoolean returns false for a missing key, which is why presence is checked first instead
      // of relying on that default.
      isLive = bundle.getBoolean("isLive");
      __result.arguments.put("isLive", isLive);
    } else {
      // An absent isLive defaults to true, so leaving it out reads the same as passing true.
      __result.arguments.put("isLive", true);
    }
    if (bundle.containsKey("isAll")) {
      boolean isAll;
      isAll = bundle.getBoolean("isAll");
      __result.arguments.put("isAll", isAll);
    } else {
      __result.arguments.put("isAll", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VimeosFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VimeosFragmentArgs __result = new VimeosFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("isLive")) {
      boolean isLive;
      // The value from get is unboxed into a primitive, so a stored null under this key throws
      // NullPointerException here.
      isLive = savedStateHandle.get("isLive");
      __result.arguments.put("isLive", isLive);
    } else {
      __result.arguments.put("isLive", true);
    }
    if (savedStateHandle.contains("isAll")) {
      boolean isAll;
      isAll = savedStateHandle.get("isAll");
      __result.arguments.put("isAll", isAll);
    } else {
      __result.arguments.put("isAll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLive() {
    // Requires an isLive entry. fromBundle and fromSavedStateHandle always add one, but a Builder
    // must call setIsLive first; otherwise unboxing the missing value throws NullPointerException.
    return (boolean) arguments.get("isLive");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAll() {
    return (boolean) arguments.get("isAll");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", null);
    }
    if (arguments.containsKey("isLive")) {
      boolean isLive = (boolean) arguments.get("isLive");
      __result.putBoolean("isLive", isLive);
    } else {
      // Only reached by an object from a Builder that never set isLive. It writes the same default
      // of true that reading uses.
      __result.putBoolean("isLive", true);
    }
    if (arguments.containsKey("isAll")) {
      boolean isAll = (boolean) arguments.get("isAll");
      __result.putBoolean("isAll", isAll);
    } else {
      __result.putBoolean("isAll", false);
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
    if (arguments.containsKey("isLive")) {
      boolean isLive = (boolean) arguments.get("isLive");
      __result.set("isLive", isLive);
    } else {
      __result.set("isLive", true);
    }
    if (arguments.containsKey("isAll")) {
      boolean isAll = (boolean) arguments.get("isAll");
      __result.set("isAll", isAll);
    } else {
      __result.set("isAll", false);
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
    VimeosFragmentArgs that = (VimeosFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // Presence is compared first, so an object lacking the key is found unequal to one that has it
    // before getIsLive unboxes anything.
    if (arguments.containsKey("isLive") != that.arguments.containsKey("isLive")) {
      return false;
    }
    if (getIsLive() != that.getIsLive()) {
      return false;
    }
    if (arguments.containsKey("isAll") != that.arguments.containsKey("isAll")) {
      return false;
    }
    if (getIsAll() != that.getIsAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Each flag adds 1 or 0. For example, with title null, isLive true and isAll false: 31*1+0 =
    // 31, then 31*31+1 = 962, then 31*962+0 = 29822.
    result = 31 * result + (getIsLive() ? 1 : 0);
    result = 31 * result + (getIsAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VimeosFragmentArgs{"
        + "title=" + getTitle()
        + ", isLive=" + getIsLive()
        + ", isAll=" + getIsAll()
        + "}";
  }

  /**
   * The copying constructor carries over every key, including defaults that fromBundle or
   * fromSavedStateHandle filled in.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VimeosFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VimeosFragmentArgs build() {
      // The entries are copied into the new object, so later setter calls leave it unchanged.
      VimeosFragmentArgs result = new VimeosFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setIsLive(boolean isLive) {
      this.arguments.put("isLive", isLive);
      return this;
    }

    @NonNull
    public Builder setIsAll(boolean isAll) {
      this.arguments.put("isAll", isAll);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLive() {
      // Like the outer getter, this throws NullPointerException unless setIsLive has been called
      // or the builder was copied from an object.
      return (boolean) arguments.get("isLive");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAll() {
      return (boolean) arguments.get("isAll");
    }
  }
}
