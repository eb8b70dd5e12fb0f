/*
 * Turns each app-config response into the Boolean that shows or hides the Twitter option.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class TwitterEnabledCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: RegisterViewModel
) : FlowCollector<NetworkResponse<AppConfig?>> {

    override suspend fun emit(value: NetworkResponse<AppConfig?>) {
        // True only when a Success carries non-null data with isTwitterEnabled set and
        // userRepository.isTwitterEnabled is also true; otherwise false.
        collector.emit(
            value is NetworkResponse.Success && value.data != null &&
            value.data.isTwitterEnabled && viewModel.userRepository.isTwitterEnabled
        )
    }
}
