/*
 * Pairs a user with a reward after logging a debug line; the reward becomes nullable in the
 * result.
 */
package com.quavaren.hubbard.ui.rewards

import android.util.Log
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User

internal suspend fun combineUserAndReward(
    user: User,
    reward: Reward
): Pair<User, Reward?> {
    Log.d("RewardViewModel", "reward flow combined with user")
    return user to reward
}
