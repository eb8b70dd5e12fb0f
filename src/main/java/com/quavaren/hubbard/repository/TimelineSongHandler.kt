/*
 * After the cue delay, records a cued song as its stream's latest item, prepends it to the loaded
 * list and restarts the event timer.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.PusherEventData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun NowPlayingRepository.TimelineHandler.handleTimelineSong(
    repository: NowPlayingRepository,
    timelineSong: PusherEventData) {
    delay(repository.cueDelayTime)
    repository.additionalLastTimelineItemMap
        .getOrPut(additionalAudioStream.apiId) { MutableStateFlow(timelineSong) }.apply {
            this.value = timelineSong
        }
    repository.additionalTimelineSongsMap[additionalAudioStream.apiId]?.apply {
        // Only prepends to a loaded, non-empty list whose head differs, so a repeated cue adds no
        // duplicate.
        if (value.isNotEmpty() && value[0] != timelineSong) {
            value = value.toMutableList().apply {
                add(0, timelineSong)
            }
        }
    }
    if (repository.customEventsEnabled) {
        // A zero time uses eventFallbackTimer; time 180000 with buffer 5000 gives 185000.
        runAdditionalEventTimer(if (timelineSong.time == 0) repository.eventFallbackTimer else (timelineSong.time + repository.eventTimingBuffer))
    }
}
