/*
 * Turns each successful launch-state emission into one screen on the activity; emissions that are
 * not Success are ignored.
 */
package com.quavaren.hubbard

import android.util.Log
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchStateCollector(private val activity: MainActivity) : FlowCollector<Resource<MainViewModel.LaunchState>> {
    override suspend fun emit(value: Resource<MainViewModel.LaunchState>) {
        if (value !is Resource.Success) return
        val state = value.data
        Log.d("MainActivity", "launchState observed: $state")
        // A required update takes priority over an optional one, and the splash shows only when
        // neither message is set. For example, if both messages are present, only the required
        // update is shown.
        when {
            state.requiredUpdateMessage != null -> activity.showRequiredUpdate(state.requiredUpdateMessage, state.storeLink)
            state.optionalUpdateMessage != null -> activity.showOptionalUpdate(state.optionalUpdateMessage, state.storeLink)
            else -> activity.showSplash(state.splashImage)
        }
    }
}
