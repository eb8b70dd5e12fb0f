/*
 * After the cue delay, shows the ad placeholder as the stream's latest timeline item, then starts
 * the event timer if custom events are on.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.PusherEventData
import com.quavaren.hubbard.data.hll.TimelineAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.min

internal suspend fun NowPlayingRepository.TimelineHandler.handleTimelineAd(
    repository: NowPlayingRepository,
    timelineSong: PusherEventData) {
    delay(repository.cueDelayTime)
    repository.additionalLastTimelineItemMap
        .getOrPut(additionalAudioStream.apiId) { MutableStateFlow(adPlaceholder) }.apply {
            this.value = adPlaceholder
        }
    if (repository.customEventsEnabled) {
        // The event must be a TimelineAd here. The timer is the ad time plus 1000, capped at
        // adMax: time 5000 with adMax 4000 gives 4000.
        runAdditionalEventTimer(min((timelineSong as TimelineAd).time + 1000, repository.adMax))
    }
}
