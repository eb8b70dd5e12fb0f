/*
 * Carries a register screen's two navigation arguments in one untyped map: a nullable DmrArgs
 * under "dmr" and an int under "rewardId". fromBundle and fromSavedStateHandle fill the map and
 * put null and 0 in place of missing keys. toBundle and toSavedStateHandle write both keys back
 * under the same names, so a round trip keeps both values. The Builder copies a map in or out for
 * editing, and equals, hashCode and toString read through the typed getters.
 */
package com.quavaren.hubbard.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.DmrArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterFragmentArgs implements NavArgs {
  /**
   * Values are a DmrArgs (possibly null) for "dmr" and a boxed Integer for "rewardId"; the getters
   * cast on read.
   */
  private final HashMap arguments = new HashMap();

  private RegisterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RegisterFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later puts on the Builder's map do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterFragmentArgs __result = new RegisterFragmentArgs();
    // Lets the bundle find app classes such as DmrArgs when it unparcels the "dmr" value.
    bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dmr")) {
      // A present "dmr" key is accepted only if DmrArgs implements Parcelable or Serializable;
      // otherwise reading it throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DmrArgs.class) || Serializable.class.isAssignableFrom(DmrArgs.class)) {
        DmrArgs dmr = (DmrArgs) bundle.get("dmr");
        __result.arguments.put("dmr", dmr);
      } else {
        throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing keys still get an entry, null here and 0 for rewardId below, so after this method
      // the getters and equals see both keys.
      __result.arguments.put("dmr", null);
    }
    if (bundle.containsKey("rewardId")) {
      int rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      __result.arguments.put("rewardId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RegisterFragmentArgs __result = new RegisterFragmentArgs();
    // Same defaults as fromBundle, without the type check or the class loader step.
    if (savedStateHandle.contains("dmr")) {
      DmrArgs dmr = savedStateHandle.get("dmr");
      __result.arguments.put("dmr", dmr);
    } else {
      __result.arguments.put("dmr", null);
    }
    if (savedStateHandle.contains("rewardId")) {
      int rewardId = savedStateHandle.get("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      __result.arguments.put("rewardId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DmrArgs getDmr() {
    return (DmrArgs) arguments.get("dmr");
  }

  @SuppressWarnings("unchecked")
  public int getRewardId() {
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dmr")) {
      DmrArgs dmr = (DmrArgs) arguments.get("dmr");
      // A null dmr goes through putParcelable whatever DmrArgs implements, so the key is written
      // with a null value; a non-null one uses Parcelable first, then Serializable.
      if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
        __result.putParcelable("dmr", Parcelable.class.cast(dmr));
      } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
        __result.putSerializable("dmr", Serializable.class.cast(dmr));
      } else {
        throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Args made by a Builder may lack a key; it is still written, dmr as null and rewardId as 0,
      // matching fromBundle's defaults.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, storing the same values under the same keys.
    if (arguments.containsKey("dmr")) {
      DmrArgs dmr = (DmrArgs) arguments.get("dmr");
      if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
        __result.set("dmr", Parcelable.class.cast(dmr));
      } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
        __result.set("dmr", Serializable.class.cast(dmr));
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
    RegisterFragmentArgs that = (RegisterFragmentArgs) object;
    // Key presence is compared before values, so an unset dmr and a dmr set to null are unequal
    // even though getDmr returns null for both.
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
    // Example: dmr null and rewardId 5 give 31*1+0 = 31, then 31*31+5 = 966.
    result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
    result = 31 * result + getRewardId();
    return result;
  }

  @Override
  public String toString() {
    return "RegisterFragmentArgs{"
        + "dmr=" + getDmr()
        + ", rewardId=" + getRewardId()
        + "}";
  }

  /**
   * Mutable builder over its own map; build hands a copy to the new args, so the builder can still
   * be changed afterwards.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RegisterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RegisterFragmentArgs build() {
      RegisterFragmentArgs result = new RegisterFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDmr(@Nullable DmrArgs dmr) {
      this.arguments.put("dmr", dmr);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }
  }
}
