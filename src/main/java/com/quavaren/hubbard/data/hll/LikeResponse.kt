/*
 * Three small JSON bodies: a like response with a count and a message, and the liked artist or
 * track as a string.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeResponse(
    val likes: Int,
    val message: String
)

@JsonClass(generateAdapter = true)
data class LikedArtist(
    val artist: String
)

@JsonClass(generateAdapter = true)
data class LikedTrack(
    val track: String
)
