/*
 * Holds one decoded response: its post items, optional category ids, and a membership flag that
 * defaults to false.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostData(
    val objects: List<PostItem>,
    @Json(name = "category_ids") val categoryIds: List<String>?,
    @Json(name = "membership_required") val isMembershipRequired: Boolean = false
)
