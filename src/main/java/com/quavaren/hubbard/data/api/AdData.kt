/*
 * Holds an ad unit and its path read from JSON; membership_required is optional and defaults to
 * false.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdData(
    @Json(name = "ad_unit") val adUnit: String,
    @Json(name = "ad_unit_path") val path: String,
    @Json(name = "membership_required") val isMembershipRequired: Boolean = false
)
