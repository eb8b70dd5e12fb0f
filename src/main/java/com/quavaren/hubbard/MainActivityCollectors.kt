/*
 * Launches two coroutines in the given scope that feed launch state and paywall requests into
 * their collectors for this activity.
 */
package com.quavaren.hubbard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MainActivity.observeStartupState(scope: CoroutineScope) {
    scope.launch {
        viewModel.launchState.collect(LaunchStateCollector(this@observeStartupState))
    }
    scope.launch {
        navigationViewModel.showPaywall.collect(PaywallCollector(this@observeStartupState))
    }
}
