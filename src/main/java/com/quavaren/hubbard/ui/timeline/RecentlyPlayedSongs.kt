package com.quavaren.hubbard.ui.timeline

import android.util.Log

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong

fun recentlyPlayedSongs(
    item: TimelineItem?,
    songs: List<TimelineSong>,
    additionalSongs: List<TimelineSong>
): List<TimelineSong> {
    // With a song as the current item, the first entry of the list is left out
    val mainSongs = if (item is TimelineSong) {
        Log.d("TimelineViewModel", "recentlyPlayedSongs with song")
        // The guard stops subList(1, 0) throwing on an empty list; three songs keep the last two.
        if (songs.size < 2) emptyList() else songs.subList(1, songs.size)
    } else {
        Log.d("TimelineViewModel", "recentlyPlayedSongs with placeholder")
        songs
    }
    // Additional songs always come after the main ones.
    return mainSongs + additionalSongs
}
