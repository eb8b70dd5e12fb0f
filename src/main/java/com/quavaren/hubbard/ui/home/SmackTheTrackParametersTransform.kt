/*
 * Builds track parameters only for a TimelineSong whose trackId appears in list; null, any other
 * item type, or an unlisted track yields null.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.services.HllService

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun smackTheTrackParameters(
    item: TimelineItem?,
    list: List<String?>
) = (item as? TimelineSong)?.let { song ->
    song.takeIf {
        song.trackId in list
    }?.let {
        HllService.SmackTheTrackParameters(song.trackId, song.id)
    }
}
