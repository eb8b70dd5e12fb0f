/*
 * Holds the stream links and restricted flag for one Vimeo video.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VimeoStream(
    val hls: String?,
    val dash: String?,
    val restricted: Boolean
)
