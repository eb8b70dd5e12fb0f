/*
 * Maps each app-config response to the text of the registration button.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class RegisterCtaCollector(
    private val collector: FlowCollector<String>,
    private val defaultRegisterCta: String
) : FlowCollector<NetworkResponse<AppConfig?>> {

    override suspend fun emit(value: NetworkResponse<AppConfig?>) {
        // Uses customRegistrationCta from a successful response; any other response or a null
        // field yields defaultRegisterCta, so the emitted String is never null.
        collector.emit((value as? NetworkResponse.Success)?.data?.customRegistrationCta ?: defaultRegisterCta)
    }
}
