/*
 * A labeled list of sounds, read from the JSON key "data", with an optional description.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Soundbar(
    val label: String,
    val description: String?,
    @Json(name = "data") val sounds: List<SoundbarSound>,
)
