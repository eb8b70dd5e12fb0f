/*
 * Exposes the alarm layout, whose whole content is a single RecyclerView at the root. inflate
 * builds it detached, optionally adds it to a parent, and hands the root to bind. bind has no
 * children to look up, so it only checks the root for null before casting it.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavaren.hubbard.R;

/**
 * Holds the alarm clock's layout, whose root is the list itself (no child views by id).
 */
public final class FragmentAlarmBinding implements ViewBinding {
  /**
   * The list is the root, so it is reached through getRoot rather than through a separate field.
   */
  @NonNull
  private final RecyclerView rootView;

  private FragmentAlarmBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only informs layout params here; adding to it happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // An explicit guard despite the annotation: a null root fails with a NullPointerException
    // whose message is rootView, instead of reaching the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes that the root of the layout is a RecyclerView.
    return new FragmentAlarmBinding((RecyclerView) rootView);
  }
}
