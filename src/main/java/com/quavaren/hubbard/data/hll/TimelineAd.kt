/*
 * A timeline entry with only a time, passed on to PusherEventData alongside null.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineAd(@HubbardTimeType override val time: Int):
    PusherEventData(time, null)
