/*
 * Holds a decoded list of episode items and a membership flag that falls back to false.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeData(
    val objects: List<EpisodeItem>,
    @Json(name = "membership_required") val isMembershipRequired: Boolean = false,
)
