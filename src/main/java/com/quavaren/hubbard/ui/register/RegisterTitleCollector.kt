/*
 * Maps each app-config response to the registration screen title.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class RegisterTitleCollector(
    private val collector: FlowCollector<String>,
    private val defaultRegisterTitle: String
) : FlowCollector<NetworkResponse<AppConfig?>> {

    override suspend fun emit(value: NetworkResponse<AppConfig?>) {
        // A successful response with customRegistrationTitle set wins; otherwise
        // defaultRegisterTitle is emitted, so the value is never null.
        collector.emit((value as? NetworkResponse.Success)?.data?.customRegistrationTitle ?: defaultRegisterTitle)
    }
}
