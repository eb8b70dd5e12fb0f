/*
 * Holds a video list response: required items, optional source ids, and a membership flag that
 * defaults to false.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoData(
    val objects: List<VideoItem>,
    @Json(name = "source_ids")
    val sourceIds: List<String>?,
    @Json(name = "membership_required")
    val isMembershipRequired: Boolean = false
)
