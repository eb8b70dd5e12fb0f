/*
 * Holds the slider items and a membership flag that defaults to false.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderData(
  val objects: List<SliderItem>,
  @Json(name = "membership_required") val isMembershipRequired: Boolean = false
)
