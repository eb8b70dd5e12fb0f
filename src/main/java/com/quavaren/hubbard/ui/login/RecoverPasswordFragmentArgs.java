/*
 * Carries the two optional navigation arguments of the password-recovery screen, uuid and code,
 * which are nullable strings held in one map. fromBundle and fromSavedStateHandle read the
 * arguments in, and toBundle and toSavedStateHandle write them out. The Builder fills a map of its
 * own and hands it to the private constructor. The two from methods always store both keys, using
 * null for a missing one, while a Builder stores only the keys that were set.
 */
package com.quavaren.hubbard.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecoverPasswordFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast back to String, so only Strings or null may
   * be stored under "uuid" and "code".
   */
  private final HashMap arguments = new HashMap();

  private RecoverPasswordFragmentArgs() {
  }

  private RecoverPasswordFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later calls on the Builder do not change
    // args that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecoverPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecoverPasswordFragmentArgs __result = new RecoverPasswordFragmentArgs();
    // Gives the bundle this class's loader before any value is read, so anything unparcelled from
    // it resolves against the app's classes.
    bundle.setClassLoader(RecoverPasswordFragmentArgs.class.getClassLoader());
    // An absent key and a key holding null end up the same: a bundle without "uuid" yields
    // getUuid() == null, just like one holding uuid=null.
    if (bundle.containsKey("uuid")) {
      String uuid;
      uuid = bundle.getString("uuid");
      __result.arguments.put("uuid", uuid);
    } else {
      __result.arguments.put("uuid", null);
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecoverPasswordFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RecoverPasswordFragmentArgs __result = new RecoverPasswordFragmentArgs();
    // Follows the same rules as fromBundle; a non-String value stored under "uuid" fails with
    // ClassCastException at this assignment.
    if (savedStateHandle.contains("uuid")) {
      String uuid;
      uuid = savedStateHandle.get("uuid");
      __result.arguments.put("uuid", uuid);
    } else {
      __result.arguments.put("uuid", null);
    }
    if (savedStateHandle.contains("code")) {
      String code;
      code = savedStateHandle.get("code");
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUuid() {
    // Returns null both when the key holds null and when the key was never stored.
    return (String) arguments.get("uuid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCode() {
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are written even when absent from the map, so a reader of the bundle always finds
    // "uuid" and "code", possibly null.
    if (arguments.containsKey("uuid")) {
      String uuid = (String) arguments.get("uuid");
      __result.putString("uuid", uuid);
    } else {
      __result.putString("uuid", null);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    } else {
      __result.putString("code", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so a handle read back through fromSavedStateHandle again has both keys
    // present.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uuid")) {
      String uuid = (String) arguments.get("uuid");
      __result.set("uuid", uuid);
    } else {
      __result.set("uuid", null);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.set("code", code);
    } else {
      __result.set("code", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecoverPasswordFragmentArgs that = (RecoverPasswordFragmentArgs) object;
    // Key presence is compared before values. Args from an empty Builder have no keys, while args
    // from fromBundle always have both, so the two are unequal here even when every getter returns
    // null.
    if (arguments.containsKey("uuid") != that.arguments.containsKey("uuid")) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on the values, not on key presence: with both values null the result
    // is 31*(31*1+0)+0 = 961.
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecoverPasswordFragmentArgs{"
        + "uuid=" + getUuid()
        + ", code=" + getCode()
        + "}";
  }

  /**
   * Starts empty or from a copy of existing args. The setters accept null and overwrite earlier
   * values, and build copies the map, so one builder can produce several independent args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecoverPasswordFragmentArgs original) {
      // Copies the entries, so setters called on this builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RecoverPasswordFragmentArgs build() {
      RecoverPasswordFragmentArgs result = new RecoverPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUuid(@Nullable String uuid) {
      this.arguments.put("uuid", uuid);
      return this;
    }

    @NonNull
    public Builder setCode(@Nullable String code) {
      this.arguments.put("code", code);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUuid() {
      return (String) arguments.get("uuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCode() {
      return (String) arguments.get("code");
    }
  }
}
