/*
 * Reward settings parsed from JSON; membership_required may be omitted and then defaults to false,
 * while the other two keys are required.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsData(
  @Json(name = "show_featured_only") val showFeaturedOnly: Boolean,
  @Json(name = "reward_types") val rewardTypes: List<Reward.RewardType>,
  @Json(name = "membership_required") val isMembershipRequired: Boolean = false
)
