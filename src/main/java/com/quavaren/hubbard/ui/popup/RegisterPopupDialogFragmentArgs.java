/*
 * Carries the register popup's two navigation arguments in a map keyed by name and converts them
 * to and from a Bundle and a SavedStateHandle. Both readers require each key to be present and
 * throw IllegalArgumentException otherwise, while the writers copy only the keys the map holds.
 * Builder creates an instance in code, from values or from an existing instance, and equals and
 * hashCode compare the two values.
 */
package com.quavaren.hubbard.ui.popup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Register popup arguments: whether rewards are on, and the message to show, which is required but
 * may be null.
 */
public class RegisterPopupDialogFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value: rewards holds a boxed Boolean and message a String or null.
   */
  private final HashMap arguments = new HashMap();

  private RegisterPopupDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RegisterPopupDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a Builder changed after build does not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterPopupDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterPopupDialogFragmentArgs __result = new RegisterPopupDialogFragmentArgs();
    // Set so the bundle unparcels its values with this class's loader.
    bundle.setClassLoader(RegisterPopupDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rewards")) {
      boolean rewards;
      // getBoolean would give false for a missing key, so the containsKey check above is what
      // enforces that rewards was passed.
      rewards = bundle.getBoolean("rewards");
      __result.arguments.put("rewards", rewards);
    } else {
      throw new IllegalArgumentException("Required argument \"rewards\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      // Nullable: a present key with a null value is accepted.
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterPopupDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegisterPopupDialogFragmentArgs __result = new RegisterPopupDialogFragmentArgs();
    if (savedStateHandle.contains("rewards")) {
      boolean rewards;
      // The value is unboxed on assignment; a present key holding null would throw
      // NullPointerException here.
      rewards = savedStateHandle.get("rewards");
      __result.arguments.put("rewards", rewards);
    } else {
      throw new IllegalArgumentException("Required argument \"rewards\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      // Unlike rewards, a null message is accepted as long as the key exists.
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getRewards() {
    // Unboxes the stored Boolean; every factory and the value Builder put this key.
    return (boolean) arguments.get("rewards");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys held in the map are written, so the result mirrors the map exactly.
    if (arguments.containsKey("rewards")) {
      boolean rewards = (boolean) arguments.get("rewards");
      __result.putBoolean("rewards", rewards);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      // A null message is written as a present key with a null value, which fromBundle reads back
      // as null.
      __result.putString("message", message);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rewards")) {
      boolean rewards = (boolean) arguments.get("rewards");
      __result.set("rewards", rewards);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      // Set even when null, so fromSavedStateHandle finds the key again.
      __result.set("message", message);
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
    RegisterPopupDialogFragmentArgs that = (RegisterPopupDialogFragmentArgs) object;
    // Values are compared only once both sides agree on which keys are present.
    if (arguments.containsKey("rewards") != that.arguments.containsKey("rewards")) {
      return false;
    }
    if (getRewards() != that.getRewards()) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    // Null-aware comparison: two null messages are equal, and null never equals a string.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard fold with multiplier 31; rewards=true with a null message gives 31*1+1 = 32, then
    // 31*32+0 = 992.
    result = 31 * result + (getRewards() ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterPopupDialogFragmentArgs{"
        + "rewards=" + getRewards()
        + ", message=" + getMessage()
        + "}";
  }

  /**
   * Mutable holder for creating or adjusting the arguments before navigating; build copies its map
   * into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from another instance's entries, so setters change only this copy.
     */
    public Builder(RegisterPopupDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean rewards, @Nullable String message) {
      // Both keys are always put, so a built instance passes the required-key checks when read
      // back from its bundle.
      this.arguments.put("rewards", rewards);
      this.arguments.put("message", message);
    }

    @NonNull
    public RegisterPopupDialogFragmentArgs build() {
      RegisterPopupDialogFragmentArgs result = new RegisterPopupDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRewards(boolean rewards) {
      this.arguments.put("rewards", rewards);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMessage(@Nullable String message) {
      // null is allowed and stored as a present key.
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getRewards() {
      return (boolean) arguments.get("rewards");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessage() {
      // Returns null both for a null message and, when the Builder started from an instance
      // lacking the key, for a missing one.
      return (String) arguments.get("message");
    }
  }
}
