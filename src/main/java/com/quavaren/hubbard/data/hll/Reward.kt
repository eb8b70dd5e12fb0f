/*
 * Models a reward record that Moshi-generated adapters read from JSON, together with nested types
 * for each reward type's extra fields. Derived properties turn raw JSON strings into usable values
 * and fall back to defaults instead of throwing: description, locations, expirationDate and the
 * parsed coordinates and numbers in the nested classes. compareTo sets a fixed display order:
 * featured rewards first, then a rank for each type, with time-based types ordered by hours. QR
 * code locations are converted to Geolocation, so both location-based types expose one list
 * through locations.
 */
package com.quavaren.hubbard.data.hll

import com.google.android.gms.maps.model.LatLng
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.hll.Reward.RewardType.*
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Reward(
    val id: Int,
    override val title: String,
    override val type: RewardType,
    val drawer: String? = null,
    override val photo: String,
    val hours: Int,
    @Json(name = "content") val contentString: String?,
    @Json(name = "description") val descriptionString: String?,
    @Json(name = "expiration") val expirationString: String,
    val entered: Boolean = false,
    val achieved: Boolean = false,
    val entries: Int = 0,
    val available: Int = 0,
    val rulesUrl: String,
    val hoursMessage: String,
    val totalWinners: Int,
    val totalEntries: Int,
    override val featured: Boolean,
    @Json(name = "appIsFeatured") val isFeatured: Boolean,
    val appIsFeaturedTitle: String,
    val appMessageNotLoggedIn: String,
    val appMessageLoggedIn: String,
    val isDailyFrequency: Boolean,
    @UnsafeHubbardType val geolocation: List<Geolocation>?,
    @UnsafeHubbardType @Json(name = "qrcodeLocation") val qrCodeLocation: List<QrCodeLocation>?,
    val extraFields: List<ExtraField>?,
    val listenAndWinFields: ListenAndWinFields?,
    @Json(name = "promocodeFields") val promoCodeFields: PromoCodeFields?,
    val smackTheTrackFields: SmackTheTrackFields?,
    @UnsafeHubbardType @Json(name = "exclusive") val exclusiveRaw: Boolean? = null,
) : Comparable<Reward>, Rewardable {

    /**
     * Not read from JSON and never assigned here, so a Reward's subtitle is always null.
     */
    @Transient override val subtitle: String? = null

    /**
     * An empty or null description falls back to content, then to an empty string. For example,
     * description "" with content "Win" gives "Win".
     */
    val description: String
        get() = descriptionString?.takeIf { it.isNotEmpty() } ?: contentString ?: ""

    /**
     * These four types are the ones that compareTo orders by hours within their group.
     */
    override fun isTimeBased(): Boolean = type in listOf(DAILY, WEEKLY, MONTHLY, ALL_TIME)

    /**
     * A promo code reward with no promoCodeFields counts as normal. For any PROMO_CODE reward,
     * exactly one of this method and isAdvancedPromoCode returns true.
     */
    fun isNormalPromoCode(): Boolean =
        type == PROMO_CODE && (promoCodeFields == null || !promoCodeFields.isAdvanced)

    fun isAdvancedPromoCode(): Boolean = type == PROMO_CODE && promoCodeFields?.isAdvanced == true

    /**
     * Every other type, UNKNOWN included, requires a complete profile.
     */
    fun isCompleteProfileRequred(): Boolean =
        type !in listOf(GEOLOCATION, QR_CODE)

    /**
     * A missing or null exclusive flag counts as not exclusive.
     */
    val isExclusive: Boolean get() = exclusiveRaw == true

    /**
     * Only the matching source list is used, so a GEOLOCATION reward ignores qrCodeLocation even
     * when it is present.
     */
    val locations: List<Geolocation>
        get() = when (type) {
            GEOLOCATION -> geolocation ?: emptyList()
            QR_CODE -> qrCodeLocation?.map { it.toGeolocation() } ?: emptyList()
            else -> emptyList()
        }

    /**
     * Caches the parsed expiration. It sits outside the constructor, so it takes no part in
     * equals, hashCode or copy, and a copied Reward parses again on first access.
     */
    @Transient private var _expirationDate: Date? = null
    val expirationDate: Date get() {
        // Locale.US makes parsing independent of the device locale. A string that can't be parsed
        // gives the current time at first access, and that instant is cached, so later reads
        // return the same value rather than a moving now.
        return _expirationDate ?: SimpleDateFormat(DATE_FORMAT, Locale.US).let { df ->
            try {
                df.parse(expirationString)
            } catch (_: ParseException) {
                Date()
            }
        }.also { _expirationDate = it }
    }

    fun toRewardPopupData() = RewardPopupData(this)

    // Featured rewards first, then grouped by type; time-based types are ordered by hours
    override fun compareTo(other: Reward): Int = when {
        // Full rank: featured first, then DAILY, WEEKLY, MONTHLY, ALL_TIME, APP_ONLY, GEOLOCATION,
        // QR_CODE, PROMO_CODE, DMR and SMACK_THE_TRACK together, SMART_SPEAKER, and any other type
        // last. A featured WEEKLY reward sorts before a non-featured DAILY one. Two DAILY rewards
        // with hours 3 and 10 compare as negative, so the 3-hour one comes first. Ties return 0,
        // so a stable sort keeps them in their input order.
        featured && !other.featured -> -1
        !featured && other.featured -> 1
        type == DAILY -> if (other.type == DAILY) hours.compareTo(other.hours) else -1
        other.type == DAILY -> 1
        type == WEEKLY -> if (other.type == WEEKLY) hours.compareTo(other.hours) else -1
        other.type == WEEKLY -> 1
        type == MONTHLY -> if (other.type == MONTHLY) hours.compareTo(other.hours) else -1
        other.type == MONTHLY -> 1
        type == ALL_TIME -> if (other.type == ALL_TIME) hours.compareTo(other.hours) else -1
        other.type == ALL_TIME -> 1
        type == APP_ONLY -> if (other.type == APP_ONLY) 0 else -1
        other.type == APP_ONLY -> 1
        type == GEOLOCATION -> if (other.type == GEOLOCATION) 0 else -1
        other.type == GEOLOCATION -> 1
        type == QR_CODE -> if (other.type == QR_CODE) 0 else -1
        other.type == QR_CODE -> 1
        type == PROMO_CODE -> if (other.type == PROMO_CODE) 0 else -1
        other.type == PROMO_CODE -> 1
        // These two types share one rank and compare as equal to each other.
        type == DMR || type == SMACK_THE_TRACK -> if (other.type == DMR || other.type == SMACK_THE_TRACK) 0 else -1
        other.type == DMR || other.type == SMACK_THE_TRACK -> 1
        type == SMART_SPEAKER -> if (other.type == SMART_SPEAKER) 0 else -1
        other.type == SMART_SPEAKER -> 1
        else -> 0
    }

    @JsonClass(generateAdapter = true)
    data class Geolocation(
        @Json(name = "geolocation_label") val label: String,
        @Json(name = "geolocation") val address: String,
        @Json(name = "geolocation_lat") val latitudeString: String,
        @Json(name = "geolocation_lng") val longitudeString: String,
    ) {
        /**
         * Computed once when the object is built. A coordinate string that isn't a number, such as
         * "", gives LatLng(0.0, 0.0) instead of throwing. The value is outside the constructor, so
         * it takes no part in equals.
         */
        @Transient val location =
            try {
                LatLng(latitudeString.toDouble(), longitudeString.toDouble())
            } catch (_: NumberFormatException) {
                LatLng(0.0, 0.0)
            }
    }

    @JsonClass(generateAdapter = true)
    data class QrCodeLocation(
        @Json(name = "qrcode_location_label") val label: String,
        @Json(name = "qrcode_location") val address: String,
        @Json(name = "qrcode_lat") val latitudeString: String,
        @Json(name = "qrcode_lon") val longitudeString: String,
    ) {
        /**
         * Copies label, address and coordinate strings unchanged, so QR code rewards reuse
         * Geolocation's coordinate parsing and fallback.
         */
        fun toGeolocation() = Geolocation(label, address, latitudeString, longitudeString)
    }

    @JsonClass(generateAdapter = true)
    data class ExtraField(
        @Json(name = "opt-in-key") val key: String,
        @Json(name = "opt-in-label") val label: String,
        @Json(name = "opt-in-default") val defaultString: String
    ) {
        /**
         * Only the exact lowercase string "on" turns this on; "ON" or "1" leaves it off.
         */
        @Transient val isDefaultOn = "on" == defaultString
    }

    @JsonClass(generateAdapter = true)
    data class SmackTheTrackFields(
        @Json(name = "eligible_track_cut_ids") val trackIdStrings: List<String>,
        @Json(name = "display_name") val displayName: String,
        @Json(name = "frontend_data") val data: List<SmackTheTrackData>
    )

    data class ListenAndWinFields(
        @Json(name = "registration_banner") val registrationBanner: String?,
        @Json(name = "registration_title") val registrationTitle: String,
        @Json(name = "registration_description") val registrationDescription: String,
        @Json(name = "consent_checkbox_copy") val consentLabel: String,
        @Json(name = "consent_statement") val consentTerms: String,
        @Json(name = "entry_message") val entryMessage: String,
        val times: List<DailyTimes>,
        @Json(name = "times_user_preferences") val userTimes: List<String> = emptyList(),
        @Json(name = "allow_notification_checkbox") val isNotificationCheckboxAllowed: Boolean,
        @Json(name = "enable_notifications") val isNotificationEnabled: Boolean = false,
    )

    data class DailyTimes(
        val day: String,
        val times: List<KeyAndValue>,
    )

    data class KeyAndValue(
        val key: String,
        val value: String,
    )

    @JsonClass(generateAdapter = true)
    data class PromoCodeFields(
        val type: String,
        @Json(name = "timeLimitMin") val timeLimitMinutesString: String,
        @Json(name = "datetimesWeb") val times: PromoCodeTimes?,
        @Json(name = "allow_notification_checkbox") val isNotificationCheckboxAllowed: Boolean,
        @UnsafeHubbardType @Json(name = "user_date_time_entries") val userEntries: Map<String, List<String>>?,
        @Json(name = "enable_notifications") val isNotificationEnabledInternal: Boolean = false
    ) {
        @Transient private var notificationEnabledLocal: Boolean? = null
        // Values that aren't whole numbers, such as "" or "15m", become 0, while "30" becomes 30.
        @Transient val timeLimitMinutes = try { timeLimitMinutesString.toInt() } catch (_: NumberFormatException) { 0 }
        // Case-sensitive, so only "advanced" marks the promo code as advanced.
        @Transient val isAdvanced = "advanced" == type
        // Returns the local value when it isn't null, and the server-provided flag otherwise.
        val isNotificationEnabled get() = notificationEnabledLocal ?: isNotificationEnabledInternal
    }

    @JsonClass(generateAdapter = true)
    data class SmackTheTrackData(
        val type: SmackTheTrackType,
        val image: String,
        val imageCopyright: String,
        val id: String,
        val name: String,
        val artistName: String?
    )

    data class PromoCodeTimes(
        @Json(name = "datetimes") val dateTimes: Map<String, List<String>>,
        val timezone: String
    )

    enum class Source {
        /**
         * The JSON wire values map to these constants.
         */
        @Json(name = "LOG_APPH") NOTIFICATION,
        @Json(name = "LOG_APGN") OTHER
    }

    enum class SmackTheTrackType {
        @Json(name = "artist") ARTIST,
        @Json(name = "track") TRACK,
        UNKNOWN
    }

    enum class RewardType {
        @Json(name = "daily") DAILY,
        @Json(name = "weekly") WEEKLY,
        @Json(name = "monthly") MONTHLY,
        @Json(name = "alltime") ALL_TIME,
        @Json(name = "app") APP_ONLY,
        @Json(name = "smartspeaker") SMART_SPEAKER,
        @Json(name = "geolocation") GEOLOCATION,
        @Json(name = "qrcode") QR_CODE,
        @Json(name = "promocode") PROMO_CODE,
        @Json(name = "listen-and-win") DMR,
        @Json(name = "smack-the-track") SMACK_THE_TRACK,
        UNKNOWN
    }

    @JsonClass(generateAdapter = true)
    data class CheckRewardResponse(
        val message: String,
        @Json(name = "reward_id") val rewardId: Int
    )

    @JsonClass(generateAdapter = true)
    data class DateTimesInternal(
        val date: String?,
        val times: Map<String, String>?
    )

    companion object {
        /**
         * 'T' is a literal separator, and Z expects a numeric UTC offset such as +0100.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
