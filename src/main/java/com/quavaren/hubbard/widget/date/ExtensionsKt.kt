/*
 * Calendar helpers for dates: an English ordinal suffix for the day of month, a same-day test and
 * a signed count of calendar days between two calendars. dayOrdinal and isSameDay read their
 * fields through a Calendar in the default time zone, while daysBetween works on clones of the
 * given calendars.
 */
package com.quavaren.hubbard.widget.date

import java.util.Calendar
import java.util.Date

fun Date?.dayOrdinal(): String {
    this ?: return ""
    val c = Calendar.getInstance().apply { time = this@dayOrdinal }
    val i = c.get(Calendar.DAY_OF_MONTH)
    // Checking 11 to 13 first gives 11th, 12th and 13th before the last-digit rule applies; for
    // example 22 % 10 = 2 gives "nd".
    return if (i in 11..13) "th" else {
        when (i % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}

fun Date.isSameDay(other: Date?) : Boolean {
    other ?: return false
    val thisOne = calendarInstance(time)
    val thatOne = calendarInstance(other.time)
    return thisOne.get(Calendar.DAY_OF_YEAR) == thatOne.get(Calendar.DAY_OF_YEAR) &&
            thisOne.get(Calendar.YEAR) == thatOne.get(Calendar.YEAR)
}

/**
 * Get the number of calendar days that have passed between the current
 * calendar date and the [other] calendar date. Timezones are preserved.
 */
fun Calendar.daysBetween(other: Calendar): Int {
    var from = clone() as Calendar
    var to = other.clone() as Calendar

    val fromYear = from.get(Calendar.YEAR)
    val toYear = to.get(Calendar.YEAR)

    if (fromYear == toYear) {
        return to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR)
    } else if (toYear > fromYear) {
        // Future
        var days = to.get(Calendar.DAY_OF_YEAR)
        // Steps to back one year at a time, adding that year's length; from Dec 31 2023 (day 365)
        // to Jan 1 2024 gives 1 + 365 = 366, minus 365 = 1.
        while (to.get(Calendar.YEAR) > fromYear) {
            to.add(Calendar.YEAR, -1)
            days += to.getActualMaximum(Calendar.DAY_OF_YEAR)
        }

        return days - from.get(Calendar.DAY_OF_YEAR)
    } else {
        // From date is in the future
        var days = from.get(Calendar.DAY_OF_YEAR)
        while (from.get(Calendar.YEAR) > toYear) {
            from.add(Calendar.YEAR, -1)
            days += from.getActualMaximum(Calendar.DAY_OF_YEAR)
        }

        // The result is negative here; from Jan 1 2024 to Dec 31 2023 gives 365 - (1 + 365) = -1.
        return to.get(Calendar.DAY_OF_YEAR) - days
    }
}

fun calendarInstance(timeInMillis: Long): Calendar = Calendar.getInstance().apply {
    this.timeInMillis = timeInMillis
}
