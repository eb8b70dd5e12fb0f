/*
 * Presents the app-config flow as a Flow<String> of button text, collecting upstream through
 * RegisterCtaCollector with the default text given at construction.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterCtaFlow(
    private val flow: Flow<NetworkResponse<AppConfig?>>,
    private val defaultRegisterCta: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(RegisterCtaCollector(collector, defaultRegisterCta))
    }
}
