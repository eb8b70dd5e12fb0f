/*
 * Launches the app under Robolectric with its manifest application and checks where it first
 * lands: three bottom tabs and both header buttons on home, a blocking update dialog when the
 * backend demands a newer version, each tab and header button opening its screen with back
 * returning home, and view links opening the live and episode player cards. Each test launches
 * through Device, then waits with reach or Device.await until the expected screen or card shows.
 * The update test changes the backend's version rule over HTTP and restores it in finally, so
 * later launches are not blocked.
 */
package com.quavaren.hubbard.start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.card
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.HubbardApplication
import com.quavaren.hubbard.R
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment
import com.quavaren.hubbard.ui.timeline.TimelineFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app launched from its manifest through HubbardApplication.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {
    /**
     * JUnit reads rules only from public fields or methods, so the get: target puts the annotation
     * on the Kotlin property's getter; every test then runs inside its own Device.Started.
     */
    @get:Rule
    val device = Device.Started()

    @Test
    fun launchShowsHomeWithTheSettingsHeaderAndTabs() {
        val activity = Device.launch().get()
        // With lazy application loading the application object is built on first use, so this
        // checks that the one built is the manifest's HubbardApplication class.
        assertTrue(RuntimeEnvironment.getApplication() is HubbardApplication)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // The block yields null until the menu holds exactly three items, so the titles below are
        // read only once the tabs are filled in.
        Device.await { tabs.menu.size().takeIf { it == 3 } }
        assertEquals(listOf("Home", "Listen Live", "Podcasts"), (0 until 3).map { tabs.menu.getItem(it).title.toString() })
        reach(activity) { screen(activity) == R.id.navigation_home }
        assertTrue(activity.findViewById<View>(R.id.header_button_top_left).isShown)
        assertTrue(activity.findViewById<View>(R.id.header_button_top_right).isShown)
    }

    @Test
    fun aRequiredUpdateStopsTheLaunchWithItsMessage() {
        // A minimum of 99999 sits above the version code 2214 that the help email reports, so this
        // launch must refuse to go on.
        station("""{"minimum_version": 99999}""")
        try {
            val activity = Device.launch().get()
            val dialog = Device.await { activity.supportFragmentManager.findFragmentByTag("required_update") as? DialogFragment }
            // A non-cancelable dialog cannot be closed by back or by an outside tap, which is what
            // keeps the launch stopped.
            assertFalse(dialog.isCancelable)
            assertEquals("A new version of the WHUB app is available.",
                dialog.requireDialog().findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            // Puts the minimum back at 2200, under 2214, even when an assertion fails, because the
            // backend keeps the setting after this test ends.
            station("""{"minimum_version": 2200}""")
        }
    }

    /** Each tab and header button opens its screen, and back returns home. */
    @Test
    fun eachTabAndHeaderButtonOpensItsScreenAndBackReturns() {
        val activity = Device.launch().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        reach(activity) { screen(activity) == R.id.navigation_home }
        Device.closeFeaturedRewardPopup(activity)
        // Each pair is an action and the check that its screen shows; the action type is Any
        // because an assignment lambda returns Unit while performClick returns Boolean.
        val opens = listOf<Pair<() -> Any, () -> Boolean>>(
            { tabs.selectedItemId = R.id.podcastsFragment } to { screen(activity) == R.id.podcastsFragment },
            { tabs.selectedItemId = R.id.timelineFragment } to { card(activity) is TimelineFragment },
            { activity.findViewById<View>(R.id.header_button_top_left).performClick() } to { screen(activity) == R.id.navigation_menu },
            { activity.findViewById<View>(R.id.header_button_top_right).performClick() } to { screen(activity) == R.id.notificationsFragment },
        )
        for ((open, shown) in opens) {
            open()
            reach(activity, shown)
            // Going back and waiting for home with no card open after each action makes every pair
            // start from the same state, whatever the previous pair opened.
            activity.onBackPressedDispatcher.onBackPressed()
            reach(activity) { screen(activity) == R.id.navigation_home && card(activity) == null }
        }
    }

    /** A link to listen live and one to an episode open the app on their player cards. */
    @Test
    fun deepLinksOpenListenLiveAndAnEpisode() {
        val controller = Device.launch()
        val activity = controller.get()
        Device.closeFeaturedRewardPopup(activity)
        // newIntent hands the link to the activity already running instead of starting a second
        // one.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.station.example/listen")))
        reach(activity) { card(activity) is TimelineFragment }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.station.example/episode/buzz-recap-may-13/")))
        reach(activity) { card(activity) is PodcastCardFragment }
    }

    /**
     * execute blocks until the backend replies, so the new version rule is in place before the
     * next launch; the response is closed unread.
     */
    private fun station(versions: String) {
        OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/versions")
            .post(versions.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }
}
