/*
 * Maps a reward id to a flow of that reward, or null when absent or not loaded, and forwards every
 * value into the given collector.
 */
package com.quavaren.hubbard.ui.rewards

import android.util.Log
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun RewardViewModel.rewardFlatMap(collector: FlowCollector<Reward?>, it: Int) {
    Log.d("RewardViewModel", "reward flat map $it")
    // An id of 0 means there is no reward to load
    val flow = if (it == 0) {
        flowOf(null)
    } else {
        // Any non-success resource becomes null, so collectors cannot tell loading or failure
        // apart from no reward.
        rewardRepository.getRewardFlow(it).map { resource ->
            if (resource is Resource.Success) resource.data else null
        }
    }
    collector.emitAll(flow)
}
