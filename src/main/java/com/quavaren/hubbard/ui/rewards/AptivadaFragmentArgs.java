/*
 * Holds the two navigation arguments of the Aptivada screen in one untyped map: an optional
 * AptivadaPromo under "promo" and an int under "promoId". Values come in through fromBundle,
 * fromSavedStateHandle or the Builder, and go out through the getters, toBundle or
 * toSavedStateHandle. Both readers fill a missing key with a default, null for the promo and 0 for
 * the id, so instances they create hold both keys. equals and hashCode compare both values, so two
 * instances read from the same arguments match.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.AptivadaPromo;

import java.io.Serializable;
import java.util.HashMap;

public class AptivadaFragmentArgs implements NavArgs {
  /**
   * This map is the only state, and every accessor reads it; the Builder copies entries into and
   * out of it with putAll.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private AptivadaFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AptivadaFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AptivadaFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Start from an empty map; each branch below puts exactly one entry per key, so the result
    // holds both keys whatever the bundle held.
    AptivadaFragmentArgs __result = new AptivadaFragmentArgs();
    // Set before bundle.get so that a promo stored as a Parcelable or Serializable can be rebuilt
    // as this app's AptivadaPromo class.
    bundle.setClassLoader(AptivadaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("promo")) {
      // The test looks at the declared type, not the stored value, so it gives the same answer on
      // every call; a stored null passes it and is kept as null.
      if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
        AptivadaPromo promo = (AptivadaPromo) bundle.get("promo");
        __result.arguments.put("promo", promo);
      } else {
        throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key means no promo, stored as null to match the @Nullable getter.
      __result.arguments.put("promo", null);
    }
    if (bundle.containsKey("promoId")) {
      // Bundle.getInt also yields 0 if the stored value is not an int, which is the same value as
      // the default below.
      int promoId = bundle.getInt("promoId");
      __result.arguments.put("promoId", promoId);
    } else {
      __result.arguments.put("promoId", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AptivadaFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AptivadaFragmentArgs __result = new AptivadaFragmentArgs();
    // No class loader step is needed here; the handle's get is cast to the target type on
    // assignment.
    if (savedStateHandle.contains("promo")) {
      AptivadaPromo promo = savedStateHandle.get("promo");
      __result.arguments.put("promo", promo);
    } else {
      __result.arguments.put("promo", null);
    }
    if (savedStateHandle.contains("promoId")) {
      // Assigning to int unboxes the stored Integer, so a present key must hold a non-null
      // integer.
      int promoId = savedStateHandle.get("promoId");
      __result.arguments.put("promoId", promoId);
    } else {
      __result.arguments.put("promoId", 0);
    }
    return __result;
  }

  @Nullable
  public AptivadaPromo getPromo() {
    // Returns null both when no promo was passed and when the key was never put, as with a Builder
    // that skipped setPromo.
    return (AptivadaPromo) arguments.get("promo");
  }

  @SuppressWarnings("unchecked")
  public int getPromoId() {
    // Requires the "promoId" key: the readers always supply it, and a Builder must have had
    // setPromoId called or been copied from an instance.
    return (int) arguments.get("promoId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("promo")) {
      AptivadaPromo promo = (AptivadaPromo) arguments.get("promo");
      // A null promo takes this branch whatever the type, because casting null succeeds and
      // putParcelable accepts null.
      if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || promo == null) {
        __result.putParcelable("promo", (Parcelable) Parcelable.class.cast(promo));
      } else if (Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
        __result.putSerializable("promo", (Serializable) Serializable.class.cast(promo));
      } else {
        throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written as null, so the bundle carries both keys and reads back
      // through fromBundle to the same values.
      __result.putSerializable("promo", null);
    }
    if (arguments.containsKey("promoId")) {
      int promoId = (int) arguments.get("promoId");
      __result.putInt("promoId", promoId);
    } else {
      // A missing id is written as 0, the same default that fromBundle uses.
      __result.putInt("promoId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("promo")) {
      AptivadaPromo promo = (AptivadaPromo) arguments.get("promo");
      // Same branch choice as toBundle, but writing into a fresh SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || promo == null) {
        __result.set("promo", (Parcelable) Parcelable.class.cast(promo));
      } else if (Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
        __result.set("promo", (Serializable) Serializable.class.cast(promo));
      } else {
        throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("promo", null);
    }
    if (arguments.containsKey("promoId")) {
      int promoId = (int) arguments.get("promoId");
      __result.set("promoId", promoId);
    } else {
      __result.set("promoId", 0);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-based combination; for example, with no promo and id 5: 31*1 + 0 = 31, then
    // 31*31 + 5 = 966.
    result = 31 * result + (getPromo() != null ? getPromo().hashCode() : 0);
    result = 31 * result + getPromoId();
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AptivadaFragmentArgs that = (AptivadaFragmentArgs) object;
    // Key presence is compared as well as value, so an instance lacking "promo" differs from one
    // holding null for it, even though both getters return null.
    if (arguments.containsKey("promo") != that.arguments.containsKey("promo")) {
      return false;
    }
    if (getPromo() != null ? !getPromo().equals(that.getPromo()) : that.getPromo() != null) {
      return false;
    }
    if (arguments.containsKey("promoId") != that.arguments.containsKey("promoId")) {
      return false;
    }
    if (getPromoId() != that.getPromoId()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "AptivadaFragmentArgs{"
        + "promo=" + getPromo()
        + ", promoId=" + getPromoId()
        + "}";
  }

  /**
   * The Builder fills its own map and passes it to the private constructor, which copies it, so
   * later setter calls leave an instance that is already built unchanged.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings({"unchecked", "cast"})
    public Builder(@NonNull AptivadaFragmentArgs original) {
      // Copies an existing instance's entries so that one value can be changed while the other is
      // kept.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "cast"})
    public AptivadaFragmentArgs build() {
      // Nothing is checked here; any key that was never set stays absent in the new instance.
      AptivadaFragmentArgs result = new AptivadaFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "cast"})
    public Builder setPromo(@Nullable AptivadaPromo promo) {
      this.arguments.put("promo", promo);
      return this;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "cast"})
    public Builder setPromoId(int promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @Nullable
    @SuppressWarnings({"unchecked", "cast"})
    public AptivadaPromo getPromo() {
      return (AptivadaPromo) arguments.get("promo");
    }

    @SuppressWarnings({"unchecked", "cast"})
    public int getPromoId() {
      // Same precondition as the outer getPromoId: the key must have been set or copied in.
      return (int) arguments.get("promoId");
    }
  }
}
