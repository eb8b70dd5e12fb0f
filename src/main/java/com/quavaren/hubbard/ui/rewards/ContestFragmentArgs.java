/*
 * Holds the one required navigation argument of the contest screen, a non-null Contest, in an
 * untyped map under "contest". The readers fromBundle and fromSavedStateHandle, the Builder's
 * Contest constructor and setContest each reject a missing or null contest with
 * IllegalArgumentException, because there is no default to fall back on. toBundle and
 * toSavedStateHandle write the value back under the same key, so the readers can rebuild an equal
 * instance.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.Contest;

import java.io.Serializable;
import java.util.HashMap;

public class ContestFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ContestFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContestFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContestFragmentArgs __result = new ContestFragmentArgs();
    // Set before bundle.get so the Contest can be rebuilt with this app's class loader.
    bundle.setClassLoader(ContestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contest")) {
      // Decided by the declared Contest type, not the value, so this branch gives the same result
      // on every call.
      if (Parcelable.class.isAssignableFrom(Contest.class) || Serializable.class.isAssignableFrom(Contest.class)) {
        Contest contest = (Contest) bundle.get("contest");
        // A key that is present but holds null fails just like a missing key, only with a
        // different message.
        if (contest == null) {
          throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("contest", contest);
      } else {
        throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default for contest, so a bundle without it cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContestFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContestFragmentArgs __result = new ContestFragmentArgs();
    if (savedStateHandle.contains("contest")) {
      // The stored object is cast at assignment; no class loader step is needed on this path.
      Contest contest = savedStateHandle.get("contest");
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contest", contest);
    } else {
      throw new IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Contest getContest() {
    // Non-null for instances built by the readers or the Contest-taking Builder, because each
    // checks for null first.
    return (Contest) arguments.get("contest");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, and every construction path here puts it or throws, so
    // the branch is taken for any instance.
    if (arguments.containsKey("contest")) {
      Contest contest = (Contest) arguments.get("contest");
      // A null contest would take the Parcelable branch, because putParcelable accepts null; the
      // checks in the readers and setters keep null out.
      if (Parcelable.class.isAssignableFrom(Contest.class) || contest == null) {
        __result.putParcelable("contest", (Parcelable) Parcelable.class.cast(contest));
      } else if (Serializable.class.isAssignableFrom(Contest.class)) {
        __result.putSerializable("contest", (Serializable) Serializable.class.cast(contest));
      } else {
        throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contest")) {
      Contest contest = (Contest) arguments.get("contest");
      // Same branch order as toBundle: Parcelable first, then Serializable, otherwise
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Contest.class) || contest == null) {
        __result.set("contest", (Parcelable) Parcelable.class.cast(contest));
      } else if (Serializable.class.isAssignableFrom(Contest.class)) {
        __result.set("contest", (Serializable) Serializable.class.cast(contest));
      } else {
        throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the hash is 31 + contest.hashCode(); for a contest whose hash is 7 it gives
    // 38.
    result = 31 * result + (getContest() != null ? getContest().hashCode() : 0);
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
    ContestFragmentArgs that = (ContestFragmentArgs) object;
    // Key presence is compared first; every instance holds the key, so the value comparison
    // decides the result.
    if (arguments.containsKey("contest") != that.arguments.containsKey("contest")) {
      return false;
    }
    // Relies on Contest.equals, so two argument objects match only as far as Contest defines
    // equality.
    if (getContest() != null ? !getContest().equals(that.getContest()) : that.getContest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "ContestFragmentArgs{"
        + "contest=" + getContest()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "cast"})
    public Builder(Contest contest) {
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
    }

    @SuppressWarnings({"unchecked", "cast"})
    public Builder(@NonNull ContestFragmentArgs original) {
      // Copies the existing entry so that setContest can replace it.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "cast"})
    public ContestFragmentArgs build() {
      // The private constructor copies the map, so later setContest calls leave this instance
      // unchanged.
      ContestFragmentArgs result = new ContestFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "cast"})
    public Builder setContest(@NonNull Contest contest) {
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
      return this;
    }

    @SuppressWarnings({"unchecked", "cast"})
    @NonNull
    public Contest getContest() {
      return (Contest) arguments.get("contest");
    }
  }
}
