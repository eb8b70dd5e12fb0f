/*
 * Forwards each number as true only when its Int conversion exceeds zero, so 0.5 truncates to 0
 * and gives false.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlowCollector<T : Number>(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value.toInt() > 0)
    }
}
