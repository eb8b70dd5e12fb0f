/*
 * Carries the four arguments of the podcast card screen: an episode, a play flag, an episode array
 * and an episode id. Values live in one name-keyed map, filled either by the static readers from a
 * Bundle or SavedStateHandle, or by a Builder. The getters cast entries back out, and toBundle and
 * toSavedStateHandle write them again under the same keys. Both readers put every key into the
 * map, using null or false when a key is absent, so objects they return hold all four entries
 * while Builder-made ones hold only what was set.
 */
package com.quavaren.hubbard.ui.podcasts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.api.PodcastEpisode;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class PodcastCardFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; a key missing from the map is distinct from a key mapped to null,
   * and equals checks that presence as well as the value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map themselves.
   */
  @SuppressWarnings("unchecked")
  private PodcastCardFragmentArgs() {
  
  }

  @SuppressWarnings("unchecked")
  private PodcastCardFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the source map, such as further Builder setters, do
    // not reach this object; the values themselves are shared.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PodcastCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PodcastCardFragmentArgs __result = new PodcastCardFragmentArgs();
    // Setting this class's loader before any read lets the Bundle unparcel PodcastEpisode values,
    // which the default loader may not resolve.
    bundle.setClassLoader(PodcastCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("episodeItem")) {
      PodcastEpisode episodeItem;
      // The test depends only on the PodcastEpisode type, so it gives the same answer on every
      // call; it throws only when the Bundle holds episodeItem and the type is neither Parcelable
      // nor Serializable.
      if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
        episodeItem = (PodcastEpisode) bundle.get("episodeItem");
      } else {
        throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("episodeItem", episodeItem);
    } else {
      // An absent key still gets a null entry, so getters and equals see the key as present.
      __result.arguments.put("episodeItem", null);
    }
    if (bundle.containsKey("play")) {
      boolean play;
      play = bundle.getBoolean("play");
      __result.arguments.put("play", play);
    } else {
      // A missing play key defaults to false, keeping the entry non-null for getPlay's unboxing.
      __result.arguments.put("play", false);
    }
    if (bundle.containsKey("episodeList")) {
      PodcastEpisode[] episodeList;
      // The array comes back typed as Parcelable[], which cannot be cast to PodcastEpisode[], so
      // its elements are copied into a new array of the same length; with three elements a
      // PodcastEpisode[3] is filled slot by slot, and an element of another type makes
      // System.arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("episodeList");
      if (__array != null) {
        episodeList = new PodcastEpisode[__array.length];
        System.arraycopy(__array, 0, episodeList, 0, __array.length);
      } else {
        // A key present with a null array stays null rather than becoming an empty array.
        episodeList = null;
      }
      __result.arguments.put("episodeList", episodeList);
    } else {
      __result.arguments.put("episodeList", null);
    }
    if (bundle.containsKey("episodeId")) {
      String episodeId;
      episodeId = bundle.getString("episodeId");
      __result.arguments.put("episodeId", episodeId);
    } else {
      __result.arguments.put("episodeId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PodcastCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PodcastCardFragmentArgs __result = new PodcastCardFragmentArgs();
    if (savedStateHandle.contains("episodeItem")) {
      PodcastEpisode episodeItem;
      episodeItem = savedStateHandle.get("episodeItem");
      __result.arguments.put("episodeItem", episodeItem);
    } else {
      __result.arguments.put("episodeItem", null);
    }
    if (savedStateHandle.contains("play")) {
      boolean play;
      // The stored value is unboxed here, so a play entry must hold a Boolean.
      play = savedStateHandle.get("play");
      __result.arguments.put("play", play);
    } else {
      __result.arguments.put("play", false);
    }
    if (savedStateHandle.contains("episodeList")) {
      PodcastEpisode[] episodeList;
      episodeList = savedStateHandle.get("episodeList");
      __result.arguments.put("episodeList", episodeList);
    } else {
      __result.arguments.put("episodeList", null);
    }
    if (savedStateHandle.contains("episodeId")) {
      String episodeId;
      episodeId = savedStateHandle.get("episodeId");
      __result.arguments.put("episodeId", episodeId);
    } else {
      __result.arguments.put("episodeId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PodcastEpisode getEpisodeItem() {
    return (PodcastEpisode) arguments.get("episodeItem");
  }

  @SuppressWarnings("unchecked")
  public boolean getPlay() {
    // Unboxes the stored Boolean, so it relies on a play entry being present; both static readers
    // ensure that, whereas an object built from an empty Builder without setPlay holds none and
    // unboxing null throws NullPointerException.
    return (boolean) arguments.get("play");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PodcastEpisode[] getEpisodeList() {
    // Returns the stored array itself, not a copy, so changes to its elements are visible through
    // this object.
    return (PodcastEpisode[]) arguments.get("episodeList");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEpisodeId() {
    return (String) arguments.get("episodeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("episodeItem")) {
      PodcastEpisode episodeItem = (PodcastEpisode) arguments.get("episodeItem");
      // A null episodeItem takes this branch whatever the type, and Parcelable.class.cast(null)
      // returns null, so a null is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || episodeItem == null) {
        __result.putParcelable("episodeItem", (Parcelable) Parcelable.class.cast(episodeItem));
      } else if (Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
        __result.putSerializable("episodeItem", (Serializable) Serializable.class.cast(episodeItem));
      } else {
        throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written as null, so the Bundle contains all four keys in every
      // case.
      __result.putSerializable("episodeItem", null);
    }
    if (arguments.containsKey("play")) {
      boolean play = (boolean) arguments.get("play");
      __result.putBoolean("play", play);
    } else {
      __result.putBoolean("play", false);
    }
    if (arguments.containsKey("episodeList")) {
      PodcastEpisode[] episodeList = (PodcastEpisode[]) arguments.get("episodeList");
      // putParcelableArray takes Parcelable[], and passing PodcastEpisode[] compiles only because
      // PodcastEpisode is a Parcelable subtype; fromBundle reverses this with its element copy.
      __result.putParcelableArray("episodeList", episodeList);
    } else {
      __result.putParcelableArray("episodeList", null);
    }
    if (arguments.containsKey("episodeId")) {
      String episodeId = (String) arguments.get("episodeId");
      __result.putString("episodeId", episodeId);
    } else {
      __result.putString("episodeId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key with the same defaults, storing values through set instead of
    // typed put methods.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("episodeItem")) {
      PodcastEpisode episodeItem = (PodcastEpisode) arguments.get("episodeItem");
      if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || episodeItem == null) {
        __result.set("episodeItem", (Parcelable) Parcelable.class.cast(episodeItem));
      } else if (Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
        __result.set("episodeItem", (Serializable) Serializable.class.cast(episodeItem));
      } else {
        throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("episodeItem", null);
    }
    if (arguments.containsKey("play")) {
      boolean play = (boolean) arguments.get("play");
      __result.set("play", play);
    } else {
      __result.set("play", false);
    }
    if (arguments.containsKey("episodeList")) {
      PodcastEpisode[] episodeList = (PodcastEpisode[]) arguments.get("episodeList");
      __result.set("episodeList", episodeList);
    } else {
      __result.set("episodeList", null);
    }
    if (arguments.containsKey("episodeId")) {
      String episodeId = (String) arguments.get("episodeId");
      __result.set("episodeId", episodeId);
    } else {
      __result.set("episodeId", null);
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
    PodcastCardFragmentArgs that = (PodcastCardFragmentArgs) object;
    // Each argument is compared first by presence in the map, then by value, so an absent key and
    // a key mapped to null are unequal.
    if (arguments.containsKey("episodeItem") != that.arguments.containsKey("episodeItem")) {
      return false;
    }
    if (getEpisodeItem() != null ? !getEpisodeItem().equals(that.getEpisodeItem()) : that.getEpisodeItem() != null) {
      return false;
    }
    if (arguments.containsKey("play") != that.arguments.containsKey("play")) {
      return false;
    }
    if (getPlay() != that.getPlay()) {
      return false;
    }
    if (arguments.containsKey("episodeList") != that.arguments.containsKey("episodeList")) {
      return false;
    }
    // Arrays use Object.equals, which is reference identity: two objects whose separate arrays
    // hold the same episodes compare unequal, while hashCode, which uses Arrays.hashCode, gives
    // them the same value.
    if (getEpisodeList() != null ? !getEpisodeList().equals(that.getEpisodeList()) : that.getEpisodeList() != null) {
      return false;
    }
    if (arguments.containsKey("episodeId") != that.arguments.containsKey("episodeId")) {
      return false;
    }
    if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values with the multiply-by-31 scheme; with every entry null or false the
    // result runs 1, 31, 961, 29791, then 923521.
    int result = 1;
    result = 31 * result + (getEpisodeItem() != null ? getEpisodeItem().hashCode() : 0);
    result = 31 * result + (getPlay() ? 1 : 0);
    result = 31 * result + Arrays.hashCode(getEpisodeList());
    result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The array is concatenated directly, so it prints Java's default type-and-hash text rather
    // than its elements.
    return "PodcastCardFragmentArgs{"
        + "episodeItem=" + getEpisodeItem()
        + ", play=" + getPlay()
        + ", episodeList=" + getEpisodeList()
        + ", episodeId=" + getEpisodeId()
        + "}";
  }

  /**
   * Collects arguments in its own map before build; unlike the static readers it adds no defaults,
   * so unset keys stay absent.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PodcastCardFragmentArgs original) {
      // Copies the original's entries, so setters here leave the original unchanged.
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public PodcastCardFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed and reused without
      // affecting objects already built.
      PodcastCardFragmentArgs result = new PodcastCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEpisodeItem(@Nullable PodcastEpisode episodeItem) {
      this.arguments.put("episodeItem", episodeItem);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPlay(boolean play) {
      this.arguments.put("play", play);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEpisodeList(@Nullable PodcastEpisode[] episodeList) {
      this.arguments.put("episodeList", episodeList);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEpisodeId(@Nullable String episodeId) {
      this.arguments.put("episodeId", episodeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PodcastEpisode getEpisodeItem() {
      return (PodcastEpisode) arguments.get("episodeItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getPlay() {
      // Same rule as the outer getPlay: on a builder whose map has no play entry, unboxing null
      // throws NullPointerException.
      return (boolean) arguments.get("play");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PodcastEpisode[] getEpisodeList() {
      return (PodcastEpisode[]) arguments.get("episodeList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEpisodeId() {
      return (String) arguments.get("episodeId");
    }
  }
}
