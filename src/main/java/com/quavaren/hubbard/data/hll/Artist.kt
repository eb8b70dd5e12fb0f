/*
 * JSON model in which only id and name are required and images defaults to an empty list. The
 * "youtube" object is read through the UnsafeHubbardType qualifier, and youTubeChannel reduces it
 * to a plain address.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An artist page from the HLL API: name, biography (HTML), links and images.
 */
@JsonClass(generateAdapter = true)
data class Artist(
    val id: String,
    val name: String,
    val bio: String? = null,
    val website: String? = null,
    val twitter: String? = null,
    val instagram: String? = null,
    val facebook: String? = null,
    @UnsafeHubbardType @Json(name = "youtube") val youTube: ArtistYouTubeChannel? = null,
    val images: List<ArtistImage> = emptyList()
) : LikedItem {
    /**
     * The channel's address; null when the artist has none or the server sent a bad value.
     */
    val youTubeChannel: String? get() = youTube?.url

    @JsonClass(generateAdapter = true)
    data class ArtistYouTubeChannel(
        val url: String?
    )

    @JsonClass(generateAdapter = true)
    data class ArtistImage(
        val src: String,
        val copyright: String? = null
    )
}
