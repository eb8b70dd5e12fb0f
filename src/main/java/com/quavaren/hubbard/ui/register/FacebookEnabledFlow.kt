/*
 * Wraps an app-config flow so that each collection runs the upstream flow and passes every
 * response through FacebookEnabledCollector, giving one Boolean per response.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FacebookEnabledFlow(
    private val flow: Flow<NetworkResponse<AppConfig?>>,
    private val viewModel: RegisterViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FacebookEnabledCollector(collector, viewModel))
    }
}
