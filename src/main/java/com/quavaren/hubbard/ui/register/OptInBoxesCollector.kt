/*
 * Turns each app-config response into the list of opt-in boxes to show, and resets the view
 * model's optInValues to match that list.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class OptInBoxesCollector(
    private val collector: FlowCollector<List<AppConfig.OptInBox>>,
    private val viewModel: RegisterViewModel
) : FlowCollector<NetworkResponse<AppConfig?>> {

    override suspend fun emit(value: NetworkResponse<AppConfig?>) {
        // Opt-in values start at each box's default
        viewModel.optInValues.clear()
        // A non-success response or a missing list emits an empty list and leaves the map empty.
        // Each new response discards any checkbox choices made earlier.
        collector.emit((value as? NetworkResponse.Success)?.data?.optInBoxes?.also { list ->
            list.forEach { viewModel.optInValues[it.key] = it.isDefaultOn }
        } ?: emptyList())
    }
}
