/*
 * Holds one configured drawer entry read from JSON and tests whether a given Rewardable is the
 * item it points to.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomDrawerItem(
    @Json(name = "contest_type") val type: CustomDrawerItemType,
    @Json(name = "reward_id") val rewardId: String? = null,
    @Json(name = "aptivada_id") val aptivadaId: String? = null,
    @Json(name = "reward_contest_id") val contestId: String? = null,
) {
    /**
     * Only the id that fits the type is compared, against the rewardable's id rendered as a
     * string. So a REWARD item with rewardId "42" matches a Reward whose id prints as 42, and any
     * type and subtype that do not pair up give false.
     */
    fun matches(rewardable: Rewardable): Boolean =
        when {
            type == CustomDrawerItemType.REWARD && rewardable is Reward -> rewardId == "${rewardable.id}"
            type == CustomDrawerItemType.APTIVADA && rewardable is AptivadaPromo -> aptivadaId == "${rewardable.id}"
            type == CustomDrawerItemType.CONTEST_POST && rewardable is Contest -> contestId == "${rewardable.id}"
            else -> false
        }
}
