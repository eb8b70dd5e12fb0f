/*
 * Parses a media object with a required id and source_url, plus an optional media_details and
 * caption, and exposes url and credit for display. Both MediaDetails sizes default to null, so a
 * details object without width or height still parses.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedMedia(
    val id: Int,
    @Json(name = "source_url") val sourceUrl: String,
    @Json(name = "media_details") val mediaDetails: MediaDetails?,
    val caption: RenderedString?
) {
    /**
     * The image's address, as the post screen and post rows show it.
     */
    val url: String get() = sourceUrl

    /**
     * The credit line under a post's image: the caption as plain text, or null without one.
     */
    val credit: String? get() = caption?.toString()?.trim()
}

/**
 * The WordPress media_details object; only the pixel size of the original is kept.
 */
@JsonClass(generateAdapter = true)
data class MediaDetails(
    val width: Int? = null,
    val height: Int? = null
)
