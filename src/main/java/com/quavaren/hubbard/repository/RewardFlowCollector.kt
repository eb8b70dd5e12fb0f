/*
 * Maps each emitted reward-list resource to a resource of the one reward whose id equals rewardId,
 * then emits it downstream.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import com.quavaren.hubbard.data.hll.Reward
import kotlinx.coroutines.flow.FlowCollector

private class RewardFlowCollector(
    private val downstream: FlowCollector<Resource<Reward?>>,
    private val rewardId: Int,
) :
    FlowCollector<Resource<List<Reward>>> {
    override suspend fun emit(value: Resource<List<Reward>>) {
        Log.d("RewardRepository", "getReward flow mapped for $rewardId")
        // Null if absent; first match if ids repeat.
        downstream.emit(value.map { list ->
            list.firstOrNull { it.id == rewardId }
        })
    }
}
