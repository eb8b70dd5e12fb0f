/*
 * Maps every incoming set of ids to whether trackId is in it, then forwards that.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal class LikedTrackCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val trackId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Set value throws ClassCastException.
        collector.emit((value as Set<String>).contains(trackId))
    }
}
