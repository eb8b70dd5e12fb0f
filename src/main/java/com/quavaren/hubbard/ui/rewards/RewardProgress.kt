/*
 * Scales the listening total for the reward's period against its hours into thousandths, rounded.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward

import kotlin.math.roundToInt

internal suspend fun rewardProgress(reward: Reward?, stats: ListeningStats) =
    (when (reward?.type) {
        // For example, today = 3 with hours = 12 gives 250. There is no upper clamp, so the result
        // can exceed 1000.
        Reward.RewardType.DAILY -> (stats.today / reward.hours.toFloat()) * 1000
        Reward.RewardType.WEEKLY -> (stats.week / reward.hours.toFloat()) * 1000
        Reward.RewardType.MONTHLY -> (stats.month / reward.hours.toFloat()) * 1000
        Reward.RewardType.ALL_TIME -> (stats.all / reward.hours.toFloat()) * 1000
        else -> 0f
    }).roundToInt()
