/*
 * Maps a flow of reward Resources to a flow of nullable rewards; upstream is collected only when
 * this flow is.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardFlowMap(
    private val upstream: Flow<Resource<Reward?>>,
    private val id: Int
) : Flow<Reward?> {
    override suspend fun collect(collector: FlowCollector<Reward?>) {
        // Each collection starts its own upstream collection, tagged with this id.
        upstream.collect(RewardFlowIdCollector(collector, id))
    }
}
