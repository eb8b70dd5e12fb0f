/*
 * Stores alarms as Room rows, with the weekdays packed into a bit mask in repeat, and derives a
 * 12-hour label and the next firing time from each row. toInt and toAlarmDays convert between the
 * mask and a Day set, and days is unpacked once per instance. withEnabled and withSetting build
 * changed copies for the Dao to store, and the Dao also turns off one-shot alarms whose time has
 * passed. Alarms travel as Parcelables, written and read in one fixed field order.
 */
package com.quavaren.hubbard.data

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import java.util.Calendar
import java.util.EnumSet
import java.util.Locale

/**
 * A repeat of 0 marks a one-shot alarm, and any other value is a set of Day flags.
 */
@Entity
data class Alarm(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name="hour_of_day")
    val hour: Int,
    @ColumnInfo(name="minute")
    val minute: Int,
    @ColumnInfo(name="repeat")
    val repeat: Int,
    @ColumnInfo(name="enabled")
    val enabled: Boolean
) : Parcelable {

    /**
     * Id 0 lets Room assign the key on insert, and a new alarm always starts enabled.
     */
    constructor(
        hour: Int,
        minute: Int,
        days: EnumSet<Day>
    ): this(0, hour, minute, toInt(days), true)

    @Transient
    val days = toAlarmDays(repeat)

    /**
     * Example: hour 0, minute 5 gives "12:05 AM", and hour 13, minute 5 gives "1:05 PM".
     */
    val timeString: String by lazy {
        when {
            hour == 0 -> String.format(Locale.US, TIME_FORMAT, 12, minute, TIME_STRING_AM)
            hour == 12 -> String.format(Locale.US, TIME_FORMAT, 12, minute, TIME_STRING_PM)
            hour > 12 -> String.format(Locale.US, TIME_FORMAT, hour - 12, minute, TIME_STRING_PM)
            else -> String.format(Locale.US, TIME_FORMAT, hour, minute, TIME_STRING_AM)
        }
    }

    /**
     * Holds the first computed result, so later reads on this instance return that same instant
     * even after it has passed.
     */
    @Transient
    private var _nextAlarmTime: Long? = null
    val nextAlarmTime: Long
        get() {
            _nextAlarmTime?.let { return it }
            val calendar = Calendar.getInstance().apply {
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 0)
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so offset indexes DAYS directly.
            val offset = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            val startMinute = calendar.get(Calendar.MINUTE)

            /* Looking first for days from today to the end of the week (today only if the time is still ahead),
               then for the days of next week up to and including today's weekday */
            for (i in offset..6) {
                // Today counts only if the alarm minute is strictly later than the current minute.
                if (i != offset || hour > startHour || hour == startHour && minute > startMinute) {
                    if (days.contains(DAYS[i])) {
                        // Example: today is Wednesday (3) and the alarm repeats on Friday (5), so
                        // the date moves forward 2 days.
                        calendar.add(Calendar.DATE, i - offset)
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        val time = calendar.timeInMillis
                        _nextAlarmTime = time
                        return time
                    }
                }
            }
            if (offset >= 0) {
                // This wrap covers next week up to and including today's weekday, e.g. today
                // Wednesday (3) and a Monday (1) alarm gives 1 + 7 - 3 = 5 days ahead.
                for (i in 0.. offset) {
                    if (days.contains(DAYS[i])) {
                        calendar.add(Calendar.DATE, i + 7 - offset)
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        val time = calendar.timeInMillis
                        _nextAlarmTime = time
                        return time
                    }
                }
            }

            // Reached only when days is empty, because any nonempty set is matched by one of the
            // two loops. A one-shot alarm fires today if its time is still ahead, or tomorrow
            // otherwise, and a time equal to now counts as passed.
            if (hour < startHour || (hour == startHour && minute <= startMinute)) {
                calendar.add(Calendar.DATE, 1)
            }
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            val time = calendar.timeInMillis
            _nextAlarmTime = time
            return time
        }

    /**
     * Returns the same instance when nothing changes, which keeps its cached next time.
     */
    fun withEnabled(enabled: Boolean) = if (this.enabled == enabled) this else Alarm(id, hour, minute, repeat, enabled)
    /**
     * Keeps id and enabled, so an update replaces the existing row.
     */
    fun withSetting(hour: Int, minute: Int, days: EnumSet<Day>) = Alarm(id, hour, minute, toInt(days), enabled)
    fun repeatsOn(day: Day) = days.contains(day)

    override fun describeContents(): Int = 0
    /**
     * Field order must match createFromParcel exactly, and enabled is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeInt(hour)
        writeInt(minute)
        writeInt(repeat)
        writeInt(if (enabled) 1 else 0)
    }

    companion object {
        /**
         * Ordered Sunday first to line up with Calendar.DAY_OF_WEEK - 1.
         */
        private val DAYS = listOf(Day.SUNDAY, Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY, Day.SATURDAY)

        /**
         * These masks come to 127, 62 (2+4+8+16+32) and 65 (1+64).
         */
        val EVERYDAY = toInt(EnumSet.of(Day.SUNDAY, Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY, Day.SATURDAY))
        val WEEKDAYS = toInt(EnumSet.of(Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY))
        val WEEKENDS = toInt(EnumSet.of(Day.SUNDAY, Day.SATURDAY))

        private const val TIME_FORMAT = "%1\$d:%2\$02d %3\$s"
        private const val TIME_STRING_AM = "AM"
        private const val TIME_STRING_PM = "PM"

        @JvmField
        val CREATOR: Parcelable.Creator<Alarm> = object : Parcelable.Creator<Alarm> {
            override fun createFromParcel(parcel: Parcel): Alarm = parcel.run {
                Alarm(
                    id = readInt(),
                    hour = readInt(),
                    minute = readInt(),
                    repeat = readInt(),
                    enabled = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Alarm?> = arrayOfNulls(size)
        }
    }

    /**
     * Each flag is a distinct power of two so days combine with bitwise or, and NONE's 0 adds
     * nothing.
     */
    enum class Day(val flag: Int) {
        SUNDAY(1),
        MONDAY(2),
        TUESDAY(4),
        WEDNESDAY(8),
        THURSDAY(16),
        FRIDAY(32),
        SATURDAY(64),
        NONE(0)
    }

    @androidx.room.Dao
    interface Dao {

        /**
         * LiveData re-emits the full list whenever the table changes.
         */
        @Query("SELECT * FROM Alarm")
        fun getAlarms(): LiveData<List<Alarm>>

        @Query("SELECT * FROM Alarm WHERE enabled = 1")
        suspend fun getEnabledAlarms(): List<Alarm>

        /**
         * A row whose id already exists is replaced rather than rejected.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertAlarms(vararg alarms: Alarm)

        @Update
        suspend fun updateAlarms(vararg alarms: Alarm)

        @Delete
        suspend fun deleteAlarms(vararg alarms: Alarm)

        /**
         * Compares only the time of day against the given hour and minute, and repeating alarms
         * are never touched.
         */
        @Query("UPDATE Alarm SET enabled = 0 WHERE enabled = 1 AND repeat = 0 AND (hour_of_day < :hour OR (hour_of_day = :hour AND minute <= :minute))")
        suspend fun disableUsedAlarms(hour: Int, minute: Int)
    }
}

/**
 * Packs a day set into the repeat bits, e.g. MONDAY and FRIDAY give 2 + 32 = 34.
 */
fun toInt(days: EnumSet<Alarm.Day>): Int = days.fold(0) { bits, day -> bits or day.flag }

/**
 * Unpacks the repeat bits into their days; 0 gives an empty set, a one-shot alarm.
 */
fun toAlarmDays(repeat: Int): EnumSet<Alarm.Day> =
    EnumSet.noneOf(Alarm.Day::class.java).apply {
        // NONE is skipped because a 0 flag would match every mask.
        Alarm.Day.entries.filterTo(this) { it.flag != 0 && repeat and it.flag == it.flag }
    }
