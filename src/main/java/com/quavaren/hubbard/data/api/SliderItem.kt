/*
 * JSON model for one slider entry; all five string fields are required.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderItem(
    val id: String,
    val src: String,
    val title: String,
    val link: String,
    val alt: String
)
