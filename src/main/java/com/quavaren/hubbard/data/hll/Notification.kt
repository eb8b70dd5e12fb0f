/*
 * Represents a notification decoded from JSON by Moshi, exposing derived flags, a resolved image
 * URL and parsed dates computed from its raw string fields. Clicked, seen and viewed states are
 * stored as strings, and `withStatus` produces a copy with chosen states marked. Notifications
 * sort newest first. The companion builds locally created audio push notifications stamped with
 * the current time.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Notification(
    val id: String,
    val type: String,
    @Json(name = "type_id") val typeId: String,
    val text: String,
    val icon: String?,
    val url: String?,
    val showExpire: Boolean = false,
    @Json(name = "date") val dateString: String,
    @Json(name = "expire") val expireString: String?,
    @Json(name = "clicked") val clickedString: String?,
    @Json(name = "seen") val seenString: String?,
    @Json(name = "viewed") val viewedString: String?,
    @Json(name = "include_type") val includeType: String?,
    @Json(name = "include_type_url") val audioUrl: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "rich_media_type") val richMediaType: String?,
    @Json(name = "rich_media_type_url") val imageUrlString: String?,
) : Comparable<Notification> {

    @Transient val idInt = id.toIntOrNull() ?: 0
    /**
     * A resolved absolute URL no longer starts with "/", so feeding it back through the
     * constructor leaves it unchanged.
     */
    @Transient val imageUrl = if (imageUrlString?.startsWith("/") == true) {
        "https://live.station.example$imageUrlString" // prepend domain if it starts with "/"
    } else imageUrlString
    @Transient val isReward = type == TYPE_REWARD
    @Transient val isAudioIncluded = includeType == INCLUDE_TYPE_AUDIO
    @Transient val isVideoIncluded = includeType == INCLUDE_TYPE_VIDEO
    @Transient val isImageIncluded = richMediaType == RICH_MEDIA_TYPE_IMAGE
    /**
     * Any non-empty value counts as set, so "no" also makes this true; only null or "" read as
     * false.
     */
    @Transient val isClicked = !clickedString.isNullOrEmpty()
    @Transient val isSeen = !seenString.isNullOrEmpty()
    @Transient val isViewed = !viewedString.isNullOrEmpty()

    /**
     * Parsed once on first access; text not matching `DATE_FORMAT` yields null rather than
     * throwing.
     */
    val date: Date? by lazy {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    val expiresDate: Date? by lazy {
        if (expireString != null) {
            try {
                SimpleDateFormat(DATE_FORMAT, Locale.US).parse(expireString)
            } catch (e: ParseException) {
                null
            }
        } else null
    }

    /**
     * Any non-null argument, even false, writes "yes"; null keeps the existing string. `imageUrl`
     * is passed as the raw field, which is safe because it is already resolved.
     */
    fun withStatus(isClicked: Boolean? = null, isSeen: Boolean? = null, isViewed: Boolean? = null) =
        Notification(id, type, typeId, text, icon, url, showExpire, dateString, expireString,
            if (isClicked != null) "yes" else clickedString, if (isSeen != null) "yes" else seenString,
            if (isViewed != null) "yes" else viewedString, includeType, audioUrl, videoUrl,
            richMediaType, imageUrl)

    /**
     * Calling `other.date.compareTo(this)` reverses the order so later dates sort first. If either
     * date is null, it falls back to reversed raw string comparison.
     */
    override fun compareTo(other: Notification) =
        date?.let { other.date?.compareTo(it) } ?: other.dateString.compareTo(dateString)

    companion object {
        // `Z` expects a numeric offset such as +0100.
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val TYPE_REWARD = "reward"
        private const val INCLUDE_TYPE_AUDIO = "audio"
        private const val INCLUDE_TYPE_VIDEO = "video"
        private const val RICH_MEDIA_TYPE_IMAGE = "image"

        // The id "0" gives an `idInt` of 0. The date is the current time, formatted so `date`
        // parses it back.
        fun forAudioPushNotification(typeId: String, url: String?, text: String, audioUrl: String) =
            Notification("0", "push", typeId, text, null, url, dateString = SimpleDateFormat(
                DATE_FORMAT, Locale.US).format(Date()),
                clickedString = null, seenString = null, viewedString = null, includeType =
                INCLUDE_TYPE_AUDIO, audioUrl = audioUrl, expireString = null, videoUrl = null,
                richMediaType = null, imageUrlString = null)
    }
}
