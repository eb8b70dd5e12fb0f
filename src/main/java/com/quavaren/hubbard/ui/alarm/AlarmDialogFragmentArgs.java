/*
 * Carries the alarm dialog's single optional alarm argument between navigation Bundles,
 * SavedStateHandles and typed code through an internal map. The two from methods read the "alarm"
 * key into the map, and the two to methods write it back out, choosing parcelable or serializable
 * storage by Alarm's type. A source without the key still yields "alarm" mapped to null. The
 * Builder copies or fills the same map.
 */
package com.quavaren.hubbard.ui.alarm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.Alarm;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AlarmDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlarmDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AlarmDialogFragmentArgs fromBundle(Bundle bundle) {
    AlarmDialogFragmentArgs __result = new AlarmDialogFragmentArgs();
    // Sets the class loader before reading, so the Alarm stored in the bundle can be unmarshalled
    // with the app's classes.
    bundle.setClassLoader(AlarmDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alarm")) {
      // Checked against the Alarm class, not the stored value, so the exception depends only on
      // which interfaces Alarm implements.
      if (Parcelable.class.isAssignableFrom(Alarm.class) || Serializable.class.isAssignableFrom(Alarm.class)) {
        Alarm alarm;
        alarm = (Alarm) bundle.get("alarm");
        __result.arguments.put("alarm", alarm);
      } else {
        throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("alarm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AlarmDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AlarmDialogFragmentArgs __result = new AlarmDialogFragmentArgs();
    if (savedStateHandle.contains("alarm")) {
      Alarm alarm;
      alarm = (Alarm) savedStateHandle.get("alarm");
      __result.arguments.put("alarm", alarm);
    } else {
      __result.arguments.put("alarm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Alarm getAlarm() {
    return (Alarm) arguments.get("alarm");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alarm")) {
      Alarm alarm = (Alarm) arguments.get("alarm");
      // A null alarm takes the parcelable branch, because casting null succeeds, and putParcelable
      // stores a null entry under "alarm".
      if (Parcelable.class.isAssignableFrom(Alarm.class) || alarm == null) {
        __result.putParcelable("alarm", Parcelable.class.cast(alarm));
      } else if (Serializable.class.isAssignableFrom(Alarm.class)) {
        __result.putSerializable("alarm", Serializable.class.cast(alarm));
      } else {
        throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for args built by a Builder that never called setAlarm, since both from
      // methods always put the key; the bundle then still holds "alarm" as null.
      __result.putSerializable("alarm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alarm")) {
      Alarm alarm = (Alarm) arguments.get("alarm");
      if (Parcelable.class.isAssignableFrom(Alarm.class) || alarm == null) {
        __result.set("alarm", Parcelable.class.cast(alarm));
      } else if (Serializable.class.isAssignableFrom(Alarm.class)) {
        __result.set("alarm", Serializable.class.cast(alarm));
      } else {
        throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("alarm", null);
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
    AlarmDialogFragmentArgs that = (AlarmDialogFragmentArgs) object;
    // Key presence is compared first, so a Builder-made instance with no key differs from one
    // holding an explicit null, even though getAlarm returns null for both.
    if (arguments.containsKey("alarm") != that.arguments.containsKey("alarm")) {
      return false;
    }
    if (getAlarm() != null ? !getAlarm().equals(that.getAlarm()) : that.getAlarm() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the alarm counts, so those two instances, unequal under equals, still share hash 31: a
    // null alarm adds 0 to 31 * 1.
    result = 31 * result + (getAlarm() != null ? getAlarm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlarmDialogFragmentArgs{"
        + "alarm=" + getAlarm()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AlarmDialogFragmentArgs original) {
      // Copies the original's map entries, so later setAlarm calls leave the original unchanged;
      // the Alarm object itself is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public AlarmDialogFragmentArgs build() {
      AlarmDialogFragmentArgs result = new AlarmDialogFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setAlarm(Alarm alarm) {
      this.arguments.put("alarm", alarm);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Alarm getAlarm() {
      return (Alarm) arguments.get("alarm");
    }
  }
}
