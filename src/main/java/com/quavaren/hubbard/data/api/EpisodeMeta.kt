/*
 * Maps the audio_url, artwork_url, restricted and enable_time_tracking keys; absent flags default
 * to not restricted and time tracked, and Parcelize supplies the Parcelable code.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EpisodeMeta(
    @Json(name = "audio_url") val audioUrl: String,
    @Json(name = "artwork_url") val artworkUrl: String,
    @Json(name = "restricted") val isRestricted: Boolean = false,
    @Json(name = "enable_time_tracking") val isTimeTracked: Boolean = true
) : Parcelable
