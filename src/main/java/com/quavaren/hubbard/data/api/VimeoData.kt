/*
 * Wraps a required list of VimeoItem entries and a membership flag defaulting to false.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VimeoData(
    val objects: List<VimeoItem>,
    @Json(name = "membership_required") val isMembershipRequired: Boolean = false
)
