/*
 * Holds one timeline song, deriving its title, artwork, artists and a Date from the nested
 * SongData. The id string must parse as an Int.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TimelineSong(
    @Json(name = "id") val idString: String,
    val timestamp: Long,
    @Json(name = "cut_id") val trackId: String,
    val data: SongData,
    var likes: Int? = null,
): TimelineItem, PusherEventData(data.time, null) {
    val id = idString.toInt()

    override val artworkUrl = data.artworkUrl

    override val title = data.title

    // timestamp is in seconds
    val date = Date(timestamp * 1000)

    override val artists = data.metadata.artists ?: emptyList()

    /**
     * The default separator turns two artists A and B into "A, B", and a null list gives an empty
     * string.
     */
    override val artist: String = data.metadata.artists?.joinToString(
        transform = TimelineArtist::name) ?: ""
}
