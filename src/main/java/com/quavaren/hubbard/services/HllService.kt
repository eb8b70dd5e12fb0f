/*
 * Declares each listener API call as a Retrofit suspend function returning a NetworkResponse, with
 * the request bodies, an error-body reader and shared constants beside it. Body classes are
 * annotated for Moshi, so each @Json name, not the Kotlin property name, is the key written to the
 * JSON. Sign-in, registration and recovery calls take an optional uuid query, and timeline and
 * ping calls take an optional stream query. The companion constants fill the defaults of the
 * device and paging bodies, so changing one changes every request that leaves that field out.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.AccountInfo
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.HllEnvelope
import com.quavaren.hubbard.data.hll.MembershipSettings
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.data.hll.PodcastListenResponse
import com.quavaren.hubbard.data.hll.PromotionsResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.ShowsResponse
import com.quavaren.hubbard.data.hll.SmackTheTrackResponse
import com.quavaren.hubbard.data.hll.SocialRegistration
import com.quavaren.hubbard.data.hll.SsoTokenData
import com.quavaren.hubbard.data.hll.TimelineResponseWrapper
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserResponse
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.PhotoResponse
import com.quavaren.hubbard.data.hll.SocialUserRegistration
import com.quavaren.hubbard.data.hll.UserUpdate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import javax.inject.Inject

/**
 * The station's listener API (HLL). Every answer comes in an envelope that HllEnvelopeConverterFactory
 * unwraps; a failed envelope reaches the caller as an ApiError carrying the server's message. The
 * listener's session is the cookie the sign-in calls set.
 */
interface HllService {
    @GET("app/config")
    suspend fun getAppConfig(): NetworkResponse<AppConfig>

    @GET("app/membership")
    suspend fun getMembershipSettings(): NetworkResponse<MembershipSettings>

    @GET("user/sso-token")
    suspend fun getSsoToken(): NetworkResponse<SsoTokenData>

    @POST("user/signin/email")
    suspend fun signInWithEmail(@Body parameters: SignInEmailParameters, @Query("uuid") uuid: String?): NetworkResponse<UserResponse>

    @POST("user/signin/facebook")
    suspend fun signInWithFacebook(@Body parameters: SignInFacebookParameters, @Query("uuid") uuid: String?): NetworkResponse<UserResponse>

    @POST("user/signin/twitter")
    suspend fun signInWithTwitter(@Body parameters: SignInTwitterParameters, @Query("uuid") uuid: String?): NetworkResponse<UserResponse>

    /**
     * Facebook registration reuses the sign-in body, a single token, but answers with a
     * SocialRegistration instead of a UserResponse.
     */
    @POST("user/register/facebook")
    suspend fun registerWithFacebook(@Body parameters: SignInFacebookParameters, @Query("uuid") uuid: String?): NetworkResponse<SocialRegistration>

    @POST("user/register/twitter")
    suspend fun registerWithTwitter(@Body parameters: RegisterTwitterParameters, @Query("uuid") uuid: String?): NetworkResponse<SocialRegistration>

    @POST("user/register/email")
    suspend fun registerWithEmail(@Body registration: UserRegistration, @Query("uuid") uuid: String?): NetworkResponse<UserResponse>

    @POST("user/register/social")
    suspend fun registerWithSocial(@Body registration: SocialUserRegistration, @Query("uuid") uuid: String?): NetworkResponse<UserResponse>

    /**
     * Sign-out and deletion send no body, and their answer is typed Any, so no particular payload
     * shape is expected from them.
     */
    @POST("user/signout")
    suspend fun signOut(): NetworkResponse<Any>

    @POST("user/delete")
    suspend fun deleteAccount(): NetworkResponse<Any>

    /**
     * The uuid goes out in the body and, when not null, also as the query; the answer is a bare
     * String.
     */
    @POST("user/by-uuid")
    suspend fun getUserByUuid(@Body parameters: UserByUuidParameters, @Query("uuid") uuid: String?): NetworkResponse<String>

    @POST("user/account/recover")
    suspend fun accountRecover(@Body parameters: AccountRecoverParameters, @Query("uuid") uuid: String?): NetworkResponse<String>

    @POST("user/account/forgot")
    suspend fun accountForgot(@Body parameters: AccountForgotParameters, @Query("uuid") uuid: String?): NetworkResponse<String>

    /**
     * Password recovery starts from an email alone, while resetPassword below carries only the new
     * password and no uuid.
     */
    @POST("user/password/recover")
    suspend fun recoverPassword(@Body parameters: RecoverPasswordParameters, @Query("uuid") uuid: String?): NetworkResponse<String>

    @POST("user/password/reset")
    suspend fun resetPassword(@Body parameters: ResetPasswordParameters): NetworkResponse<Any>

    @POST("user/update")
    suspend fun updateUser(@Body update: UserUpdate): NetworkResponse<UserResponse>

    @POST("user/notifications/update")
    suspend fun updateNotifications(@Body update: NotificationUpdate): NetworkResponse<UserResponse>

    @Multipart
    @POST("user/photo")
    suspend fun uploadPhoto(@Part photo: MultipartBody.Part): NetworkResponse<PhotoResponse>

    @POST("user/photo/remove")
    suspend fun removePhoto(): NetworkResponse<Any>

    /**
     * Like and unlike share one body type, and the track id goes out under the key track_id.
     */
    @POST("user/like/track")
    suspend fun likeTrack(@Body parameters: LikeTrackParameters): NetworkResponse<Any>

    @POST("user/unlike/track")
    suspend fun unlikeTrack(@Body parameters: LikeTrackParameters): NetworkResponse<Any>

    @POST("user/like/artist")
    suspend fun likeArtist(@Body parameters: LikeArtistParameters): NetworkResponse<Any>

    @POST("user/unlike/artist")
    suspend fun unlikeArtist(@Body parameters: LikeArtistParameters): NetworkResponse<Any>

    /**
     * Fetches a single artist by posting the same artist_id body the like calls use, not by a GET
     * with a query.
     */
    @POST("artist")
    suspend fun getArtist(@Body parameters: LikeArtistParameters): NetworkResponse<Artist>

    /**
     * Artists and tracks are fetched in bulk by a list of ids sent as the ids array.
     */
    @POST("artists")
    suspend fun getArtists(@Body parameters: GetIdsParameters): NetworkResponse<List<Artist>>

    @POST("tracks")
    suspend fun getTracks(@Body parameters: GetIdsParameters): NetworkResponse<List<Track>>

    /**
     * This is the only call here tagged with AuthenticationInterceptor.HEADER_USER_REQUIRED, so
     * that interceptor can single it out.
     */
    @GET("user/account")
    @Headers(AuthenticationInterceptor.HEADER_USER_REQUIRED)
    suspend fun getAccountInfo(): NetworkResponse<AccountInfo>

    /**
     * The three device calls get platform and type from companion defaults, so a caller need give
     * only the udid and the token, ad id or status.
     */
    @POST("device/register")
    suspend fun registerDevice(@Body request: RegisterDeviceRequest): NetworkResponse<Any>

    @POST("device/ad-id")
    suspend fun registerAdId(@Body request: RegisterAdIdRequest): NetworkResponse<Any>

    @POST("device/location-service")
    suspend fun registerDeviceLocationServiceRequest(@Body request: RegisterDeviceLocationServiceRequest): NetworkResponse<Any>

    /**
     * The default null apiId leaves the stream query out, so calling getTimelineSongs() with no
     * argument asks for the timeline without a stream.
     */
    @GET("timeline/songs")
    suspend fun getTimelineSongs(@Query("stream") apiId: String? = null): NetworkResponse<TimelineResponseWrapper>

    /**
     * Posts an offset and a limit; MoreSongsParameters(offset = 40) goes out as offset 40 with
     * limit 20 taken from MORE_LIMIT.
     */
    @POST("timeline/songs/more")
    suspend fun getMoreSongs(@Body parameters: MoreSongsParameters, @Query("stream") id: String?): NetworkResponse<TimelineResponseWrapper>

    @GET("timeline/shows")
    suspend fun getTimelineShows(): NetworkResponse<ShowsResponse>

    /**
     * Sends the whole last Show object under last_show rather than an offset, so the caller needs
     * the last Show it received.
     */
    @POST("timeline/shows/more")
    suspend fun getMoreShows(@Body request: GetMoreShowsRequest): NetworkResponse<ShowsResponse>

    /**
     * Notifications are paged by limit and page query values, both required ints.
     */
    @GET("notifications")
    suspend fun getNotifications(@Query("limit") limit: Int, @Query("page") page: Int): NetworkResponse<List<Notification>>

    /**
     * The four mark calls share one body, a list of integer notification ids under
     * notification_ids; read-all below needs no body.
     */
    @POST("notifications/clicked")
    suspend fun markNotificationsClicked(@Body parameters: NotificationParameters): NetworkResponse<Any>

    @POST("notifications/viewed")
    suspend fun markNotificationsViewed(@Body parameters: NotificationParameters): NetworkResponse<Any>

    @POST("notifications/seen")
    suspend fun markNotificationsSeen(@Body parameters: NotificationParameters): NetworkResponse<Any>

    @POST("notifications/deleted")
    suspend fun markNotificationsDeleted(@Body parameters: NotificationParameters): NetworkResponse<Any>

    @POST("notifications/read-all")
    suspend fun markAllNotificationsAsRead(): NetworkResponse<Any>

    /**
     * Push clicks are keyed by the device udid plus a type and type_id pair, not by a notification
     * id.
     */
    @POST("notifications/push-clicked")
    suspend fun markPushNotificationClicked(@Body request: MarkPushNotificationClickedRequest): NetworkResponse<Any>

    /**
     * The listening ping names the stream, left out when null, while the plain ping at ping takes
     * no parameters.
     */
    @GET("ping/listening")
    suspend fun listeningPing(@Query("stream") streamId: String?): NetworkResponse<PingResponse>

    @GET("ping")
    suspend fun nonListeningPing(): NetworkResponse<PingResponse>

    @POST("podcasts/listens")
    suspend fun savePodcastListenRecords(@Body parameters: PodcastListenParameters): NetworkResponse<PodcastListenResponse>

    /**
     * getRewards and listRewards both call rewards; only listRewards adds the aptivada query, sent
     * as true or false.
     */
    @GET("rewards")
    suspend fun getRewards(): NetworkResponse<List<Reward>>

    @GET("rewards")
    suspend fun listRewards(@Query("aptivada") hasAptivadaPromos: Boolean): NetworkResponse<List<Reward>>

    @GET("aptivada")
    suspend fun getAptivadaPromos(): NetworkResponse<List<AptivadaPromo>>

    @GET("aptivada/list")
    suspend fun listAptivadaPromos(): NetworkResponse<PromotionsResponse>

    /**
     * getContests and listContests send the identical request, a GET on contests with no
     * parameters.
     */
    @GET("contests")
    suspend fun getContests(): NetworkResponse<List<Contest>>

    @GET("contests")
    suspend fun listContests(): NetworkResponse<List<Contest>>

    /**
     * Entering a reward posts its integer id, plus opt-in fields only when the caller gives them;
     * see EnterRewardParameters.
     */
    @POST("rewards/enter")
    suspend fun enterReward(@Body parameters: EnterRewardParameters): NetworkResponse<Any>

    /**
     * Listen-and-win entries also carry the source, a times map of string keys to booleans, and
     * whether to enable notifications.
     */
    @POST("rewards/enter/listen-and-win")
    suspend fun enterDmrReward(@Body parameters: EnterDmrRewardParameters): NetworkResponse<Any>

    @POST("rewards/promocode/notification")
    suspend fun updateAdvancedPromoRewardNotification(@Body parameters: AdvancedPromoNotificationParameters): NetworkResponse<Any>

    /**
     * The reward checks all post the integer reward_id along with the proof that reward needs:
     * coordinates, a QR code string or a promo code.
     */
    @POST("rewards/geolocation/check")
    suspend fun checkGolocationReward(@Body request: GeolocationRewardCheckRequest): NetworkResponse<Any>

    @POST("rewards/qrcode/check")
    suspend fun checkQrCodeReward(@Body request: QrCodeCheckRequest): NetworkResponse<Any>

    @POST("rewards/promocode/check")
    suspend fun checkPromoCode(@Body parameters: PromoParamaters): NetworkResponse<Any>

    /**
     * The advanced check adds a date_time string to the promo code, and its format is whatever the
     * caller passes, unchecked here.
     */
    @POST("rewards/promocode/check-advanced")
    suspend fun checkAdvancedPromoCode(@Body parameters: AdvancedPromoParamaters): NetworkResponse<Any>

    /**
     * Sends the track cut id as a string and the cue id as an int, and expects a
     * SmackTheTrackResponse back.
     */
    @POST("rewards/smack-the-track")
    suspend fun checkSmackTheTrack(@Body parameters: SmackTheTrackParameters): NetworkResponse<SmackTheTrackResponse>

    /**
     * Reads the server's message out of an error body, which is a failed envelope; null when the
     * body holds none.
     */
    class HllErrorParser @Inject constructor(moshi: Moshi) {
        // Built once per parser: the envelope type is parameterized with String so that Moshi can
        // find an adapter for the generic HllEnvelope.
        private val adapter = moshi.adapter<HllEnvelope<String>>(
            Types.newParameterizedType(HllEnvelope::class.java, String::class.java))

        // Returns null on any failure, whether there is no error body, the body is not a valid
        // envelope, or reading it throws.
        fun getErrorMessage(response: Response<*>): String? = try {
            // Reading the body's source consumes its stream, so a later read of the same error
            // body finds it used up.
            response.errorBody()?.source()?.let { adapter.fromJson(it)?.message }
        } catch (e: Exception) {
            // Catches every Exception, malformed JSON and IO errors included, so callers only ever
            // see a message or null.
            null
        }
    }

    @JsonClass(generateAdapter = true)
    data class SignInEmailParameters(val email: String, val password: String)

    @JsonClass(generateAdapter = true)
    data class SignInFacebookParameters(val token: String)

    @JsonClass(generateAdapter = true)
    data class SignInTwitterParameters(val token: String, val secret: String)

    @JsonClass(generateAdapter = true)
    data class RegisterTwitterParameters(val token: String, @Json(name = "token_secret") val secret: String)

    @JsonClass(generateAdapter = true)
    data class UserByUuidParameters(val uuid: String)

    /**
     * All four fields are required, and confirmPassword goes out as confirm_password; nothing here
     * checks that it equals password.
     */
    @JsonClass(generateAdapter = true)
    data class AccountRecoverParameters(
        val email: String,
        val code: String,
        val password: String,
        @Json(name = "confirm_password") val confirmPassword: String
    )

    @JsonClass(generateAdapter = true)
    data class AccountForgotParameters(val email: String)

    @JsonClass(generateAdapter = true)
    data class RecoverPasswordParameters(val email: String)

    @JsonClass(generateAdapter = true)
    data class ResetPasswordParameters(val password: String)

    @JsonClass(generateAdapter = true)
    data class LikeTrackParameters(@Json(name = "track_id") val id: String)

    @JsonClass(generateAdapter = true)
    data class LikeArtistParameters(@Json(name = "artist_id") val artistId: String)

    @JsonClass(generateAdapter = true)
    data class GetIdsParameters(val ids: List<String>)

    /**
     * platform and type default to PLATFORM and PUSH_TYPE, so RegisterDeviceRequest(token = t,
     * udid = u) sends android and gcm with them.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterDeviceRequest(
        val platform: String = PLATFORM,
        val token: String,
        val type: String = PUSH_TYPE,
        val udid: String
    )

    /**
     * Same shape as the push body, but the ad id goes out as ad_id and type defaults to
     * AD_ID_TYPE.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterAdIdRequest(
        val platform: String = PLATFORM,
        @Json(name = "ad_id") val adId: String,
        val type: String = AD_ID_TYPE,
        val udid: String
    )

    @JsonClass(generateAdapter = true)
    data class RegisterDeviceLocationServiceRequest(
        val platform: String = PLATFORM,
        val udid: String,
        val type: String = LOCATION_TYPE,
        val status: Int
    )

    /**
     * limit defaults to MORE_LIMIT, which is 20, so a caller needs to give only offset.
     */
    @JsonClass(generateAdapter = true)
    data class MoreSongsParameters(val offset: Int, val limit: Int = MORE_LIMIT)

    @JsonClass(generateAdapter = true)
    data class GetMoreShowsRequest(@Json(name = "last_show") val lastShow: Show)

    /**
     * Ids are Ints sent as a JSON array under notification_ids, and an empty list still sends an
     * empty array.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationParameters(@Json(name = "notification_ids") val notificationIds: List<Int>)

    @JsonClass(generateAdapter = true)
    data class MarkPushNotificationClickedRequest(
        val udid: String,
        val type: String,
        @Json(name = "type_id") val typeId: String
    )

    @JsonClass(generateAdapter = true)
    data class PodcastListenParameters(@Json(name = "listen_records") val podcastListenRecords: List<PodcastListenRecord>)

    /**
     * optInFields defaults to null for a caller with no opt-in fields to send.
     */
    @JsonClass(generateAdapter = true)
    data class EnterRewardParameters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "opt_in_fields") val optInFields: List<User.NotificationCategoryField>? = null
    )

    /**
     * source is a Reward.Source and is written by whatever adapter Moshi holds for that type.
     */
    @JsonClass(generateAdapter = true)
    data class EnterDmrRewardParameters(
        @Json(name = "reward_id") val rewardId: Int,
        val source: Reward.Source,
        val times: Map<String, Boolean>,
        @Json(name = "enable_notifications") val isNotificationEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class AdvancedPromoNotificationParameters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "enable_notifications") val isNotificationEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class GeolocationRewardCheckRequest(
        @Json(name = "reward_id") val rewardId: Int,
        val latitude: Double,
        val longitude: Double
    )

    @JsonClass(generateAdapter = true)
    data class QrCodeCheckRequest(@Json(name = "reward_id") val rewardId: Int, @Json(name = "qrcode") val qrCode: String)

    @JsonClass(generateAdapter = true)
    data class PromoParamaters(@Json(name = "reward_id") val rewardId: Int, @Json(name = "promocode") val promoCode: String)

    @JsonClass(generateAdapter = true)
    data class AdvancedPromoParamaters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "promocode") val promoCode: String,
        @Json(name = "date_time") val dateTime: String
    )

    /**
     * cutId is a String sent as track_cut_id, while cueId is an Int sent as cue_id.
     */
    @JsonClass(generateAdapter = true)
    data class SmackTheTrackParameters(@Json(name = "track_cut_id") val cutId: String, @Json(name = "cue_id") val cueId: Int)

    /**
     * Constants shared by the request bodies above; MORE_LIMIT sets how many songs a getMoreSongs
     * call asks for when limit is left out.
     */
    companion object {
        const val PLATFORM = "android"
        const val PUSH_TYPE = "gcm"
        const val AD_ID_TYPE = "gaid"
        const val LOCATION_TYPE = "location"
        const val MORE_LIMIT = 20
    }
}
