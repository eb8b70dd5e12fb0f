/*
 * Wraps the list of promoted podcast groups read from the JSON key "data".
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotedPodcastResponse(
    val data: List<PromotedPodcastGroup>
)
