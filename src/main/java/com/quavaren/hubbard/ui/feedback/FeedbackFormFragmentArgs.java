/*
 * Holds the single required navigation argument "item" for the feedback form screen and converts
 * it between a Bundle, a SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle
 * reject a missing or null item, and the Builder rejects null, so instances made through these
 * paths hold a non-null FeedbackItem. toBundle and toSavedStateHandle write the value back under
 * the same key. They store it as a Parcelable when FeedbackItem implements that interface, and as
 * a Serializable otherwise.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.api.FeedbackItem;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackFormFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "item" is the only key any method reads or writes.
   */
  private final HashMap arguments = new HashMap();

  private FeedbackFormFragmentArgs() {
  }

  private FeedbackFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FeedbackFormFragmentArgs fromBundle(Bundle bundle) {
    FeedbackFormFragmentArgs __result = new FeedbackFormFragmentArgs();
    // The class loader is set before reading so the bundle can rebuild a FeedbackItem with this
    // app's classes.
    bundle.setClassLoader(FeedbackFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // This tests the class, not the value, so an unsupported FeedbackItem type fails here before
      // anything is read.
      if (!Parcelable.class.isAssignableFrom(FeedbackItem.class) && !Serializable.class.isAssignableFrom(FeedbackItem.class)) {
        throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // If "item" holds a value of some other type, this cast throws ClassCastException.
      FeedbackItem item = (FeedbackItem) bundle.get("item");
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      // No default exists, so a missing key is an error rather than a null result.
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FeedbackFormFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FeedbackFormFragmentArgs __result = new FeedbackFormFragmentArgs();
    // Uses the same rules as fromBundle: a missing key or a null value throws
    // IllegalArgumentException.
    if (savedStateHandle.contains("item")) {
      FeedbackItem item;
      item = (FeedbackItem) savedStateHandle.get("item");
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public FeedbackItem getItem() {
    // Returns null only when the key is absent, which the factory methods and the item-taking
    // Builder never allow.
    return (FeedbackItem) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without "item" yields an empty Bundle rather than an error.
    if (arguments.containsKey("item")) {
      FeedbackItem item = (FeedbackItem) arguments.get("item");
      // A null item also takes the Parcelable branch, because Parcelable.class.cast(null) returns
      // null without a type check.
      if (Parcelable.class.isAssignableFrom(FeedbackItem.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(FeedbackItem.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("item")) {
      FeedbackItem item = (FeedbackItem) arguments.get("item");
      // Follows the same branch order as toBundle but stores into the handle with set.
      if (Parcelable.class.isAssignableFrom(FeedbackItem.class) || item == null) {
        __result.set("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(FeedbackItem.class)) {
        __result.set("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    FeedbackFormFragmentArgs that = (FeedbackFormFragmentArgs) object;
    // Key presence is compared first, so an absent item and a stored null item are told apart.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    // Two null items count as equal; otherwise FeedbackItem.equals decides.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the result is 31 plus the item's hash, or 31 for null. For example, a hash of
    // 5 gives 36.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackFormFragmentArgs{"
        + "item=" + getItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starting from a required non-null item means build() can't produce an instance that lacks
     * one.
     */
    public Builder(FeedbackItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    public Builder(FeedbackFormFragmentArgs original) {
      // The other instance's entries are copied into a new map, so later setItem calls don't
      // change the original.
      this.arguments.putAll(original.arguments);
    }

    public FeedbackFormFragmentArgs build() {
      // The constructor copies the builder's map with putAll, so later setItem calls leave
      // instances already built unchanged.
      FeedbackFormFragmentArgs result = new FeedbackFormFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces any earlier item and returns this for chaining.
     */
    public Builder setItem(FeedbackItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }

    @SuppressWarnings("unchecked")
    public FeedbackItem getItem() {
      return (FeedbackItem) arguments.get("item");
    }
  }
}
