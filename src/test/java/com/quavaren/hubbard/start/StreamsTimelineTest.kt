/*
 * Drives the started app through Robolectric to check two screens end to end: the
 * alternate-streams list opened from a home drawer's "See All", and the timeline player card. Each
 * test launches the activity, closes the featured reward popup, then clicks views and polls until
 * the expected screen or texts appear, using the Device helpers. The first test also checks that a
 * muted phone gets the unmute dialog instead of playback, and that the media browser service's
 * PlayerManager then plays the chosen stream. The second test scrolls the recently-played list,
 * loads older songs, and has the backend publish a next song through its stub endpoint.
 */
package com.quavaren.hubbard.start

import android.media.AudioManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.card
import com.quavaren.hubbard.Device.closeFeaturedRewardPopup
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.R
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import com.quavaren.hubbard.ui.timeline.TimelineFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The alternate streams, listed from the home drawer's "See All", one played.
 * The now-playing card: the current song with its artwork and artists, the songs played before
 * it, more of them on "Load more", and a song published while the card is up.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StreamsTimelineTest {
    /**
     * JUnit applies Device.Started around each test method, and the get: target puts the
     * annotation on the getter, because JUnit reads rules from public fields or methods and not
     * from Kotlin properties.
     */
    @get:Rule
    val device = Device.Started()

    /**
     * A getter, so the application is fetched each time it is used rather than when the test
     * instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun seeAllListsTheStreamsAndATapPlaysOne() {
        Device.bindMediaService()
        val activity = Device.launch().get()
        closeFeaturedRewardPopup(activity)
        // The test goes on only once the shown screen is the home destination.
        reach(activity) { screen(activity) == R.id.navigation_home }

        // Device.await keeps calling the block and returns its first non-null result, so
        // firstOrNull yields null until the row holding "More Streams" has been bound.
        val drawer = Device.await { rows(activity.findViewById(R.id.list_home_drawers)).firstOrNull { "More Streams" in texts(it) } }
        assertTrue("WHUB HD2 Classics" in texts(drawer))
        // The "See All" view is looked up inside the drawer row, because several drawers can hold
        // a view with the same id.
        drawer.findViewById<View>(R.id.text_home_container_see_all).performClick()
        reach(activity) { screen(activity) == R.id.alternateStreamsFragment }

        val list = activity.findViewById<RecyclerView>(R.id.list_alternate_streams)
        val stream = Device.await { rows(list).firstOrNull { "WHUB-HD2" in texts(it) } }
        // The test waits until at least three texts are bound, then requires exactly these three
        // in this order, so a fourth text would also fail.
        assertEquals(listOf("More Streams", "WHUB HD2 Classics", "WHUB-HD2"), Device.await { texts(list).takeIf { it.size >= 3 } })
        stream.performClick()
        // The card counts as open only once the timeline fragment reports the tapped stream's id,
        // not as soon as any card shows.
        reach(activity) { (card(activity) as? TimelineFragment)?.alternateStreamId == "whub-hd2" }
        val card = card(activity)!!.requireView()
        shows(card, "WHUB HD2 Classics")

        // The phone is muted: the card asks to turn the sound up instead of playing.
        val audio = app.getSystemService(AudioManager::class.java)
        // With the music stream at volume 0, the next play click must open the "unmute" dialog and
        // must not start playback.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val play = card.findViewById<View>(R.id.button_player_card_play)
        play.performClick()
        // The dialog is found by its tag in the card fragment's child fragment manager, so the
        // card has to be the one that shows it.
        val unmute = Device.await { card(activity)!!.childFragmentManager.findFragmentByTag("unmute") as? DialogFragment }
        assertEquals(app.getString(R.string.unmute_to_listen),
            Device.await { unmute.dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString() })
        // The dialog is closed before the volume goes up to 5, so the second click reaches the
        // player and not the dialog.
        unmute.requireDialog().onBackPressed()
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        play.performClick()
        val player = Robolectric.buildService(HubbardMediaBrowserService::class.java).create().get().playerManager
        // BUFFERING is accepted as well as PLAYING, because the stream may still be loading when
        // the state is read.
        Device.await { player.state.value.takeIf { it == PlayerManager.PlayerState.BUFFERING || it == PlayerManager.PlayerState.PLAYING } }
        assertEquals(PlayerManager.MediaSource.LISTEN_LIVE, player.mediaSource.value)
        assertEquals("whub-hd2", player.streamId.value)
    }

    @Test
    fun theCardShowsTheSongPlayingItsHistoryMoreOfItAndTheNextSong() {
        val activity = Device.launch().get()
        closeFeaturedRewardPopup(activity)
        // Setting selectedItemId switches to the timeline card just as tapping the tab would.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.timelineFragment
        reach(activity) { card(activity) is TimelineFragment }
        val card = card(activity)!!.requireView()

        // The song on air, with its artwork and both its artists.
        shows(card, "Harbor Lights", "The Harbor Lights")
        // A non-null drawable only proves that an image was set, not which one.
        assertNotNull(card.findViewById<ImageView>(R.id.image_player_card).drawable)

        // The songs played before it, newest first; scrolled to their end, "Load more" adds older ones.
        val list = card.findViewById<RecyclerView>(R.id.list_player_card_recently_played)
        // Holds the first titles that were bound; the check further down compares against it to
        // prove older rows arrived.
        val before = Device.await { titles(list).takeIf { it.isNotEmpty() } }
        // Only the texts in that row that start with "Neon" are kept, so the title and then the
        // artist line are checked in order and other texts in the row are ignored.
        assertEquals(listOf("Neon Summer", "Neon Drive & DJ Kestrel"), texts(rows(list).first { "Neon Summer" in texts(it) }).filter { it.startsWith("Neon") })
        val count = list.adapter!!.itemCount
        // Scrolling to the last position makes the RecyclerView bind the footer row that holds the
        // load-more button.
        list.scrollToPosition(count - 1)
        Device.await { rows(list).firstNotNullOfOrNull { it.findViewById<View>(R.id.button_timeline_load_more) } }.performClick()
        // Passes only when the adapter has grown past the old count, for example 11 items before
        // and 12 or more after.
        Device.await { true.takeIf { list.adapter!!.itemCount > count } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // After the scroll to the new end, the bound titles must differ from the first set, which
        // is only true if older songs were appended.
        Device.await { titles(list).takeIf { it.isNotEmpty() && it != before } }

        // The station plays the next song: it is published and the card shows it on air.
        val published = nextSong()
        // The response holds the song two levels down, under data and then data again.
        val song = published.getJSONObject("data").getJSONObject("data").getString("title")
        // The song must appear before the "Recently Played" header, which means it is shown as on
        // air. With the header at index 4, the song must be at index 0 to 3; if the header is
        // missing, -1 becomes 1, so only index 0 passes; a song that is not shown gives -1 and
        // fails.
        Device.await { true.takeIf { texts(card).indexOf(song) in 0 until texts(card).indexOf("Recently Played").coerceAtLeast(1) } }
    }

    /** Waits until [view] shows [wanted]; gives the texts it shows. */
    private fun shows(view: View, vararg wanted: String): List<String> = try {
        // containsAll ignores both the order and any extra texts.
        Device.await { texts(view).takeIf { it.containsAll(wanted.toList()) } }
    } catch (e: AssertionError) {
        // Replaces the timeout failure with one that lists what the view held.
        throw AssertionError("shown: ${texts(view)}")
    }

    /**
     * Only rows that have a recently_played_title view count, so headers and the load-more footer
     * are skipped.
     */
    private fun titles(list: RecyclerView) =
        rows(list).mapNotNull { it.findViewById<TextView>(R.id.recently_played_title)?.text?.toString() }

    /**
     * Sends a synchronous POST with an empty JSON object; the body!! fails if the response has no
     * body, and use closes the response.
     */
    private fun nextSong(): JSONObject = OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/pusher/next-song")
        .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
}
