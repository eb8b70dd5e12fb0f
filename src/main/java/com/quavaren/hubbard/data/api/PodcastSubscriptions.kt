/*
 * Holds optional subscription links for a podcast, one per service; any of the four may be null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastSubscriptions(
    @Json(name = "apple_podcasts")
    val applePodcasts: String?,
    val spotify: String?,
    val youtube: String?,
    val rss: String?
)
