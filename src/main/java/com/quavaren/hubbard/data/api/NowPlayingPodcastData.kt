/*
 * Holds episode items and a membership flag, false when the JSON omits it.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NowPlayingPodcastData(
    val objects: List<EpisodeItem>,
    @Json(name = "membership_required") val isMembershipRequired: Boolean = false
)
