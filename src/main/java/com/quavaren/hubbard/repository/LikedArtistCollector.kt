/*
 * Turns each emitted set of ids into whether it contains artistId, passed downstream.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal class LikedArtistCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val artistId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Set value throws ClassCastException.
        collector.emit((value as Set<String>).contains(artistId))
    }
}
