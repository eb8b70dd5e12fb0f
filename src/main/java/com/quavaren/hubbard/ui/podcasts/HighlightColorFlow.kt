/*
 * Turns a stream of settings responses into a stream of color ints by wrapping the downstream
 * collector in HighlightColorFlowCollector, so each upstream value yields exactly one color.
 */
package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorFlow(
    private val source: Flow<NetworkResponse<ApiSettings?>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(HighlightColorFlowCollector(collector))
    }
}
