/*
 * Converts between the server's day-and-times JSON and DailyTimes by way of DateTimesInternal,
 * which Moshi's own adapter reads and writes.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads a listen-and-win day as sent, {"date": "monday", "times": {"08:00": "8:00 AM", ...}}, into
 * DailyTimes, keeping the times in the server's order. A missing date gives "" and missing times
 * an empty list.
 */
class RewardDailyTimesMoshiJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.DailyTimes>() {
    private val internalAdapter = moshi.adapter(Reward.DateTimesInternal::class.java)

    override fun fromJson(reader: JsonReader): Reward.DailyTimes? {
        // A JSON null gives null. Each map entry becomes one KeyAndValue, in iteration order.
        val internal = internalAdapter.fromJson(reader) ?: return null
        return Reward.DailyTimes(
            day = internal.date ?: "",
            times = internal.times?.map { (key, value) -> Reward.KeyAndValue(key, value) } ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward.DailyTimes?) {
        // Writing rebuilds the map with associate, so a repeated key keeps only its last value. A
        // null value is handed to the inner adapter as null.
        internalAdapter.toJson(writer, value?.let { daily ->
            Reward.DateTimesInternal(daily.day, daily.times.associate { it.key to it.value })
        })
    }
}
