/*
 * Waits for the first successful app configuration and copies its timing, ad and custom-event
 * settings into the repository. It then binds live cue events to the repository and creates one
 * timeline handler per additional audio stream.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.TimelinePlaceholder
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal suspend fun NowPlayingRepository.applyAppConfig(appConfigRepository: AppConfigRepository) {

    // firstOrNull suspends until a success arrives; if the flow ends without one, nothing is
    // applied.
    appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success<AppConfig>)?.data
    }.firstOrNull {
        it != null
    }?.apply {

        cueDelayTime = this.cueDelay * 1000L

        adEventsEnabled = this.isAdEventsEnabled
        // Qualified because inside apply the bare name resolves to the config's own adMax.
        this@applyAppConfig.adMax = this.adMax
        adPlaceholder = TimelinePlaceholder(adTitle, adImage, adSubtitle ?: "")

        customEventsEnabled = this.isCustomEventsEnabled
        eventTimingBuffer = this.customEventsTimingBuffer
        eventFallbackTimer = this.customEventsFallbackTimer
        eventPlaceholder = TimelinePlaceholder(
            this.customTimelineText,
            this.eventLivePlaceholder,
            this.customTimelineSubtext ?: ""
        )

        pusher?.subscribe(pusherChannel ?: "WRMFFM")?.bind("cue", this@applyAppConfig)

        additionalAudioStreams?.forEach {
            timelineHandlers[it.apiId] = TimelineHandler(it)
        }
    }
}
