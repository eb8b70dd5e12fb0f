/*
 * JSON model for an id plus a membership_required flag that defaults to false.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NowPlayingAltData(
    val id: String,
    @Json(name = "membership_required") val isMembershipRequired: Boolean = false
)
