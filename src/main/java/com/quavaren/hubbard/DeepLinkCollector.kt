/*
 * On a true emission, handles the activity's pending intent once: it checks notification extras,
 * offers the intent to navigation as a deep link, passes it to handleIntent, then clears it.
 */
package com.quavaren.hubbard

import kotlinx.coroutines.flow.FlowCollector

internal class DeepLinkCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.unhandledIntent?.let {
                activity.checkNotificationExtras(it)
                val navController = activity.navController
                // Once navigation has routed a URI, the intent's data is cleared, so handleIntent
                // gets the intent without it.
                if (navController.handleDeepLink(it)) { it.data = null }
                activity.handleIntent(it)
                activity.unhandledIntent = null
            }
        }
    }
}
