package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import kotlinx.coroutines.flow.FlowCollector

// Keeps featured rewards (if requested) of the given types; an empty type list allows every type
private class FilterRewardsCollector(
    private val downstream: FlowCollector<List<Reward>>,
    private val featuredOnly: Boolean,
    private val rewardTypes: List<RewardType>,
) : FlowCollector<Resource<List<Reward>>> {
    override suspend fun emit(value: Resource<List<Reward>>) {
        val list = value.data?.filter {
            // A reward is dropped if it fails either test; with featuredOnly false and no types,
            // every reward passes.
            if ((featuredOnly && !it.featured) || (rewardTypes.isNotEmpty() && !rewardTypes.contains(it.type))) {
                return@filter false
            }
            true
        } ?: emptyList()
        downstream.emit(list)
    }
}
