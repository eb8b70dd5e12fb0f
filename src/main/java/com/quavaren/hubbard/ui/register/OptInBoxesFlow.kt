/*
 * Adapts the app-config flow into a Flow of opt-in boxes. Each collection wraps the downstream in
 * a fresh OptInBoxesCollector, which also rewrites the view model's opt-in map.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptInBoxesFlow(
    private val flow: Flow<NetworkResponse<AppConfig?>>,
    private val viewModel: RegisterViewModel
) : Flow<List<AppConfig.OptInBox>> {
    override suspend fun collect(collector: FlowCollector<List<AppConfig.OptInBox>>) {
        flow.collect(OptInBoxesCollector(collector, viewModel))
    }
}
