/*
 * Emits true for each ListeningStats value only when both rankAll and rankWeek are non-empty.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.ListeningStats

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileViewModelRankCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException.
        val stats = value as ListeningStats
        collector.emit(stats.rankAll.isNotEmpty() && stats.rankWeek.isNotEmpty())
    }
}
