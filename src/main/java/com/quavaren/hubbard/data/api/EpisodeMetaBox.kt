/*
 * Holds a duration string and the list read from podcasts_to_episodes_to; Parcelize supplies the
 * Parcelable code.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EpisodeMetaBox(
    val duration: String,
    @Json(name = "podcasts_to_episodes_to") val podcasts: List<String>
) : Parcelable
