/*
 * Each collect of this Boolean flow collects the numeric upstream through a collector that maps
 * every value to a Boolean.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MappedBooleanFlow(private val upstream: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedBooleanFlowCollector(collector))
    }
}
