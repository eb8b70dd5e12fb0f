/*
 * Maps each app-config response to the optional custom registration copy.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class RegisterCustomCopyCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<NetworkResponse<AppConfig?>> {

    override suspend fun emit(value: NetworkResponse<AppConfig?>) {
        // There is no default here: a non-success response or a missing field emits null.
        collector.emit((value as? NetworkResponse.Success)?.data?.customRegistrationCopy)
    }
}
