/*
 * Alarm broadcast receiver: after the base class injects it, it passes the firing intent to the
 * alarm repository, which handles everything the alarm triggers.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives the alarm set by [AlarmRepository.updateNextAlarm]: the repository switches off the
 * used one-time alarms, sets the next one and starts the live stream.
 */
@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {

    @Inject
    lateinit var alarmRepository: AlarmRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The base call injects alarmRepository, so it must come before the line that uses it.
        super.onReceive(context, intent)
        alarmRepository.onAlarmTriggered(intent)
    }
}
