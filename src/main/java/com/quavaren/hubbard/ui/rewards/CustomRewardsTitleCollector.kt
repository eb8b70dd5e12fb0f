/*
 * Maps each upstream value to a rewards title for the wrapped collector: the app config's custom
 * title when the value is a successful response holding one, otherwise the non-null fallback given
 * at construction.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class CustomRewardsTitleCollector<T>

constructor(
    private val collector: FlowCollector<String>,
    private val title: String
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Anything other than a successful AppConfig response, or a null custom title, falls back
        // to the constructor title.
        val newValue = ((value as? NetworkResponse.Success<*>)?.data as? AppConfig)
            ?.customRewardsTitle
            ?: title
        // Suspends until the wrapped collector has taken the title.
        collector.emit(newValue)
    }
}
