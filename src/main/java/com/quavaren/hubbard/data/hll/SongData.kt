/*
 * Declares the song payload of a timeline entry and the wrappers around it, all read by Moshi.
 * time is read through whatever Int adapter is registered for the HubbardTimeType qualifier.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongData(
    @HubbardTimeType val time: Int,
    @Json(name = "artwork_url") val artworkUrl: String?,
    val title: String,
    val metadata: SongMetadata
)

@JsonClass(generateAdapter = true)
data class SongMetadata(
    val artists: List<TimelineArtist>?
)

@JsonClass(generateAdapter = true)
data class TimelineArtist(
    val id: String,
    val name: String
)

@JsonClass(generateAdapter = true)
data class TimelineResponseWrapper(
    val response: List<TimelineSong>
)
