/*
 * Membership record read from JSON, with levelName taken from the level_name key.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Membership(
    @Json(name = "level_name") val levelName: String,
    val start: String,
    val expiration: String
)
