/*
 * Wraps a collector of nullable strings and turns each upstream value, expected to be a network
 * response carrying the app config, into the custom rewards subtitle or the given fallback.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class CustomRewardsSubtitleCollector<T>

constructor(
    private val collector: FlowCollector<String?>,
    private val subtitle: String?
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A failed or non-AppConfig response, or a missing custom subtitle, yields the constructor
        // subtitle, which may itself be null.
        val newValue = ((value as? NetworkResponse.Success<*>)?.data as? AppConfig)
            ?.customRewardsSubtitle
            ?: subtitle
        // There is exactly one downstream emit per upstream value, so the fallback is sent again
        // after every failure.
        collector.emit(newValue)
    }
}
