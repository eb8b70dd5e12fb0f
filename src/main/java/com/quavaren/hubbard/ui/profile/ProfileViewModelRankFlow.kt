/*
 * Presents a ListeningStats flow as a Boolean flow: each collect call collects the source anew
 * through ProfileViewModelRankCollector.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.ListeningStats

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileViewModelRankFlow(
    private val source: Flow<ListeningStats>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(ProfileViewModelRankCollector(collector))
}
