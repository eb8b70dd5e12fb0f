/*
 * Backs the alarm list. The alarms come straight from AlarmRepository as LiveData, and the
 * highlight color follows the API settings. Clicks become navigation through navigationViewModel,
 * which the fragment must set first, or become repository updates.
 */
package com.quavaren.hubbard.ui.alarm

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AlarmRepository
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The alarm clock: the saved alarms, each switched on or off in place; adding or editing one opens
 * the alarm dialog.
 */
@HiltViewModel
class AlarmViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val alarmRepository: AlarmRepository,
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    /**
     * The color falls back to black while settings are loading, when they failed, or when they
     * hold no parsable highlight color.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val alarms: LiveData<List<Alarm>> = alarmRepository.getAlarms()

    fun onAddAlarmClick() {
        navigationViewModel?.navigateTo(Destination.AlarmDialog())
    }

    /**
     * Opens the same dialog as onAddAlarmClick, but with this alarm passed in.
     */
    fun editAlarm(alarm: Alarm) {
        navigationViewModel?.navigateTo(Destination.AlarmDialog(alarm))
    }

    fun onAlarmEnabledCheckChanged(alarm: Alarm, enabled: Boolean) {
        // The update runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            if (enabled) alarmRepository.enableAlarm(alarm) else alarmRepository.disableAlarm(alarm)
        }
    }
}
