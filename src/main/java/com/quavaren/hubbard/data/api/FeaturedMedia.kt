package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedMedia(
    val id: Int,
    @Json(name = "source_url") val sourceUrl: String,
    @Json(name = "media_details") val mediaDetails: MediaDetails?,
    val caption: RenderedString?
)

/**
 * The WordPress media_details object; only the pixel size of the original is kept.
 */
@JsonClass(generateAdapter = true)
data class MediaDetails(
    val width: Int? = null,
    val height: Int? = null
)
