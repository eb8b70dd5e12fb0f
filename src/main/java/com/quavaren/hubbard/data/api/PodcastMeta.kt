/*
 * Holds a podcast's artwork URL, latest episode date string and restricted flag, which defaults to
 * false when absent.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastMeta(
    @Json(name = "artwork_url")
    val artworkUrl: String,
    @Json(name = "latest_episode_date")
    val latestEpisode: String,
    @Json(name = "restricted")
    val isRestricted: Boolean = false
)
