/*
 * Wraps the post's GMT date text, which VimeoItem parses into a Date.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VimeoPost (
    @Json(name = "post_date_gmt") val gmtDate: String
)
