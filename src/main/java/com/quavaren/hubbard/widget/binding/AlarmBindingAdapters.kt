/*
 * A data-binding adapter that writes an alarm's repeat rule into a TextView. The named day groups
 * and 0 are matched first, so a repeat equal to one of them shows its phrase rather than a list.
 */
package com.quavaren.hubbard.widget.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import java.text.DateFormatSymbols

/**
 * The repeat line of an alarm row: every day, weekdays, weekends, once, or the short names of its
 * days from Sunday on (e.g. "Mon, Wed, Fri").
 */
@BindingAdapter("alarmRepeat")
fun bindAlarmRepeat(view: TextView, alarm: Alarm?) {
    // A null alarm clears the text, so a reused view shows nothing stale.
    if (alarm == null) {
        view.text = null
        return
    }
    when (alarm.repeat) {
        Alarm.EVERYDAY -> view.setText(R.string.alarm_repeat_everyday)
        Alarm.WEEKDAYS -> view.setText(R.string.alarm_repeat_weekdays)
        Alarm.WEEKENDS -> view.setText(R.string.alarm_repeat_weekends)
        0 -> view.setText(R.string.alarm_repeat_once)
        else -> {
            // shortWeekdays is indexed like Calendar.DAY_OF_WEEK: 1 is Sunday, 7 is Saturday.
            val names = DateFormatSymbols.getInstance().shortWeekdays
            // Lists each day, NONE excluded, that repeatsOn reports. The name is taken at the
            // day's ordinal plus one and joined with ", ".
            view.text = Alarm.Day.values()
                .filter { it != Alarm.Day.NONE && alarm.repeatsOn(it) }
                .joinToString(", ") { names[it.ordinal + 1] }
        }
    }
}
