/*
 * On a true emission, records a Sentry breadcrumb and launches the paywall activity.
 */
package com.quavaren.hubbard

import io.sentry.Sentry
import kotlinx.coroutines.flow.FlowCollector

internal class PaywallCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            Sentry.addBreadcrumb("Launching paywall", "paywall")
            activity.paywallActivityLauncher.launch(null, null, true)
            // Reports back to the navigation view model that this paywall request was acted on.
            activity.navigationViewModel.showPaywallHandled()
        }
    }
}
