/*
 * JSON bodies for listening totals and for the reply to a podcast listen. Rankings arrive as
 * strings and default to empty when absent.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Seconds listened today, this week, this month and in all, with the user's rankings.
 */
@JsonClass(generateAdapter = true)
data class ListeningStats(
    @Json(name = "listenedToday") val today: Int,
    @Json(name = "listenedWeek") val week: Int,
    @Json(name = "listenedMonth") val month: Int,
    @Json(name = "listenedAll") val all: Int,
    @Json(name = "rankingAllTime") val rankAll: String = "",
    @Json(name = "rankingThisWeek") val rankWeek: String = ""
)

/**
 * Both fields are nullable, so either may be missing or null in the reply.
 */
@JsonClass(generateAdapter = true)
data class PodcastListenResponse(
    val message: String?,
    val stats: ListeningStats?
)
