/*
 * Boot-time receiver. Once the base class has injected it, it asks the alarm repository to
 * schedule the next alarm, doing so on the long-lived application scope.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The system drops every alarm on reboot; after boot the next enabled alarm is set again.
 */
@AndroidEntryPoint
class AlarmRebootReceiver : Hilt_AlarmRebootReceiver() {

    @Inject
    lateinit var alarmRepository: AlarmRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive must run first: it injects alarmRepository and applicationScope, which
        // the next line reads.
        super.onReceive(context, intent)
        applicationScope.launch {
            alarmRepository.updateNextAlarm()
        }
    }
}
