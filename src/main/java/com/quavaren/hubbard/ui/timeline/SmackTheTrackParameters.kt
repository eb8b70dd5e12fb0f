/*
 * Builds smack-the-track parameters only for a song whose track id is in the given list; a null
 * item, a non-song item or an unlisted track gives null.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.services.HllService

fun smackTheTrackParameters(item: TimelineItem?, list: List<String>): HllService.SmackTheTrackParameters? =
    (item as? TimelineSong)?.let { song ->
        if (list.contains(song.trackId)) {
            // The track id comes first, then the song's own id.
            HllService.SmackTheTrackParameters(song.trackId, song.id)
        } else {
            null
        }
    }
