/*
 * Turns each value from a flow of possibly failed network responses into a station name string and
 * forwards it to the wrapped collector. Any value that is not a success carrying an AppConfig,
 * including null, becomes an empty string.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class StationNameCollector<T>

constructor(
    private val collector: FlowCollector<String>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Never emits null: a failed response or missing station name becomes an empty string.
        val newValue = ((value as? NetworkResponse.Success<*>)?.data as? AppConfig)
            ?.stationName
            .orEmpty()
        collector.emit(newValue)
    }
}
