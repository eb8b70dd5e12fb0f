/*
 * Holds one show-schedule entry as Moshi reads it and derives its dates from the raw strings on
 * every access, so nothing parsed is cached. Each getter builds a fresh US-locale formatter, and
 * no formatter is shared between calls. A missing or unparsable string gives null, except
 * createdDate, which falls back to the epoch.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A timeline entry of the show schedule. Entries that are not shows (isShow false) are dropped by
 * the timeline. Dates are "yyyy-MM-dd HH:mm:ss" in the device's zone; an unparsable one reads as
 * null (createdDate as the epoch).
 */
@JsonClass(generateAdapter = true)
data class Show(
    val name: String,
    val photo: String?,
    @Json(name = "additional_info") val additionalInfo: String? = null,
    @Json(name = "full_time") val fullTime: String? = null,
    @Json(name = "start") val startString: String? = null,
    @Json(name = "end") val endString: String? = null,
    @Json(name = "created") val createdString: String? = null,
    @Json(name = "is_show") val isShow: Boolean = true,
) {
    val startDate: Date? get() = parse(startString)

    val endDate: Date? get() = parse(endString)

    /**
     * Because a bad or missing created string reads as the epoch, any ascending ordering by
     * createdDate places those entries before every entry that has a real date.
     */
    val createdDate: Date get() = parse(createdString) ?: Date(0)

    /**
     * When the show ends, e.g. "3:00 PM"; null without an end date.
     */
    val shortEndTime: String? get() = endDate?.let { SimpleDateFormat(SHORT_TIME_FORMAT, Locale.US).format(it) }

    /**
     * Both a null input and a ParseException give null. SimpleDateFormat is lenient unless told
     * otherwise, so an out-of-range field such as month 13 rolls into the next year instead of
     * failing. Text after the matched pattern is ignored.
     */
    private fun parse(value: String?): Date? = value?.let {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(it)
        } catch (_: ParseException) {
            null
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val SHORT_TIME_FORMAT = "h:mm a"
    }
}

/**
 * The show schedule; checksum changes whenever the schedule does.
 */
@JsonClass(generateAdapter = true)
data class ShowsResponse(
    val checksum: String?,
    val response: List<Show>
)
