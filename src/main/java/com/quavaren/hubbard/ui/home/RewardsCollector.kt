/*
 * Forwards each list sorted in natural ascending order; sorted builds a new list and leaves the
 * upstream list unchanged.
 */
package com.quavaren.hubbard.ui.home

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal inline class RewardsCollector<T : Comparable<T>>(private val collector: FlowCollector<List<T>>) :
    FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        val rewards = value.sorted()
        collector.emit(value = rewards)
    }
}
