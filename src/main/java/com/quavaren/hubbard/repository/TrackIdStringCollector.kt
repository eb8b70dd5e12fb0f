/*
 * Turns each reward resource into one list of track id strings, gathered from its smack-the-track
 * rewards, and forwards that list to the wrapped collector.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes Resource<List<Reward>> items and emits the track id strings of their smack-the-track rewards.
 */
class TrackIdStringCollector<T>(private val collector: FlowCollector<List<String>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every incoming value yields a fresh list; other reward types add nothing, and null data
        // emits an empty list.
        val list: MutableList<String> = mutableListOf()

        (value as Resource<List<Reward>>).data?.forEach { reward ->
            val trackIdStrings = when (reward.type) {
                Reward.RewardType.SMACK_THE_TRACK -> {
                    reward.smackTheTrackFields?.trackIdStrings
                }
                else -> null
            }
            list.addAll(trackIdStrings ?: emptyList())
        }

        collector.emit(list)
    }
}
