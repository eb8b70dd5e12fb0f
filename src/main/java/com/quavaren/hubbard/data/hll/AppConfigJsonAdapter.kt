/*
 * Converts between a flat JSON object whose keys all start with "hll-" and an AppConfig value, in
 * both directions, through Moshi. A key's position in the options table decides three things in
 * fromJson: which branch runs, which local it fills and which bit it clears in one of two presence
 * masks. After the object is read, fromJson either calls the AppConfig constructor directly, when
 * every key that has a mask bit was present, or reflectively calls a constructor that takes the
 * masks so absent keys fall to that constructor's default handling. The delegate adapters are
 * resolved once from the Moshi instance at construction and shared by fromJson and toJson, and
 * toJson writes every property back under the same keys in the same order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardSometimesBooleanString
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The moshi argument is used only while the delegate fields are initialised and is not stored.
 * After that, the cached constructor is the only state that changes between calls.
 */
class AppConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppConfig>() {
  /**
   * Name table matched by selectName. The zero-based position of each key is the branch taken in
   * fromJson. Positions 1 through 31 clear that bit of mask1, and positions 32 through 47 clear
   * bit (position − 32) of mask0. Positions 0 and 7 clear no bit. Adding, removing or reordering a
   * key shifts all of these together, so the branches, masks, constructor type list and argument
   * list must change in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hll-station-name",
      "hll-audio-stream-source", "hll-audio-stream-source-aac", "hll-opt-in-boxes",
      "hll-alexa-deep-link-url", "hll-notification-categories", "hll-push-notification-categories",
      "hll-cue-delay-time", "hll-dfp-mobile-video-enabled", "hll-dfp-mobile-video-vast-tag",
      "hll-rewards-enabled", "hll-custom-registration-popup-text", "hll-google-analytics",
      "hll-google-analytics-mobile-app", "hll-google-analytics-enabled", "hll-contests-enabled",
      "hll-aptivada-enabled", "hll-listening-levels-default-label",
      "hll-listening-levels-default-icon-color", "hll-listening-levels-icon", "hll-listener-levels",
      "hll-additional-audio-streams", "hll-rewards-custom-title-enabled", "hll-rewards-custom-title",
      "hll-rewards-custom-subtitle", "hll-registration-custom-enabled",
      "hll-registration-custom-title", "hll-registration-custom-copy",
      "hll-registration-custom-cta", "hll-pusher-channels", "hll-exclusive-rewards-custom-label",
      "hll-exclusive-rewards-custom-text", "hll-page-title", "hll-ad-events-enabled", "hll-ad-image",
      "hll-ad-title", "hll-ad-subtitle", "hll-ad-max", "hll-custom-events-enabled",
      "hll-custom-events-timing-buffer", "hll-custom-events-fallback-timer",
      "hll-event-live-placeholder", "hll-custom-timeline-text", "hll-custom-timeline-subtext",
      "hll-social-login", "hll-membership-enabled", "hll-listener-accounts-sso-cookie-name",
      "hll-listener-accounts-sso-cookie-domain")

  /**
   * Non-null String delegate shared by the keys at positions 0, 1, 2, 33 and 38. A JSON null from
   * it is turned into Util.unexpectedNull by fromJson. The trailing name only labels lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stationName")

  /**
   * List delegate qualified with UnsafeHubbardType. Moshi resolves qualified types separately from
   * plain ones, so a Moshi instance with no adapter for this qualifier fails while this adapter is
   * being built, not later during parsing.
   */
  private val nullableListOfOptInBoxAtUnsafeHubbardTypeAdapter:
      JsonAdapter<List<AppConfig.OptInBox>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AppConfig.OptInBox::class.java), setOf(UnsafeHubbardType()), "optInBoxes")

  /**
   * Plain nullable String delegate, used for most of the string keys despite the label naming one
   * property. A JSON null passes through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alexaDeepLink")

  /**
   * Shared by both notification-category keys (positions 5 and 6), so the two lists parse and
   * write with identical rules.
   */
  private val nullableListOfNotificationCategoryAdapter:
      JsonAdapter<List<AppConfig.NotificationCategory>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, AppConfig.NotificationCategory::class.java),
      emptySet(), "notificationCategories")

  /**
   * Only the rewards-enabled key at position 10 goes through this qualified String delegate, in
   * both fromJson and toJson.
   */
  private val nullableStringAtHubbardSometimesBooleanStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(HubbardSometimesBooleanString()), "rewardsEnabledString")

  /**
   * Qualified String delegate used by the keys at positions 16, 22 through 29, 32, 34 through 37
   * and 39 through 43.
   */
  private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(UnsafeHubbardType()), "aptivadaEnabledString")

  private val nullableListOfListeningLevelAdapter:
      JsonAdapter<List<AppConfig.ListeningLevel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AppConfig.ListeningLevel::class.java), emptySet(), "listeningLevels")

  private val nullableListOfAdditionalAudioStreamAdapter:
      JsonAdapter<List<AppConfig.AdditionalAudioStream>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AppConfig.AdditionalAudioStream::class.java), emptySet(), "additionalAudioStreamsRaw")

  private val nullableSocialLoginAdapter: JsonAdapter<AppConfig.SocialLogin?> =
      moshi.adapter(AppConfig.SocialLogin::class.java, emptySet(), "socialLogin")

  /**
   * Boxed java.lang.Boolean, so a JSON null can be held. This matches the
   * Boolean::class.javaObjectType entry in the constructor lookup.
   */
  private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(UnsafeHubbardType()), "membershipEnabled")

  @Volatile
  private var constructorRef: Constructor<AppConfig>? = null

  /**
   * Produces "GeneratedJsonAdapter(AppConfig)", which is 21 + 9 + 1 = 31 characters, matching the
   * builder's initial capacity of 31.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AppConfig").append(')') }

  /**
   * Reads one JSON object into an AppConfig. Each known key overwrites its local, so when a key
   * repeats, the last value wins and clearing its mask bit again changes nothing. Keys never seen
   * leave their local null and their mask bit set.
   */
  override fun fromJson(reader: JsonReader): AppConfig {
    var stationName: String? = null
    var audioStream: String? = null
    var audioStreamAac: String? = null
    var optInBoxes: List<AppConfig.OptInBox>? = null
    var alexaDeepLink: String? = null
    var notificationCategories: List<AppConfig.NotificationCategory>? = null
    var pushNotificationCategories: List<AppConfig.NotificationCategory>? = null
    var cueDelayTimeString: String? = null
    var mobileVideoEnabledString: String? = null
    var preRollVideoUrl: String? = null
    var rewardsEnabledString: String? = null
    var customRegistrationPopupText: String? = null
    var googleAnalyticsWebIdString: String? = null
    var googleAnalyticsMobileIdString: String? = null
    var googleAnalyticsEnabledString: String? = null
    var contestsEnabledString: String? = null
    var aptivadaEnabledString: String? = null
    var listeningLevelDefaultLabel: String? = null
    var listeningLevelDefaultColor: String? = null
    var listeningLevelIcon: String? = null
    var listeningLevels: List<AppConfig.ListeningLevel>? = null
    var additionalAudioStreamsRaw: List<AppConfig.AdditionalAudioStream>? = null
    var customRewardsTitleEnabledString: String? = null
    var customRewardsTitleString: String? = null
    var customRewardsSubtitleString: String? = null
    var customRegistrationEnabledString: String? = null
    var customRegistrationTitleString: String? = null
    var customRegistrationCopyString: String? = null
    var customRegistrationCtaString: String? = null
    var pusherChannelsString: String? = null
    var exclusiveRewardsLabel: String? = null
    var exclusiveRewardsDescription: String? = null
    var pageTitle: String? = null
    var adEventsEnabledString: String? = null
    var adImage: String? = null
    var adTitleString: String? = null
    var adSubtitle: String? = null
    var adMaxString: String? = null
    var customEventsEnabledString: String? = null
    var customEventsTimingBufferString: String? = null
    var customEventsFallbackTimerString: String? = null
    var eventLivePlaceholder: String? = null
    var customTimelineTextString: String? = null
    var customTimelineSubtext: String? = null
    var socialLogin: AppConfig.SocialLogin? = null
    var membershipEnabled: Boolean? = null
    var listenerAccountCookieName: String? = null
    var listenerAccountCookieDomain: String? = null
    // Both masks start with every bit set, meaning absent. Each read key clears its bit. mask1
    // covers parameters 0–31 and mask0 covers parameters 32–47, and mask1 is the first mask passed
    // to the constructor.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not in it.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well. Otherwise the reader would stay on the unknown
          // key's value and the next hasNext/selectName would read that value where a name is
          // expected.
          reader.skipValue()
        }
        0 -> {
          // stationName has no mask bit. A JSON null throws unexpectedNull here, while a missing
          // key is caught only after the loop, by Util.missingProperty in either construction
          // path.
          stationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationName",
              "hll-station-name", reader)
        }
        1 -> {
          audioStream = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioStream",
              "hll-audio-stream-source", reader)
          // Clears bit 1 for position 1. For example, with both audio keys present mask1 loses 0x2
          // and 0x4. Because the delegate is non-null, this bit is cleared only after a non-null
          // string was read.
          mask1 = mask1 and 0x00000002.inv()
        }
        2 -> {
          audioStreamAac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioStreamAac",
              "hll-audio-stream-source-aac", reader)
          mask1 = mask1 and 0x00000004.inv()
        }
        3 -> {
          // For a nullable key, an explicit JSON null still clears the bit, so the constructor
          // gets null for it. Only a missing key leaves the bit set for the default handling.
          optInBoxes = nullableListOfOptInBoxAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000008.inv()
        }
        4 -> {
          alexaDeepLink = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000010.inv()
        }
        5 -> {
          notificationCategories = nullableListOfNotificationCategoryAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000020.inv()
        }
        6 -> {
          pushNotificationCategories = nullableListOfNotificationCategoryAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000040.inv()
        }
        7 -> {
          // Position 7 clears no bit, so bit 7 of mask1 stays set after every read. The
          // direct-constructor check below counts on that, and a missing key leaves null for this
          // argument.
          cueDelayTimeString = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          mobileVideoEnabledString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000100.inv()
        }
        9 -> {
          preRollVideoUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000200.inv()
        }
        10 -> {
          rewardsEnabledString =
              nullableStringAtHubbardSometimesBooleanStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000400.inv()
        }
        11 -> {
          customRegistrationPopupText = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000800.inv()
        }
        12 -> {
          googleAnalyticsWebIdString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00001000.inv()
        }
        13 -> {
          googleAnalyticsMobileIdString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00002000.inv()
        }
        14 -> {
          googleAnalyticsEnabledString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00004000.inv()
        }
        15 -> {
          contestsEnabledString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00008000.inv()
        }
        16 -> {
          aptivadaEnabledString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x00010000.inv()
        }
        17 -> {
          listeningLevelDefaultLabel = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00020000.inv()
        }
        18 -> {
          listeningLevelDefaultColor = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00040000.inv()
        }
        19 -> {
          listeningLevelIcon = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00080000.inv()
        }
        20 -> {
          listeningLevels = nullableListOfListeningLevelAdapter.fromJson(reader)
          mask1 = mask1 and 0x00100000.inv()
        }
        21 -> {
          additionalAudioStreamsRaw =
              nullableListOfAdditionalAudioStreamAdapter.fromJson(reader)
          mask1 = mask1 and 0x00200000.inv()
        }
        22 -> {
          customRewardsTitleEnabledString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x00400000.inv()
        }
        23 -> {
          customRewardsTitleString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x00800000.inv()
        }
        24 -> {
          customRewardsSubtitleString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x01000000.inv()
        }
        25 -> {
          customRegistrationEnabledString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x02000000.inv()
        }
        26 -> {
          customRegistrationTitleString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x04000000.inv()
        }
        27 -> {
          customRegistrationCopyString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x08000000.inv()
        }
        28 -> {
          customRegistrationCtaString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x10000000.inv()
        }
        29 -> {
          pusherChannelsString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0x20000000.inv()
        }
        30 -> {
          exclusiveRewardsLabel = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x40000000.inv()
        }
        31 -> {
          exclusiveRewardsDescription = nullableStringAdapter.fromJson(reader)
          // Clears bit 31, the sign bit of mask1. With this key present and every other bit still
          // set, mask1 becomes 0x7fffffff.
          mask1 = mask1 and 0x7fffffff
        }
        32 -> {
          pageTitle = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // From position 32 on, bits go into mask0, starting again at bit 0. These hex literals
          // are above Int.MAX_VALUE and so are Long, and toInt() yields the Int with one bit
          // cleared (0xfffffffe.toInt() is -2).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        33 -> {
          // Non-null like positions 0–2, but this key also has a mask bit. A JSON null throws,
          // while a missing key leaves bit 1 of mask0 set, so the reflective path hands this
          // parameter to the constructor's default handling.
          adEventsEnabledString = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("adEventsEnabledString",
              "hll-ad-events-enabled", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        34 -> {
          adImage = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        35 -> {
          adTitleString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        36 -> {
          adSubtitle = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        37 -> {
          adMaxString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        38 -> {
          customEventsEnabledString = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("customEventsEnabledString",
              "hll-custom-events-enabled", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        39 -> {
          customEventsTimingBufferString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        40 -> {
          customEventsFallbackTimerString =
              nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        41 -> {
          eventLivePlaceholder = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        42 -> {
          customTimelineTextString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        43 -> {
          customTimelineSubtext = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        44 -> {
          socialLogin = nullableSocialLoginAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        45 -> {
          membershipEnabled = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        46 -> {
          listenerAccountCookieName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        47 -> {
          listenerAccountCookieDomain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
      }
    }
    // Consumes the closing brace after the loop, leaving the reader after this object for any
    // enclosing adapter.
    reader.endObject()
    // The direct constructor runs only when every key with a mask bit was read. Then mask1 keeps
    // just bit 0 and bit 7, which is 0x81, and mask0 has all 16 low bits cleared, which is
    // 0xffff0000. For example, if only hll-alexa-deep-link-url is missing, mask1 is 0x91 and the
    // reflective path runs. Inside this branch the !! assertions hold because those bits clear
    // only after non-null reads.
    if (mask1 == 0x00000081 && mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppConfig(
          stationName = stationName ?: throw Util.missingProperty("stationName",
              "hll-station-name", reader),
          audioStream = audioStream!!,
          audioStreamAac = audioStreamAac!!,
          optInBoxes = optInBoxes,
          alexaDeepLink = alexaDeepLink,
          notificationCategories = notificationCategories,
          pushNotificationCategories = pushNotificationCategories,
          cueDelayTimeString = cueDelayTimeString,
          mobileVideoEnabledString = mobileVideoEnabledString,
          preRollVideoUrl = preRollVideoUrl,
          rewardsEnabledString = rewardsEnabledString,
          customRegistrationPopupText = customRegistrationPopupText,
          googleAnalyticsWebIdString = googleAnalyticsWebIdString,
          googleAnalyticsMobileIdString = googleAnalyticsMobileIdString,
          googleAnalyticsEnabledString = googleAnalyticsEnabledString,
          contestsEnabledString = contestsEnabledString,
          aptivadaEnabledString = aptivadaEnabledString,
          listeningLevelDefaultLabel = listeningLevelDefaultLabel,
          listeningLevelDefaultColor = listeningLevelDefaultColor,
          listeningLevelIcon = listeningLevelIcon,
          listeningLevels = listeningLevels,
          additionalAudioStreamsRaw = additionalAudioStreamsRaw,
          customRewardsTitleEnabledString = customRewardsTitleEnabledString,
          customRewardsTitleString = customRewardsTitleString,
          customRewardsSubtitleString = customRewardsSubtitleString,
          customRegistrationEnabledString = customRegistrationEnabledString,
          customRegistrationTitleString = customRegistrationTitleString,
          customRegistrationCopyString = customRegistrationCopyString,
          customRegistrationCtaString = customRegistrationCtaString,
          pusherChannelsString = pusherChannelsString,
          exclusiveRewardsLabel = exclusiveRewardsLabel,
          exclusiveRewardsDescription = exclusiveRewardsDescription,
          pageTitle = pageTitle,
          adEventsEnabledString = adEventsEnabledString!!,
          adImage = adImage,
          adTitleString = adTitleString,
          adSubtitle = adSubtitle,
          adMaxString = adMaxString,
          customEventsEnabledString = customEventsEnabledString!!,
          customEventsTimingBufferString = customEventsTimingBufferString,
          customEventsFallbackTimerString = customEventsFallbackTimerString,
          eventLivePlaceholder = eventLivePlaceholder,
          customTimelineTextString = customTimelineTextString,
          customTimelineSubtext = customTimelineSubtext,
          socialLogin = socialLogin,
          membershipEnabled = membershipEnabled,
          listenerAccountCookieName = listenerAccountCookieName,
          listenerAccountCookieDomain = listenerAccountCookieDomain
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RETURN_OF_TYPE_PARAMETER_IS_ALREADY_SUPERTYPE")
    var localConstructor = constructorRef
    // The lookup runs only while constructorRef is still empty; later calls reuse the stored
    // constructor.
    if (localConstructor == null) {
      // The parameter types must mirror AppConfig's properties in order, followed by the two Int
      // masks and the marker class. Any mismatch in count, order or type makes
      // getDeclaredConstructor throw NoSuchMethodException.
      localConstructor = AppConfig::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          AppConfig.SocialLogin::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      // Stored only after a lookup succeeds, so a failed lookup is tried again on the next call.
      this.constructorRef = localConstructor
    }
    // Arguments follow the lookup's order, with mask1 before mask0 and null in the marker slot. A
    // set bit tells the constructor to ignore the passed value and use the parameter's default. A
    // cleared bit keeps the value that was read, even null. stationName is checked again here
    // because this path also runs when stationName is absent. Exceptions thrown inside the
    // constructor arrive wrapped in InvocationTargetException.
    return localConstructor.newInstance(
        stationName ?: throw Util.missingProperty("stationName",
        "hll-station-name", reader),
        audioStream,
        audioStreamAac,
        optInBoxes,
        alexaDeepLink,
        notificationCategories,
        pushNotificationCategories,
        cueDelayTimeString,
        mobileVideoEnabledString,
        preRollVideoUrl,
        rewardsEnabledString,
        customRegistrationPopupText,
        googleAnalyticsWebIdString,
        googleAnalyticsMobileIdString,
        googleAnalyticsEnabledString,
        contestsEnabledString,
        aptivadaEnabledString,
        listeningLevelDefaultLabel,
        listeningLevelDefaultColor,
        listeningLevelIcon,
        listeningLevels,
        additionalAudioStreamsRaw,
        customRewardsTitleEnabledString,
        customRewardsTitleString,
        customRewardsSubtitleString,
        customRegistrationEnabledString,
        customRegistrationTitleString,
        customRegistrationCopyString,
        customRegistrationCtaString,
        pusherChannelsString,
        exclusiveRewardsLabel,
        exclusiveRewardsDescription,
        pageTitle,
        adEventsEnabledString,
        adImage,
        adTitleString,
        adSubtitle,
        adMaxString,
        customEventsEnabledString,
        customEventsTimingBufferString,
        customEventsFallbackTimerString,
        eventLivePlaceholder,
        customTimelineTextString,
        customTimelineSubtext,
        socialLogin,
        membershipEnabled,
        listenerAccountCookieName,
        listenerAccountCookieDomain,
        mask1,
        mask0,
        null
    )
  }

  /**
   * Writes every property under the key fromJson reads it from, in options order. Whether null
   * properties appear as JSON nulls depends on the writer's serializeNulls setting. When nulls are
   * dropped, reading the output back through fromJson gives those properties the constructor's
   * defaults rather than null.
   */
  override fun toJson(writer: JsonWriter, value_: AppConfig?) {
    // A null AppConfig is rejected. Wrapping this adapter with nullSafe() writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hll-station-name")
    stringAdapter.toJson(writer, value_.stationName)
    writer.name("hll-audio-stream-source")
    stringAdapter.toJson(writer, value_.audioStream)
    writer.name("hll-audio-stream-source-aac")
    stringAdapter.toJson(writer, value_.audioStreamAac)
    writer.name("hll-opt-in-boxes")
    nullableListOfOptInBoxAtUnsafeHubbardTypeAdapter.toJson(writer, value_.optInBoxes)
    writer.name("hll-alexa-deep-link-url")
    nullableStringAdapter.toJson(writer, value_.alexaDeepLink)
    writer.name("hll-notification-categories")
    nullableListOfNotificationCategoryAdapter.toJson(writer, value_.notificationCategories)
    writer.name("hll-push-notification-categories")
    nullableListOfNotificationCategoryAdapter.toJson(writer, value_.pushNotificationCategories)
    writer.name("hll-cue-delay-time")
    nullableStringAdapter.toJson(writer, value_.cueDelayTimeString)
    writer.name("hll-dfp-mobile-video-enabled")
    nullableStringAdapter.toJson(writer, value_.mobileVideoEnabledString)
    writer.name("hll-dfp-mobile-video-vast-tag")
    nullableStringAdapter.toJson(writer, value_.preRollVideoUrl)
    writer.name("hll-rewards-enabled")
    nullableStringAtHubbardSometimesBooleanStringAdapter.toJson(writer, value_.rewardsEnabledString)
    writer.name("hll-custom-registration-popup-text")
    nullableStringAdapter.toJson(writer, value_.customRegistrationPopupText)
    writer.name("hll-google-analytics")
    nullableStringAdapter.toJson(writer, value_.googleAnalyticsWebIdString)
    writer.name("hll-google-analytics-mobile-app")
    nullableStringAdapter.toJson(writer, value_.googleAnalyticsMobileIdString)
    writer.name("hll-google-analytics-enabled")
    nullableStringAdapter.toJson(writer, value_.googleAnalyticsEnabledString)
    writer.name("hll-contests-enabled")
    nullableStringAdapter.toJson(writer, value_.contestsEnabledString)
    writer.name("hll-aptivada-enabled")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.aptivadaEnabledString)
    writer.name("hll-listening-levels-default-label")
    nullableStringAdapter.toJson(writer, value_.listeningLevelDefaultLabel)
    writer.name("hll-listening-levels-default-icon-color")
    nullableStringAdapter.toJson(writer, value_.listeningLevelDefaultColor)
    writer.name("hll-listening-levels-icon")
    nullableStringAdapter.toJson(writer, value_.listeningLevelIcon)
    writer.name("hll-listener-levels")
    nullableListOfListeningLevelAdapter.toJson(writer, value_.listeningLevels)
    writer.name("hll-additional-audio-streams")
    nullableListOfAdditionalAudioStreamAdapter.toJson(writer, value_.additionalAudioStreamsRaw)
    writer.name("hll-rewards-custom-title-enabled")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRewardsTitleEnabledString)
    writer.name("hll-rewards-custom-title")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRewardsTitleString)
    writer.name("hll-rewards-custom-subtitle")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRewardsSubtitleString)
    writer.name("hll-registration-custom-enabled")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRegistrationEnabledString)
    writer.name("hll-registration-custom-title")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRegistrationTitleString)
    writer.name("hll-registration-custom-copy")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRegistrationCopyString)
    writer.name("hll-registration-custom-cta")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRegistrationCtaString)
    writer.name("hll-pusher-channels")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.pusherChannelsString)
    writer.name("hll-exclusive-rewards-custom-label")
    nullableStringAdapter.toJson(writer, value_.exclusiveRewardsLabel)
    writer.name("hll-exclusive-rewards-custom-text")
    nullableStringAdapter.toJson(writer, value_.exclusiveRewardsDescription)
    writer.name("hll-page-title")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.pageTitle)
    writer.name("hll-ad-events-enabled")
    // adEventsEnabledString and customEventsEnabledString go through the non-null delegate, the
    // same one fromJson uses for them, so they are always written as strings.
    stringAdapter.toJson(writer, value_.adEventsEnabledString)
    writer.name("hll-ad-image")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.adImage)
    writer.name("hll-ad-title")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.adTitleString)
    writer.name("hll-ad-subtitle")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.adSubtitle)
    writer.name("hll-ad-max")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.adMaxString)
    writer.name("hll-custom-events-enabled")
    stringAdapter.toJson(writer, value_.customEventsEnabledString)
    writer.name("hll-custom-events-timing-buffer")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customEventsTimingBufferString)
    writer.name("hll-custom-events-fallback-timer")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customEventsFallbackTimerString)
    writer.name("hll-event-live-placeholder")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.eventLivePlaceholder)
    writer.name("hll-custom-timeline-text")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customTimelineTextString)
    writer.name("hll-custom-timeline-subtext")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customTimelineSubtext)
    writer.name("hll-social-login")
    nullableSocialLoginAdapter.toJson(writer, value_.socialLogin)
    writer.name("hll-membership-enabled")
    nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value_.membershipEnabled)
    writer.name("hll-listener-accounts-sso-cookie-name")
    nullableStringAdapter.toJson(writer, value_.listenerAccountCookieName)
    writer.name("hll-listener-accounts-sso-cookie-domain")
    nullableStringAdapter.toJson(writer, value_.listenerAccountCookieDomain)
    // Closes the object opened by beginObject. Each name above must be followed by exactly one
    // value for the writer to accept the object.
    writer.endObject()
  }
}
