/*
 * Models a station's remote configuration, decoded by Moshi from JSON keys that start with "hll-",
 * along with nested types for listening levels, opt-in boxes, notification categories, social
 * login and extra audio streams. Many settings arrive as strings, so derived properties turn them
 * into typed values. Switch strings count as enabled only when they equal "on" exactly, and
 * numeric strings fall back to defaults in the companion. Properties marked @Transient are
 * computed once when the object is built, while lazy ones are computed on first read, and none of
 * them changes afterwards.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardSometimesBooleanString
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only stationName and cueDelayTimeString lack defaults, so Moshi fails to decode JSON that omits
 * either key. cueDelayTimeString may still be given as null, since its type is nullable.
 */
@JsonClass(generateAdapter = true)
data class AppConfig(
    @Json(name = "hll-station-name") val stationName: String,
    @Json(name = "hll-audio-stream-source") val audioStream: String = "",
    @Json(name = "hll-audio-stream-source-aac") val audioStreamAac: String = "",
    @Json(name = "hll-opt-in-boxes") @UnsafeHubbardType val optInBoxes: List<OptInBox>? = null,
    @Json(name = "hll-alexa-deep-link-url") val alexaDeepLink: String? = null,
    @Json(name = "hll-notification-categories") val notificationCategories: List<NotificationCategory>? = null,
    @Json(name = "hll-push-notification-categories") val pushNotificationCategories: List<NotificationCategory>? = null,
    @Json(name = "hll-cue-delay-time") val cueDelayTimeString: String?,
    @Json(name = "hll-dfp-mobile-video-enabled") val mobileVideoEnabledString: String? = null,
    @Json(name = "hll-dfp-mobile-video-vast-tag") val preRollVideoUrl: String? = null,
    @Json(name = "hll-rewards-enabled") @HubbardSometimesBooleanString val rewardsEnabledString: String? = null,
    @Json(name = "hll-custom-registration-popup-text") val customRegistrationPopupText: String? = null,
    @Json(name = "hll-google-analytics") val googleAnalyticsWebIdString: String? = null,
    @Json(name = "hll-google-analytics-mobile-app") val googleAnalyticsMobileIdString: String? = null,
    @Json(name = "hll-google-analytics-enabled") val googleAnalyticsEnabledString: String? = null,
    @Json(name = "hll-contests-enabled") val contestsEnabledString: String? = null,
    @Json(name = "hll-aptivada-enabled") @UnsafeHubbardType val aptivadaEnabledString: String? = null,
    @Json(name = "hll-listening-levels-default-label") val listeningLevelDefaultLabel: String? = null,
    @Json(name = "hll-listening-levels-default-icon-color") val listeningLevelDefaultColor: String? = null,
    @Json(name = "hll-listening-levels-icon") val listeningLevelIcon: String? = null,
    @Json(name = "hll-listener-levels") val listeningLevels: List<ListeningLevel>? = null,
    @Json(name = "hll-additional-audio-streams") val additionalAudioStreamsRaw: List<AdditionalAudioStream>? = null,
    @Json(name = "hll-rewards-custom-title-enabled") @UnsafeHubbardType val customRewardsTitleEnabledString: String? = null,
    @Json(name = "hll-rewards-custom-title") @UnsafeHubbardType val customRewardsTitleString: String? = null,
    @Json(name = "hll-rewards-custom-subtitle") @UnsafeHubbardType val customRewardsSubtitleString: String? = null,
    @Json(name = "hll-registration-custom-enabled") @UnsafeHubbardType val customRegistrationEnabledString: String? = null,
    @Json(name = "hll-registration-custom-title") @UnsafeHubbardType val customRegistrationTitleString: String? = null,
    @Json(name = "hll-registration-custom-copy") @UnsafeHubbardType val customRegistrationCopyString: String? = null,
    @Json(name = "hll-registration-custom-cta") @UnsafeHubbardType val customRegistrationCtaString: String? = null,
    @Json(name = "hll-pusher-channels") @UnsafeHubbardType val pusherChannelsString: String? = null,
    @Json(name = "hll-exclusive-rewards-custom-label") val exclusiveRewardsLabel: String? = null,
    @Json(name = "hll-exclusive-rewards-custom-text") val exclusiveRewardsDescription: String? = null,
    @Json(name = "hll-page-title") @UnsafeHubbardType val pageTitle: String? = null,
    @Json(name = "hll-ad-events-enabled") val adEventsEnabledString: String = "",
    @Json(name = "hll-ad-image") @UnsafeHubbardType val adImage: String? = null,
    @Json(name = "hll-ad-title") @UnsafeHubbardType val adTitleString: String? = null,
    @Json(name = "hll-ad-subtitle") @UnsafeHubbardType val adSubtitle: String? = null,
    @Json(name = "hll-ad-max") @UnsafeHubbardType val adMaxString: String? = null,
    @Json(name = "hll-custom-events-enabled") val customEventsEnabledString: String = "",
    @Json(name = "hll-custom-events-timing-buffer") @UnsafeHubbardType val customEventsTimingBufferString: String? = null,
    @Json(name = "hll-custom-events-fallback-timer") @UnsafeHubbardType val customEventsFallbackTimerString: String? = null,
    @Json(name = "hll-event-live-placeholder") @UnsafeHubbardType val eventLivePlaceholder: String? = null,
    @Json(name = "hll-custom-timeline-text") @UnsafeHubbardType val customTimelineTextString: String? = null,
    @Json(name = "hll-custom-timeline-subtext") @UnsafeHubbardType val customTimelineSubtext: String? = null,
    @Json(name = "hll-social-login") val socialLogin: SocialLogin? = null,
    @Json(name = "hll-membership-enabled") @UnsafeHubbardType val membershipEnabled: Boolean? = null,
    @Json(name = "hll-listener-accounts-sso-cookie-name") val listenerAccountCookieName: String? = null,
    @Json(name = "hll-listener-accounts-sso-cookie-domain") val listenerAccountCookieDomain: String? = null,
) {

    // A flag that is missing from the JSON object stays false.
    @JsonClass(generateAdapter = true)
    data class SocialLogin(
        val facebook: Boolean = false,
        val twitter: Boolean = false,
    )

    // percentile is kept as the raw string and is never parsed here.
    @JsonClass(generateAdapter = true)
    data class ListeningLevel(
        val label: String,
        @Json(name = "icon-color") val color: String,
        val percentile: String,
    )

    // One opt-in option, identified by key, whose starting state comes from defaultString.
    @JsonClass(generateAdapter = true)
    data class OptInBox(
        @Json(name = "opt-in-key") val key: String,
        @Json(name = "opt-in-label") val label: String,
        @Json(name = "opt-in-default") val defaultString: String,
    ) {
        /**
         * Only the exact lowercase "on" turns the default on, so "On" or "true" leaves it off.
         */
        @Transient
        val isDefaultOn = "on" == defaultString
    }

    // One notification category with a default switch, parsed the same way as OptInBox.
    @JsonClass(generateAdapter = true)
    data class NotificationCategory(
        val key: String,
        val label: String,
        val description: String,
        @Json(name = "default") val defaultString: String,
    ) {
        @Transient
        val isDefaultOn = "on" == defaultString
    }

    // Needs both the "on" switch and a non-empty URL, so "on" with an empty tag still gives false.
    @Transient
    val isVideoPrerollEnabled = "on" == mobileVideoEnabledString && !preRollVideoUrl.isNullOrEmpty()

    // A null or missing value gives false, like every other "on" check in this class.
    @Transient
    val isRewardsEnabled = "on" == rewardsEnabledString

    // Recomputed on each read because it has a getter and no backing field.
    val googleAnalyticsId: String?
        get() = when {
            // An empty mobile id counts as absent and falls through to the web id, which itself
            // may be null or empty.
            !googleAnalyticsMobileIdString.isNullOrEmpty() -> googleAnalyticsMobileIdString
            else -> googleAnalyticsWebIdString
        }

    /**
     * The station app's analytics id, sent with every analytics event.
     */
    val applicationId: String? get() = googleAnalyticsId

    @Transient
    val isGoogleAnalyticsEnabled = "on" == googleAnalyticsEnabledString

    @Transient
    val isContestsEnabled = "on" == contestsEnabledString

    @Transient
    val isAptivadaEnabled = "on" == aptivadaEnabledString

    // Title and subtitle share one switch, customRewardsTitleEnabledString, but each is nulled on
    // its own when its text is empty.
    @Transient
    val customRewardsTitle = if ("on" == customRewardsTitleEnabledString && !customRewardsTitleString.isNullOrEmpty()) customRewardsTitleString else null
    @Transient
    val customRewardsSubtitle = if ("on" == customRewardsTitleEnabledString && !customRewardsSubtitleString.isNullOrEmpty()) customRewardsSubtitleString else null

    // The three registration texts share customRegistrationEnabledString, and each is null when
    // that switch is off or its own text is null or empty.
    @Transient
    val customRegistrationTitle = if ("on" == customRegistrationEnabledString && !customRegistrationTitleString.isNullOrEmpty()) customRegistrationTitleString else null
    @Transient
    val customRegistrationCopy = if ("on" == customRegistrationEnabledString && !customRegistrationCopyString.isNullOrEmpty()) customRegistrationCopyString else null
    @Transient
    val customRegistrationCta = if ("on" == customRegistrationEnabledString && !customRegistrationCtaString.isNullOrEmpty()) customRegistrationCtaString else null

    // First looks in listeningLevels, then falls back to a level built from the default label and
    // color. With no list or no match, the result depends only on the defaults, not on the label
    // that was asked for.
    fun findListeningLevel(label: String): ListeningLevel? {
        // Only replaces hyphens with spaces and trims nothing, so "gold-member" matches a level
        // labelled "Gold Member", with case ignored.
        val trimmedLabel = label.replace('-', ' ')
        return (listeningLevels?.firstOrNull { it.label.equals(trimmedLabel, ignoreCase = true) }
            ?: when {
                // The fallback is built only when both defaults are non-empty, and its percentile
                // is the empty string.
                listeningLevelDefaultLabel.isNullOrEmpty() || listeningLevelDefaultColor.isNullOrEmpty() -> null
                else -> ListeningLevel(listeningLevelDefaultLabel, listeningLevelDefaultColor, "")
            })
    }

    // Only the first channel name in the string is used
    @Transient
    val pusherChannel = pusherChannelsString?.singlePusherChannel()

    // A missing socialLogin block disables both providers.
    val isFacebookEnabled get() = socialLogin != null && socialLogin.facebook

    val isTwitterEnabled get() = socialLogin != null && socialLogin.twitter

    // Drop streams without an API id
    @Transient
    val additionalAudioStreams = additionalAudioStreamsRaw?.filter { it.apiId.isNotEmpty() }

    // A null, blank or non-numeric string such as "5s" gives 3, and "5" gives 5.
    val cueDelay by lazy { cueDelayTimeString?.toIntOrNull() ?: 3 }

    // Tries adTitleString, then pageTitle, then stationName, skipping empty strings, so the result
    // is never null.
    val adTitle: String by lazy {
        when {
            !adTitleString.isNullOrEmpty() -> adTitleString
            !pageTitle.isNullOrEmpty() -> pageTitle
            else -> stationName
        }
    }

    // The JSON default here is "", not null, but the result is still false unless the value is
    // "on".
    @Transient
    val isAdEventsEnabled = "on" == adEventsEnabledString

    // A missing or unparsable adMaxString gives AD_MAX_DEFAULT, which is 60000.
    val adMax by lazy { adMaxString.toIntOrDefault(AD_MAX_DEFAULT) }

    // Same shape as the top-level stream settings, but pusherChannelsString and the stream fields
    // are required strings here.
    @JsonClass(generateAdapter = true)
    data class AdditionalAudioStream(
        @Json(name = "station-name") val stationName: String,
        @Json(name = "station-call-letters") val callLetters: String,
        @Json(name = "station-logo") val logo: String,
        @Json(name = "listen-live-api-id") val apiId: String,
        @Json(name = "pusher-channels") val pusherChannelsString: String,
        @Json(name = "audio-stream-source") val audioStream: String,
        @Json(name = "audio-stream-source-aac") val audioStreamAac: String,
        @Json(name = "ad-image") @UnsafeHubbardType val adImage: String? = null,
        @Json(name = "ad-title") @UnsafeHubbardType val adTitleString: String? = null,
        @Json(name = "ad-subtitle") @UnsafeHubbardType val adSubtitle: String? = null,
        @Json(name = "event-live-placeholder") @UnsafeHubbardType val eventLivePlaceholder: String? = null,
        @Json(name = "custom-timeline-text") @UnsafeHubbardType val customTimelineTextString: String? = null,
        @Json(name = "custom-timeline-subtext") @UnsafeHubbardType val customTimelineSubtext: String? = null,
    ) {
        /**
         * Uses the same first-token rule as the top-level pusherChannel, so it can still be null
         * even though the input string is not.
         */
        @Transient
        val pusherChannel = pusherChannelsString.singlePusherChannel()

        /**
         * Unlike the top-level adTitle, there is no pageTitle step, so an empty adTitleString
         * falls straight to stationName.
         */
        val adTitle: String by lazy {
            when {
                !adTitleString.isNullOrEmpty() -> adTitleString
                else -> stationName
            }
        }

        /**
         * Falls back to this stream's stationName when the custom text is null or empty.
         */
        val customTimelineText: String by lazy {
            when {
                !customTimelineTextString.isNullOrEmpty() -> customTimelineTextString
                else -> stationName
            }
        }

    }

    @Transient
    val isCustomEventsEnabled = "on" == customEventsEnabledString

    // A missing value gives 5000 and a non-numeric one also gives 5000.
    val customEventsTimingBuffer by lazy { customEventsTimingBufferString.toIntOrDefault(CUSTOM_EVENTS_BUFFER_DEFAULT) }

    // Falls back to CUSTOM_EVENTS_FALLBACK_DEFAULT, which is 360000.
    val customEventsFallbackTimer by lazy { customEventsFallbackTimerString.toIntOrDefault(CUSTOM_EVENTS_FALLBACK_DEFAULT) }

    // Uses the same three-step fallback as adTitle, but starts from the timeline text.
    val customTimelineText: String by lazy {
        when {
            !customTimelineTextString.isNullOrEmpty() -> customTimelineTextString
            !pageTitle.isNullOrEmpty() -> pageTitle
            else -> stationName
        }
    }

    // A null value counts as disabled, so only an explicit true enables it.
    @Transient
    val isMembershipEnabled = membershipEnabled == true

    companion object {

        /**
         * 60 * 1000 is 60000. No unit is given here.
         */
        private const val AD_MAX_DEFAULT = 60 * 1000

        /**
         * Evaluates to 5000.
         */
        private const val CUSTOM_EVENTS_BUFFER_DEFAULT = 5 * 1000

        /**
         * Evaluates to 360000.
         */
        private const val CUSTOM_EVENTS_FALLBACK_DEFAULT = 6 * 60 * 1000

        /**
         * Returns the first run of non-whitespace characters. For example, "chan-a chan-b" gives
         * "chan-a" and "a,b" gives "a,b", because commas do not split. An empty string or one that
         * starts with whitespace fails to match and gives null.
         */
        private fun String.singlePusherChannel() = Regex("^(\\S+).*$").matchEntire(this)?.groups?.get(1)?.value

        /**
         * Uses toIntOrNull, which does not trim, so " 42" gives the default rather than 42.
         */
        private fun String?.toIntOrDefault(default: Int) = this?.toIntOrNull() ?: default

    }

}
