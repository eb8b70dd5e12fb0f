/*
 * Stores alarms through a DAO and keeps one system alarm clock set for the earliest upcoming
 * enabled alarm. Each add, save, disable or delete writes to the DAO and then calls
 * updateNextAlarm, which sets or cancels that alarm clock. When the broadcast fires,
 * onAlarmTriggered disables the alarms whose hour and minute match the fired time, then schedules
 * the next one. On the first call to getAlarms, a default alarm is inserted once, tracked by a
 * shared preference.
 */
package com.quavaren.hubbard.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.navigation.NavDeepLinkBuilder
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class AlarmRepository @Inject constructor(
        @ApplicationContext private val context: Context,
        private val alarmDatabase: AlarmDatabase,
        @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {

    companion object {
        private const val PREFS_NAME = "alarmfirstuse"
        private const val EXTRA_ALARM_TIME = "com.quavaren.hubbard.ALARM_TIME"
    }

    /**
     * Limits the preference lookup to the first getAlarms call on this singleton instance.
     */
    private var checkedFirstUse = false

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private val alarmDao by lazy { alarmDatabase.alarmDao() }

    fun getAlarms(): LiveData<List<Alarm>> {
        checkFirstUse()
        return alarmDao.getAlarms()
    }

    suspend fun addNewAlarm(alarm: Alarm) {
        alarmDao.insertAlarms(alarm.withEnabled(true))
        updateNextAlarm()
    }

    /**
     * Saving always forces the alarm on, so enableAlarm can simply reuse this.
     */
    suspend fun saveAlarm(alarm: Alarm) {
        alarmDao.updateAlarms(alarm.withEnabled(true))
        updateNextAlarm()
    }

    suspend fun enableAlarm(alarm: Alarm) = saveAlarm(alarm)

    suspend fun disableAlarm(alarm: Alarm) {
        alarmDao.updateAlarms(alarm.withEnabled(false))
        updateNextAlarm()
    }

    suspend fun deleteAlarm(alarm: Alarm) {
        alarmDao.deleteAlarms(alarm)
        updateNextAlarm()
    }

    /**
     * A missing extra reads as 0, which skips the disable step but still reschedules. The run
     * block runs as soon as launch returns, not after the coroutine ends, and yields Unit so the
     * Job is not returned.
     */
    fun onAlarmTriggered(intent: Intent) = applicationScope.launch {
        val nextAlarmTime = intent.getLongExtra(EXTRA_ALARM_TIME, 0)
        if (nextAlarmTime > 0){
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = nextAlarmTime
            alarmDao.disableUsedAlarms(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
            alarmManager.cancel(buildIntent(nextAlarmTime))
            alarmManager.cancel(buildIntent(0))
        }
        updateNextAlarm()
    }.run {
        MainActivity.startListening(context)
        Unit
    }

    fun canScheduleAlarm(): Boolean = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> alarmManager.canScheduleExactAlarms()
        else -> true
    }

    suspend fun updateNextAlarm() {
        // Long.MAX_VALUE marks "nothing enabled": an empty list folds to it. With next times 1000
        // and 700, the result is 700.
        val nextAlarm = alarmDao.getEnabledAlarms()
                .map(Alarm::nextAlarmTime)
                .fold(Long.MAX_VALUE, Math::min )

        if (nextAlarm != Long.MAX_VALUE) {
            // The system shows this intent as the alarm clock's tap target, and it opens
            // alarmFragment.
            val pendingIntent = NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.mobile_navigation)
                    .setDestination(R.id.alarmFragment)
                    .createPendingIntent()

            val alarmClockInfo = AlarmManager.AlarmClockInfo(nextAlarm, pendingIntent)

            alarmManager.setAlarmClock(alarmClockInfo, buildIntent(nextAlarm))
        } else {
            alarmManager.cancel(buildIntent(0))
        }
    }

    /**
     * Extras are not part of PendingIntent identity, so every call returns the same slot.
     * FLAG_UPDATE_CURRENT overwrites the stored time.
     */
    private fun buildIntent(alarmTime: Long): PendingIntent? {
        return PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, AlarmReceiver::class.java).putExtra(EXTRA_ALARM_TIME, alarmTime),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun checkFirstUse() {
        if (!checkedFirstUse) {
            checkedFirstUse = true
            val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // A missing key defaults to true, meaning first use. The key is set to false before
            // inserting, so a repeat call cannot add a second default.
            if (preferences.getBoolean(PREFS_NAME, true)){
                with (preferences.edit()) {
                    putBoolean(PREFS_NAME, false)
                    apply()
                }
                addDefaultAlarm()
            }
        }
    }

    /**
     * Runs in the background so getAlarms returns its LiveData without waiting. It does not
     * reschedule.
     */
    private fun addDefaultAlarm() = applicationScope.launch {
        alarmDao.insertAlarms(Alarm(0, 8, 0, 0, false))
    }
}
