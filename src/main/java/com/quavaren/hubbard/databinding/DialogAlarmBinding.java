/*
 * View binding for the alarm dialog layout, which has no data variables. inflate builds the view
 * tree from R.layout.dialog_alarm and hands it to bind. bind finds each of the eight child views
 * by id and only then builds the holder through the private constructor. The first id that is not
 * found stops the search, and bind throws a NullPointerException naming that id's resource, so
 * every instance holds all eight views.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;

/**
 * Holds the views of the alarm dialog: the time picker and the seven repeat-day toggles, each
 * looked up by id and required to be present.
 */
public final class DialogAlarmBinding implements ViewBinding {
  /**
   * Private: callers reach it only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker timeAlarmDialog;

  /**
   * The repeat-day toggles, Sunday first, in the order that bind looks them up. Nothing in this
   * class sets their checked state.
   */
  @NonNull
  public final CheckedTextView textAlarmRepeatSunday;

  @NonNull
  public final CheckedTextView textAlarmRepeatMonday;

  @NonNull
  public final CheckedTextView textAlarmRepeatTuesday;

  @NonNull
  public final CheckedTextView textAlarmRepeatWednesday;

  @NonNull
  public final CheckedTextView textAlarmRepeatThursday;

  @NonNull
  public final CheckedTextView textAlarmRepeatFriday;

  @NonNull
  public final CheckedTextView textAlarmRepeatSaturday;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker timeAlarmDialog,
      @NonNull CheckedTextView textAlarmRepeatSunday,
      @NonNull CheckedTextView textAlarmRepeatMonday,
      @NonNull CheckedTextView textAlarmRepeatTuesday,
      @NonNull CheckedTextView textAlarmRepeatWednesday,
      @NonNull CheckedTextView textAlarmRepeatThursday,
      @NonNull CheckedTextView textAlarmRepeatFriday,
      @NonNull CheckedTextView textAlarmRepeatSaturday) {
    this.rootView = rootView;
    this.timeAlarmDialog = timeAlarmDialog;
    this.textAlarmRepeatSunday = textAlarmRepeatSunday;
    this.textAlarmRepeatMonday = textAlarmRepeatMonday;
    this.textAlarmRepeatTuesday = textAlarmRepeatTuesday;
    this.textAlarmRepeatWednesday = textAlarmRepeatWednesday;
    this.textAlarmRepeatThursday = textAlarmRepeatThursday;
    this.textAlarmRepeatFriday = textAlarmRepeatFriday;
    this.textAlarmRepeatSaturday = textAlarmRepeatSaturday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view's layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root separately. Inflating with attach true
    // would return the parent rather than the layout's own root, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // A labelled block: break missingId jumps past the return straight to the exception.
    missingId: {
      id = R.id.time_alarm_dialog;
      // findChildViewById searches the views below rootView, not rootView itself.
      TimePicker timeAlarmDialog = ViewBindings.findChildViewById(rootView, id);
      if (timeAlarmDialog == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_sunday;
      CheckedTextView textAlarmRepeatSunday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatSunday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_monday;
      CheckedTextView textAlarmRepeatMonday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatMonday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_tuesday;
      CheckedTextView textAlarmRepeatTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatTuesday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_wednesday;
      CheckedTextView textAlarmRepeatWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatWednesday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_thursday;
      CheckedTextView textAlarmRepeatThursday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatThursday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_friday;
      CheckedTextView textAlarmRepeatFriday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatFriday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_saturday;
      CheckedTextView textAlarmRepeatSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatSaturday == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null. The cast expects the layout's root to be a
      // LinearLayout.
      return new DialogAlarmBinding((LinearLayout) rootView, timeAlarmDialog,
          textAlarmRepeatSunday, textAlarmRepeatMonday, textAlarmRepeatTuesday,
          textAlarmRepeatWednesday, textAlarmRepeatThursday, textAlarmRepeatFriday,
          textAlarmRepeatSaturday);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing Friday toggle
    // is reported as com.quavaren.hubbard:id/text_alarm_repeat_friday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
