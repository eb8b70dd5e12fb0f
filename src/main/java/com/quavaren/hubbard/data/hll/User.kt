/*
 * Holds a listener profile that Moshi's generated adapter decodes from JSON, with @Json mapping
 * the wire names, and derives convenience values from it. The date getters parse the raw strings
 * on first read and keep the result in transient backing fields. The three notification-category
 * lists become key-to-boolean maps on first read and are cached the same way. Listening stats and
 * the reward-profile flag are computed once, when the instance is constructed.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class User(
    val id: Int,
    val uuid: String,
    val email: String,
    @Json(name = "nickName")
    val nickname: String,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val phone: String?,
    @Json(name = "dateOfBirth")
    val dateOfBirthString: String?,
    val gender: Gender?,
    val listenedToday: Int = 0,
    val listenedWeek: Int = 0,
    val listenedMonth: Int = 0,
    val listenedAll: Int = 0,
    @UnsafeHubbardType val rankingAllTime: String? = null,
    @UnsafeHubbardType val rankingThisWeek: String? = null,
    val likedArtists: List<String> = emptyList(),
    val likedTracks: List<String> = emptyList(),
    @Json(name = "createdAt")
    val joinedDateString: String,
    @Json(name = "eligibleForRewards")
    val isEligibleForRewards: Boolean,
    val optInFields: List<NotificationCategoryField>?,
    val notificationCategoryFields: List<NotificationCategoryField>?,
    val pushNotificationCategoryFields: List<NotificationCategoryField>?
) {

    // region Helper Data Structures

    enum class Gender {
        /**
         * Gender values arrive in lowercase on the wire and are matched by these names.
         */
        @Json(name = "female")
        FEMALE,

        @Json(name = "male")
        MALE,

        @Json(name = "other")
        OTHER
    }

    @JsonClass(generateAdapter = true)
    data class NotificationCategoryField(
        val key: String,
        val value: Boolean
    )

    // endregion

    // region Convenience fields

    @Transient
    private var _dateOfBirth: Date? = null

    /**
     * These caches start null in every instance, including copies, and a null cache means the
     * value has not been computed yet.
     */
    @Transient
    private var _joinedDate: Date? = null

    @Transient
    private var _optInSelections: Map<String, Boolean>? = null

    @Transient
    private var _notificationCategorySelections: Map<String, Boolean>? = null

    @Transient
    private var _pushNotificationCategorySelections: Map<String, Boolean>? = null

    /**
     * Returns null when no birth string was sent. A failed parse also gives null, and because a
     * null cache counts as empty, the string is parsed again on every later read.
     */
    val dateOfBirth: Date?
        get() = dateOfBirthString?.let {
            _dateOfBirth ?: run {
                val format = SimpleDateFormat(DATE_OF_BIRTH_PATTERN, Locale.US)
                try {
                    format.parse(it)
                } catch (e: ParseException) {
                    null
                }
            }.also { date -> _dateOfBirth = date }
        }

    /**
     * Unlike the birth date, a failed parse falls back to the current time. That fallback is
     * cached, so later reads return the same moment rather than a new one.
     */
    val joinedDate: Date
        get() = _joinedDate ?: run {
            val format = SimpleDateFormat(JOINED_DATE_PATTERN, Locale.US)
            try {
                format.parse(joinedDateString)
            } catch (e: ParseException) {
                Date()
            }
        }.also { _joinedDate = it }

    /**
     * Missing rankings become empty strings, so ListeningStats always receives non-null text.
     */
    @Transient
    val listeningStats: ListeningStats = ListeningStats(
        listenedToday,
        listenedWeek,
        listenedMonth,
        listenedAll,
        rankingAllTime ?: "",
        rankingThisWeek ?: ""
    )

    /**
     * When the list is absent, an empty map is returned but not cached, so the next read checks
     * the list again.
     */
    val optInSelections: Map<String, Boolean>
        get() = _optInSelections
            ?: optInFields?.toMap()?.also { _optInSelections = it }
            ?: emptyMap()

    val notificationCategorySelections: Map<String, Boolean>
        get() = _notificationCategorySelections
            ?: notificationCategoryFields?.toMap()?.also { _notificationCategorySelections = it }
            ?: emptyMap()

    val pushNotificationCategorySelections: Map<String, Boolean>
        get() = _pushNotificationCategorySelections
            ?: pushNotificationCategoryFields?.toMap()?.also { _pushNotificationCategorySelections = it }
            ?: emptyMap()

    // endregion

    // region Utility functions

    @Transient
    val isRewardProfileIncomplete: Boolean =
        firstName.isEmpty() || lastName.isEmpty() || dateOfBirthString.isNullOrEmpty() ||
                email.isEmpty() || phone.isNullOrEmpty() || address.isNullOrEmpty() ||
                city.isNullOrEmpty() || state.isNullOrEmpty() || zip.isNullOrEmpty()

    /**
     * True when the server sent no opt-in answers for this listener, so rewards that ask for them
     * must be loaded again.
     */
    fun hasMissingOptantData(): Boolean = optInFields == null

    /**
     * Because copy runs the constructor, the new instance starts with empty caches and recomputes
     * its derived values.
     */
    fun withPhoto(newPhoto: String?): User = copy(photo = newPhoto)

    // endregion

    companion object {
        private const val DATE_OF_BIRTH_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val JOINED_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
        private val DATE_OF_BIRTH_REGEX = "\\d{2}/\\d{2}/\\d{4}".toRegex()

        // Empty input counts as valid; anything else must look like dd/dd/dddd.
        fun invalidDateOfBirth(input: String?): Boolean {
            // For example, "01/02/1990" and "" pass, while "1990-01-02" fails. Only the digit
            // shape is checked, so "99/99/0000" also passes.
            return !input.isNullOrEmpty() && !input.matches(DATE_OF_BIRTH_REGEX)
        }

        // The entries are put in list order, so when a key appears twice, the later value wins.
        private fun List<NotificationCategoryField>.toMap(): Map<String, Boolean> =
            associateTo(mutableMapOf()) { it.key to it.value }
    }
}
