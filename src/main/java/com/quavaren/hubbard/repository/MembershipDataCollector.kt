/*
 * Unwraps each emitted Resource and forwards only its data to the wrapped MembershipSettings
 * collector.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.MembershipSettings
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal class MembershipDataCollector<T>(
    private val collector: FlowCollector<MembershipSettings?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-Resource values throw ClassCastException here.
        collector.emit((value as Resource<MembershipSettings>).data)
    }
}
