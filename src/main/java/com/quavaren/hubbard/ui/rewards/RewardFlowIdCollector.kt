/*
 * Forwards only the data of each reward Resource downstream and logs the id it was built with on
 * every emission.
 */
package com.quavaren.hubbard.ui.rewards

import android.util.Log

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class RewardFlowIdCollector(
    private val collector: FlowCollector<Reward?>,
    private val id: Int
) : FlowCollector<Resource<Reward?>> {
    override suspend fun emit(value: Resource<Reward?>) {
        Log.d("RewardViewModel", "reward flow data mapped $id")
        // A null data value is still emitted, not skipped.
        collector.emit(value.data)
    }
}
