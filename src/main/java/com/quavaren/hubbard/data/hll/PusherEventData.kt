/*
 * Base of the now-playing events, plus the Moshi factory that picks a subtype by the payload's
 * type label.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * A now-playing event pushed on the station's channel: a song or an ad, told apart by the
 * payload's "type" ("song" or "ad"). time is the event's length in milliseconds (0 when unknown);
 * label is shown in its place when set.
 */
abstract class PusherEventData(
    open val time: Int,
    val label: String?
) {
    companion object {
        /**
         * Only the registered labels decode; an unknown or missing label fails, and writing adds
         * the subtype's label.
         */
        fun jsonAdapterFactory(): JsonAdapter.Factory =
            PolymorphicJsonAdapterFactory.of(PusherEventData::class.java, "type")
                .withSubtype(TimelineSong::class.java, "song")
                .withSubtype(TimelineAd::class.java, "ad")
    }
}
