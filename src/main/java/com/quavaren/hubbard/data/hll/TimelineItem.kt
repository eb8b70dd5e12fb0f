/*
 * Gives songs and non-song entries one shape for display. A placeholder has no artist list; it
 * reports its subtitle as the artist line and its image as the artwork.
 */
package com.quavaren.hubbard.data.hll

/**
 * What the now-playing card and the timeline show: a song, or a placeholder for an ad or a show.
 */
interface TimelineItem {
    val artworkUrl: String?
    val title: String
    val artists: List<TimelineArtist>
    val artist: String
}

/**
 * Stands in for a song while an ad or a show plays; the subtitle takes the artist line.
 */
data class TimelinePlaceholder(
    override val title: String,
    val image: String?,
    val subtitle: String
) : TimelineItem {
    override val artworkUrl: String? get() = image
    override val artists: List<TimelineArtist> get() = emptyList()
    override val artist: String get() = subtitle
}
