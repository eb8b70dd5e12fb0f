/*
 * Adapts a collector of plain values so it can collect Resources, passing on only each Resource's
 * data.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ResourceDataCollector<T>(
    private val collector: FlowCollector<T?>
) : FlowCollector<Resource<T?>> {
    override suspend fun emit(value: Resource<T?>) {
        collector.emit(value.data)
    }
}
