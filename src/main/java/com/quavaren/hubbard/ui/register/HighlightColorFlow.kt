/*
 * Exposes API-settings responses as a Flow<Int> by collecting the upstream flow through
 * HighlightColorCollector, so each response becomes one color value.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorFlow(
    private val flow: Flow<NetworkResponse<ApiSettings?>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(HighlightColorCollector(collector))
    }
}
