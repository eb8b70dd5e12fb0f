/*
 * Holds the Moshi-mapped payloads for the listener account. These are the answers to sign-in,
 * profile, ping, promotion, photo and smack-the-track calls, and the bodies sent for registration,
 * social registration, profile updates and notification updates. SocialRegistration parses its raw
 * profile JSON on demand to prefill the names and the email. SocialUserRegistration carries a
 * filled UserRegistration together with the same raw, photo and source fields. Properties that
 * have a default may be absent from the JSON.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

/**
 * The answer to sign-in, registration and profile updates: the user, the likes and, after a
 * registration for a reward, that reward.
 */
@JsonClass(generateAdapter = true)
data class UserResponse(
    val user: User?,
    @Json(name = "liked_tracks") val likedTracks: List<LikedTrack>? = null,
    @Json(name = "liked_artists") val likedArtists: List<LikedArtist>? = null,
    val reward: Reward? = null
)

/**
 * What a social network handed over for an account that is not registered yet; sent back with the
 * completed registration.
 */
@JsonClass(generateAdapter = true)
data class SocialRegistration(
    val raw: String,
    val photo: String?,
    val source: String
) {
    // The profile the network gave ([raw], a JSON object) prefills the registration form.
    val firstName: String? get() = profileField("first_name")
    val lastName: String? get() = profileField("last_name")
    val email: String? get() = profileField("email")

    /**
     * Parses raw again on every call. If raw is not a JSON object, the JSONObject constructor
     * throws and runCatching turns that into null. For a missing key optString gives an empty
     * string, which takeIf also maps to null, so an empty result never reaches the caller.
     */
    private fun profileField(key: String): String? =
        runCatching { JSONObject(raw).optString(key) }.getOrNull()?.takeIf { it.isNotEmpty() }
}

/**
 * Registration body: the names, email, password and zip are required, while address, city, state,
 * gender, birth date, phone and opt-ins may be null.
 */
@JsonClass(generateAdapter = true)
data class UserRegistration(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val email: String,
    val password: String,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String,
    val gender: User.Gender?,
    @Json(name = "date_of_birth") val dateOfBirth: String?,
    val phone: String?,
    @Json(name = "opt_in_fields") val optInFields: List<User.NotificationCategoryField>?
) {
    /**
     * For a sign-up without postal details. It passes null for address, city, state and phone, in
     * the primary constructor's parameter order.
     */
    constructor(
        firstName: String, lastName: String, email: String, password: String, zip: String,
        gender: User.Gender?, dateOfBirth: String?, optInFields: List<User.NotificationCategoryField>?
    ) : this(firstName, lastName, email, password, null, null, null, zip, gender, dateOfBirth, null, optInFields)
}

@JsonClass(generateAdapter = true)
data class SocialUserRegistration(
    val userRegistration: UserRegistration,
    val raw: String,
    val photo: String?,
    val source: String
)

/**
 * Profile update body. Unlike registration it carries a nickname and no password, and its date of
 * birth is a required string.
 */
@JsonClass(generateAdapter = true)
data class UserUpdate(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val nickname: String,
    val email: String,
    val zip: String,
    val gender: User.Gender?,
    @Json(name = "date_of_birth") val dateOfBirth: String,
    val phone: String?,
    val address: String?,
    val city: String?,
    val state: String?
) {
    /**
     * A reward entry needs the postal address, the phone and the date of birth.
     */
    fun isRewardProfileComplete(): Boolean =
        listOf(address, city, state, phone, dateOfBirth, zip).none { it.isNullOrBlank() }
}

/**
 * The email categories and the push categories travel as separate lists, and the types allow null
 * for either.
 */
@JsonClass(generateAdapter = true)
data class NotificationUpdate(
    val email: String,
    @Json(name = "notification_category_fields") val notificationCategoryFields: List<User.NotificationCategoryField>?,
    @Json(name = "push_notification_category_fields") val pushNotificationCategoryFields: List<User.NotificationCategoryField>?
)

@JsonClass(generateAdapter = true)
data class PhotoResponse(
    val photo: String
)

/**
 * The answer to a ping: the listener's uuid, new notifications and the updated listening stats.
 */
@JsonClass(generateAdapter = true)
data class PingResponse(
    val uuid: String?,
    val notifications: List<Notification>?,
    val stats: ListeningStats
)

@JsonClass(generateAdapter = true)
data class PromotionsResponse(
    val promotions: List<AptivadaPromo>
)

/**
 * A smack-the-track entry's answer: the message to show and the ids of the rewards it won.
 */
@JsonClass(generateAdapter = true)
data class SmackTheTrackResponse(
    val message: String,
    @Json(name = "rewards_achieved") val rewardsAchieved: List<Int>? = null
)

/**
 * Something the listener can like: a track or an artist.
 */
interface LikedItem

/**
 * artist_ids falls back to an empty list when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class Track(
    val id: String,
    val title: String,
    @Json(name = "artist_ids") val artistIds: List<String> = emptyList()
) : LikedItem
