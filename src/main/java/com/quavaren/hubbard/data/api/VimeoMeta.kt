/*
 * Describes a Vimeo video's embed details; only video_id may be null or missing, and the rest are
 * required.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VimeoMeta(
    @Json(name = "video_id") val videoId: String?,
    @Json(name = "embed_url") val embedUrl: String,
    @Json(name = "thumbnail_url") val imageUrl: String,
    val restricted: Boolean
)
