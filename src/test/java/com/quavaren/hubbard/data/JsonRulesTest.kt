/*
 * Checks how the app's Moshi reads server JSON: event times in milliseconds, on/off switches,
 * fields that tolerate wrong shapes, the HLL success/data envelope, and full reward and app-config
 * payloads. Each test feeds literal JSON to an adapter from AppModule.provideMoshi() or to a
 * Retrofit built with the envelope factory. It then asserts the decoded fields.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.HllEnvelopeConverterFactory
import com.quavaren.hubbard.data.hll.HllException
import com.quavaren.hubbard.data.hll.PusherEventData
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SkipHllEnvelope
import com.quavaren.hubbard.data.hll.TimelineAd
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.di.AppModule
import com.squareup.moshi.Types
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The JSON rules the jobs rest on, through the app's Moshi (AppModule) and its adapters. The
 * adapters log through android.util.Log, so they run on Robolectric's framework.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JsonRulesTest {
    private val moshi = AppModule.provideMoshi()

    /**
     * Wraps a field fragment in an object that always carries the station-name key; APP_CONFIG and
     * the inline fragments are written without braces for this reason.
     */
    private fun appConfig(fields: String): AppConfig =
        moshi.adapter(AppConfig::class.java).fromJson("""{"hll-station-name": "WHUB", $fields}""")!!

    @Test
    fun eventTimesAreReadAsSecondsOrClockStringsAndGiveMilliseconds() {
        val adapter = moshi.adapter(PusherEventData::class.java)
        // The type field selects the subtype, so the cast to TimelineAd checks that "ad" chose it.
        fun ad(time: String) = adapter.fromJson("""{"type": "ad", "time": $time}""") as TimelineAd

        // A bare number is seconds: 45 becomes 45 * 1000 = 45,000 ms.
        assertEquals(45_000, ad("45").time)
        // Clock strings are minutes:seconds or hours:minutes:seconds: "1:30" is 90 s, and
        // "01:02:03" is 3600 + 120 + 3 = 3723 s.
        assertEquals(90_000, ad("\"1:30\"").time)
        assertEquals(3_723_000, ad("\"01:02:03\"").time)
        // Text that is not a clock, a clock with four parts, and null all read as 0 rather than
        // failing.
        assertEquals(0, ad("\"soon\"").time)
        assertEquals(0, ad("\"1:2:3:4\"").time)
        assertEquals(0, ad("null").time)

        val song = adapter.fromJson("""{"type": "song", "id": "17", "timestamp": 1700000000, "cut_id": "C9",
            "data": {"time": "3:05", "artwork_url": "http://img/1.jpg", "title": "Tide",
            "metadata": {"artists": [{"id": "a1", "name": "Ann"}, {"id": "b2", "name": "Bo"}]}}}""") as TimelineSong
        // The song's time comes from data.time: "3:05" is 3 * 60 + 5 = 185 s. Its string id "17"
        // reads as the number 17, and the artist names are joined with a comma and a space.
        assertEquals(185_000, song.time)
        assertEquals(17, song.id)
        assertEquals("Ann, Bo", song.artist)
        assertEquals("Tide", song.title)
    }

    @Test
    fun switchesSentAsBooleansOrStringsReadAsOnAndOff() {
        // A JSON true and the string "on" both enable; false is kept as the string "off", and an
        // object gives null instead of an error.
        assertTrue(appConfig(""""hll-rewards-enabled": true""").isRewardsEnabled)
        assertEquals("off", appConfig(""""hll-rewards-enabled": false""").rewardsEnabledString)
        assertTrue(appConfig(""""hll-rewards-enabled": "on"""").isRewardsEnabled)
        assertNull(appConfig(""""hll-rewards-enabled": {}""").rewardsEnabledString)
    }

    @Test
    fun valuesOfTheWrongShapeReadAsNullWhereTheFieldAllowsIt() {
        // An empty string where a list belongs, an unknown word where a switch belongs, and an
        // array where a string belongs each read as null.
        val config = appConfig(""""hll-opt-in-boxes": "", "hll-membership-enabled": "yes", "hll-page-title": ["x"]""")
        assertNull(config.optInBoxes)
        assertNull(config.membershipEnabled)
        assertNull(config.pageTitle)

        val contest = moshi.adapter(Contest::class.java).fromJson("""{"id": 3, "title": "Win", "photo": "p.jpg",
            "expiration": "2030-01-01", "isFeatured": false, "exclusive": "maybe"}""")!!
        // The contest's "maybe" is not a boolean, so the raw field is null and isExclusive falls
        // back to false.
        assertNull(contest.exclusiveRaw)
        assertFalse(contest.isExclusive)

        // Without the qualifier a wrong shape still fails the document.
        try {
            // The listener-level list has no such tolerance, so a string there throws
            // JsonDataException and fails the whole config.
            appConfig(""""hll-listener-levels": "none"""")
            fail("a bad list without the qualifier must not pass")
        } catch (expected: com.squareup.moshi.JsonDataException) {
        }
    }

    interface Service {
        fun plain(): retrofit2.Call<List<String>>
        @SkipHllEnvelope fun bare(): retrofit2.Call<List<String>>
    }

    @Test
    fun hllEnvelopesAreUnwrappedOrTurnedIntoErrors() {
        // Retrofit asks converter factories in the order they were added, so the envelope factory
        // sees each body before Moshi does.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(HllEnvelopeConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        val listOfString = Types.newParameterizedType(List::class.java, String::class.java)
        fun convert(json: String, annotations: Array<Annotation> = emptyArray()) = retrofit
            .responseBodyConverter<List<String>>(listOfString, annotations)
            .convert(json.toResponseBody("application/json".toMediaType()))

        // A successful envelope yields its data value decoded as the requested List<String>.
        assertEquals(listOf("a", "b"), convert("""{"success": true, "data": ["a", "b"]}"""))
        try {
            convert("""{"success": false, "data": "Wrong password"}""")
            fail("a failed envelope must throw")
        } catch (e: HllException) {
            // A failed envelope's data string becomes the exception message.
            assertEquals("Wrong password", e.message)
        }
        val skip = Service::class.java.getMethod("bare").annotations
        // With @SkipHllEnvelope among the annotations, the top-level array is decoded directly,
        // with no search for success or data.
        assertEquals(listOf("x"), convert("""["x"]""", skip))
    }

    @Test
    fun aListenAndWinRewardIsReadFromTheServersPayload() {
        val reward = moshi.adapter(Reward::class.java).fromJson(REWARD)!!
        // The type string "listen-and-win" maps to the DMR constant, and with the payload's
        // description empty, description yields the content text.
        assertEquals(Reward.RewardType.DMR, reward.type)
        assertEquals("Ten hours of music", reward.description)
        val fields = reward.listenAndWinFields!!
        // Days come from each entry's date key, and each times object becomes key-and-label pairs
        // in JSON order.
        assertEquals(listOf("monday", "friday"), fields.times.map { it.day })
        assertEquals(listOf(Reward.KeyAndValue("08:00", "8 AM"), Reward.KeyAndValue("17:00", "5 PM")),
            fields.times[0].times)
        // times_user_preferences false reads as an empty list of user times.
        assertEquals(emptyList<String>(), fields.userTimes)
        assertFalse(fields.isNotificationEnabled)
        assertTrue(reward.promoCodeFields!!.times!!.dateTimes.isEmpty())
        assertNull(reward.geolocation)
        assertEquals(listOf("Studio"), reward.qrCodeLocation!!.map { it.label })
        assertTrue(reward.isExclusive)
        // The expiration string, with its +0000 offset, is read as UTC and returned in epoch
        // milliseconds.
        assertEquals(1_893_455_999_000L, reward.expirationDate.time)

        // The non-greedy, multi-line pattern replaces the whole listenAndWinFields object with
        // null, up to its own allow_notification_checkbox true. The promo code object, whose
        // checkbox is false, is left as it is.
        val plain = moshi.adapter(Reward::class.java).fromJson(REWARD.replace(
            Regex(""""listenAndWinFields": \{.*?"allow_notification_checkbox": true\}""", RegexOption.DOT_MATCHES_ALL),
            """"listenAndWinFields": null"""))!!
        assertNull(plain.listenAndWinFields)
    }

    @Test
    fun theAppConfigAndHomeDrawersAreReadFromTheServersPayload() {
        val config = appConfig(APP_CONFIG)
        assertEquals("http://127.0.0.1/live.mp3", config.audioStream)
        // The opt-in default "on" reads as isDefaultOn true, and the "on" and "off" strings drive
        // the other switches.
        assertEquals(listOf("news"), config.optInBoxes!!.map { it.key })
        assertTrue(config.optInBoxes!![0].isDefaultOn)
        assertTrue(config.isContestsEnabled)
        assertFalse(config.isAptivadaEnabled)
        assertEquals("Fan", config.listeningLevels!![0].label)
        // Of the two analytics keys, googleAnalyticsId takes the mobile-app one.
        assertEquals("UA-2", config.googleAnalyticsId)
        assertEquals("Win big", config.customRewardsTitle)

        val drawers = moshi.adapter<List<Drawer>>(Types.newParameterizedType(List::class.java, Drawer::class.java))
            .fromJson("""[{"type": "now_playing"}, {"type": "something_new", "label": "?"}]""")!!
        assertTrue(drawers[0] is Drawer.NowPlaying)
        assertTrue(drawers[1] is Drawer.Unknown)
    }

    companion object {
        private val REWARD = """{"id": 5, "title": "Listen and win", "type": "listen-and-win", "photo": "r.jpg",
            "hours": 10, "content": "Ten hours of music", "description": "", "expiration": "2029-12-31T23:59:59+0000",
            "rulesUrl": "http://r", "hoursMessage": "10 hours", "totalWinners": 1, "totalEntries": 4,
            "featured": true, "appIsFeatured": false, "appIsFeaturedTitle": "", "appMessageNotLoggedIn": "Log in",
            "appMessageLoggedIn": "Enter", "isDailyFrequency": false, "geolocation": false,
            "qrcodeLocation": [{"qrcode_location_label": "Studio", "qrcode_location": "1 Main St",
              "qrcode_lat": "40.1", "qrcode_lon": "-75.2"}],
            "extraFields": null, "exclusive": true,
            "listenAndWinFields": {"registration_banner": null, "registration_title": "Pick times",
              "registration_description": "d", "consent_checkbox_copy": "I agree", "consent_statement": "terms",
              "entry_message": "Entered", "times": [{"date": "monday", "times": {"08:00": "8 AM", "17:00": "5 PM"}},
              {"date": "friday", "times": {"12:00": "Noon"}}], "times_user_preferences": false,
              "allow_notification_checkbox": true},
            "promocodeFields": {"type": "advanced", "timeLimitMin": "15", "datetimesWeb": {"datetimes": [],
              "timezone": "America/New_York"}, "allow_notification_checkbox": false, "user_date_time_entries": null},
            "smackTheTrackFields": null}"""

        private val APP_CONFIG = """"hll-audio-stream-source": "http://127.0.0.1/live.mp3",
            "hll-opt-in-boxes": [{"opt-in-key": "news", "opt-in-label": "News", "opt-in-default": "on"}],
            "hll-cue-delay-time": "3", "hll-contests-enabled": "on", "hll-aptivada-enabled": "off",
            "hll-listener-levels": [{"label": "Fan", "icon-color": "#ff0000", "percentile": "50"}],
            "hll-google-analytics": "UA-1", "hll-google-analytics-mobile-app": "UA-2",
            "hll-rewards-custom-title-enabled": "on", "hll-rewards-custom-title": "Win big",
            "hll-social-login": {"facebook": true}"""
    }
}
