/*
 * Reads drawer_type, drawer_label and an optional custom_drawer list from JSON. isMatchingDrawer
 * then places Reward, Contest and AptivadaPromo items by checking the drawer's type in a fixed
 * order: custom first, then exclusive, then a plain name match.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One drawer of the rewards screen's layout. A drawer holds the rewardables whose drawer name is
 * its type; the "exclusive" drawer holds the exclusive ones and a "custom" drawer the items its
 * customItems list names.
 */
@JsonClass(generateAdapter = true)
data class RewardDrawer(
    @Json(name = "drawer_type") val type: String,
    @Json(name = "drawer_label") val label: String,
    @Json(name = "custom_drawer") val customItems: List<CustomDrawerItem>? = null
) {
    val isExclusive: Boolean get() = type == TYPE_EXCLUSIVE

    val isCustom: Boolean get() = type == TYPE_CUSTOM

    /**
     * Only the label changes in the copy; type and customItems are kept.
     */
    fun withLabel(label: String) = copy(label = label)

    /**
     * Type comparisons are exact and case-sensitive, so a drawer typed "Exclusive" takes the
     * name-match branch. A custom drawer with a null list matches nothing, and any Rewardable
     * other than the three named classes never matches a non-custom drawer.
     */
    fun isMatchingDrawer(rewardable: Rewardable): Boolean = when {
        isCustom -> customItems?.any { it.matches(rewardable) } == true
        isExclusive -> when (rewardable) {
            is Reward -> rewardable.isExclusive
            is Contest -> rewardable.isExclusive
            is AptivadaPromo -> rewardable.isExclusive
            else -> false
        }
        else -> when (rewardable) {
            is Reward -> rewardable.drawer == type
            is Contest -> rewardable.drawer == type
            is AptivadaPromo -> rewardable.drawer == type
            else -> false
        }
    }

    companion object {
        const val TYPE_EXCLUSIVE = "exclusive"
        const val TYPE_CUSTOM = "custom"
    }
}
