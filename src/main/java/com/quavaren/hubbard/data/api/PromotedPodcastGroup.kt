package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * Both fields are required: a group without a name or podcast list fails to parse.
 */
@JsonClass(generateAdapter = true)
data class PromotedPodcastGroup(
    val name: String,
    val podcasts: List<PodcastItem>,
)
