package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class RewardViewModel_special_inlined_map_4_2<T>

constructor(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Never emits null: a failed response or missing station name becomes an empty string.
        val newValue = ((value as? NetworkResponse.Success<*>)?.data as? AppConfig)
            ?.stationName
            .orEmpty()
        unsafeFlow.emit(newValue)
    }
}
