/*
 * Holds a post's restricted flag, which defaults to false when absent.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMeta(
    @Json(name = "restricted")
    val isRestricted: Boolean = false
)
