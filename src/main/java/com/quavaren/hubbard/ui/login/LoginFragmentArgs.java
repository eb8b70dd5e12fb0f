/*
 * Carries the two login-screen arguments: a nullable DmrArgs under "dmr" and an int under
 * "rewardId". Values live in a raw HashMap keyed by argument name. fromBundle and
 * fromSavedStateHandle fill that map, supplying null and 0 for missing keys, and toBundle and
 * toSavedStateHandle write it back out under the same keys. Builder keeps its own map and hands it
 * to the private map constructor, which copies it, so builder edits never reach an existing
 * instance. equals, hashCode and toString all read through the getters.
 */
package com.quavaren.hubbard.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.DmrArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  /**
   * The presence of a key matters separately from its value: equals compares containsKey results,
   * and dmr may be stored as null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private LoginFragmentArgs() {
  }

  /**
   * Copies the given map, so later Builder changes do not alter the built object.
   */
  private LoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel the DmrArgs value using
    // the app's classes.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dmr")) {
      // This test depends only on the DmrArgs type. Whenever "dmr" is present, it therefore passes
      // on every call or throws on every call.
      if (Parcelable.class.isAssignableFrom(DmrArgs.class) || Serializable.class.isAssignableFrom(DmrArgs.class)) {
        DmrArgs dmr = (DmrArgs) bundle.get("dmr");
        __result.arguments.put("dmr", dmr);
      } else {
        throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing dmr is stored as an explicit null, so the key still exists for equals and
      // toBundle.
      __result.arguments.put("dmr", null);
    }
    if (bundle.containsKey("rewardId")) {
      int rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      // A missing rewardId defaults to 0. Storing it gives getRewardId a value to unbox.
      __result.arguments.put("rewardId", 0);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    if (savedStateHandle.contains("dmr")) {
      DmrArgs dmr = savedStateHandle.get("dmr");
      __result.arguments.put("dmr", dmr);
    } else {
      __result.arguments.put("dmr", null);
    }
    if (savedStateHandle.contains("rewardId")) {
      // Unboxes the stored Integer, so a null stored under "rewardId" throws NullPointerException
      // here.
      int rewardId = savedStateHandle.get("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      __result.arguments.put("rewardId", 0);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public DmrArgs getDmr() {
    return (DmrArgs) arguments.get("dmr");
  }

  @SuppressWarnings("unchecked")
  public int getRewardId() {
    // Objects built by fromBundle or fromSavedStateHandle always hold rewardId, so this cast has a
    // value to unbox.
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dmr")) {
      DmrArgs dmr = (DmrArgs) arguments.get("dmr");
      // A null dmr takes the Parcelable branch whatever DmrArgs implements, because casting null
      // succeeds and a Bundle accepts a null Parcelable.
      if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
        __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
      } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
        __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
      } else {
        throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null so the "dmr" key exists in the Bundle even when it was never set.
      __result.putSerializable("dmr", null);
    }
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
    } else {
      __result.putInt("rewardId", 0);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dmr")) {
      DmrArgs dmr = (DmrArgs) arguments.get("dmr");
      if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
        __result.set("dmr", (Parcelable) Parcelable.class.cast(dmr));
      } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
        __result.set("dmr", (Serializable) Serializable.class.cast(dmr));
      } else {
        throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("dmr", null);
    }
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.set("rewardId", rewardId);
    } else {
      __result.set("rewardId", 0);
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
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // Key presence is compared before values. An instance whose dmr is stored as null therefore
    // differs from one with no dmr key.
    if (arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
      return false;
    }
    if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
      return false;
    }
    if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
      return false;
    }
    if (getRewardId() != that.getRewardId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: dmr null and rewardId 5 give 31 * 1 + 0 = 31, then 31 * 31 + 5 = 966.
    result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
    result = 31 * result + getRewardId();
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "dmr=" + getDmr()
        + ", rewardId=" + getRewardId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so any argument not reset through a setter keeps
     * the original value.
     */
    public Builder(LoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder() {
    }

    @NonNull
    public LoginFragmentArgs build() {
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDmr(@Nullable DmrArgs dmr) {
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public Builder setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }
  }
}
