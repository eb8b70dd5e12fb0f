/*
 * Parcelable snapshot of a reward's id, title and photo, built straight from a Reward by the
 * secondary constructor.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the reward popup shows of a reward.
 */
@Parcelize
data class RewardPopupData(
    val rewardId: Int,
    val title: String,
    val photo: String
) : Parcelable {
    constructor(reward: Reward) : this(reward.id, reward.title, reward.photo)
}
