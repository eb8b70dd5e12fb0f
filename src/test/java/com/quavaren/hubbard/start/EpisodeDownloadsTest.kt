/*
 * Drives the app under Robolectric through two journeys on the episode card. In the first, a
 * logged-in listener plays an episode, and the test checks the player state, the stub's listen
 * record, seeking, skipping, sharing and the podcast link. In the second, a guest downloads an
 * episode, finds it in the Downloads list and removes it. Every test starts from home(), reaches
 * the card through openEpisode and finds rows with row, which scrolls until the text appears. All
 * waiting goes through Device.await, whose block returns null to be tried again and a value to
 * finish.
 */
package com.quavaren.hubbard.start

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.card
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.PackageManagerFlags
import com.quavaren.hubbard.R
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.hubbard.ui.podcasts.EpisodesFragment
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment
import java.io.File
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The episode player card and downloads from the program's start: a listener opens an
 * episode from the podcasts tab, plays, skips, seeks, changes speed, shares and opens its podcast,
 * the listening reaching the station; a guest downloads an episode, finds it in the downloads and
 * removes it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PackageManagerFlags::class])
class EpisodeDownloadsTest {
    /**
     * Runs around every test; home() and the Device helpers used below expect it to be in force.
     */
    @get:Rule
    val device = Device.Started()

    /**
     * A getter, so each use returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Play (once the muted phone is turned up), speed, pause, seek, skip, share, open podcast; the listen reaches the station. */
    @Test
    fun aListenerPlaysAnEpisodeOnItsCardAndTheListenIsRecorded() {
        // Called before home() so the binding already exists when the card's play button is used.
        Device.bindMediaService()
        val activity = home()
        Device.logIn(activity)
        val card = openEpisode(activity, "The Morning Buzz Recap", "Buzz Recap: Tuesday, May 13")
        val view = card.requireView()
        // A fresh service instance is built only to reach its playerManager. The assertions below
        // read the card's effects through it, so they rely on it being the player the card drives.
        val player = Robolectric.buildService(HubbardMediaBrowserService::class.java).create().get().playerManager

        // The phone is muted: play asks to turn up the volume first.
        val play = view.findViewById<View>(R.id.button_podcast_card_play)
        play.performClick()
        val unmute = alert(card, "unmute")
        assertEquals(app.getString(R.string.unmute_to_listen), unmute.findViewById<TextView>(android.R.id.message)!!.text.toString())
        unmute.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog does not start playback; the state stays NONE until the volume
        // itself is raised.
        assertEquals(PlayerManager.PlayerState.NONE, player.state.value)
        // Raises the music stream through the platform's AudioManager, so the next tap on play is
        // not stopped by the unmute prompt.
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)

        // Playing starts the app's companion beside the media service; it records the listening.
        play.performClick()
        // Waits for a started-service intent aimed at the companion class and skips any others.
        // That intent is reused below, so the companion starts with exactly what the app sent.
        val intent = Device.await { shadowOf(app).nextStartedService?.takeIf { it.component?.className == HubbardMediaCompanionService::class.java.name } }
        // create() and then startCommand(0, 1) run the companion's start the way the system would:
        // flags 0 and start id 1.
        val companion = Robolectric.buildService(HubbardMediaCompanionService::class.java, intent).create().startCommand(0, 1).get()
        Device.await { true.takeIf { companion.playerManager.state.value == PlayerManager.PlayerState.PLAYING } }
        assertEquals(PlayerManager.MediaSource.PODCAST, player.mediaSource.value)
        val speed = view.findViewById<TextView>(R.id.button_player_card_speed)
        assertEquals("1x", speed.text.toString())
        // Each tap advances the label and the player's speed together. dropLast(1) strips the x,
        // so "1.5x" becomes 1.5f and "2x" becomes 2.0f.
        for (next in listOf("1.5x", "2x")) {
            speed.performClick()
            Device.await { true.takeIf { speed.text.toString() == next && player.playbackSpeed.value == next.dropLast(1).toFloat() } }
        }
        // The play button toggles, so this third tap pauses.
        play.performClick()
        Device.await { true.takeIf { player.state.value == PlayerManager.PlayerState.PAUSED } }
        // The seeded episode is a second long: the card follows the player along the podcast's list.
        val (podcastId, episodeId) = player.podcastEpisodeId.value
        assertEquals(101, podcastId)
        val title = view.findViewById<TextView>(R.id.text_podcast_card_episode).text.toString()
        // Takes the newest listen the stub holds for the playing episode, retrying until the
        // station has recorded one.
        val listen = Device.await { listens().lastOrNull { it.getInt("episode_id") == episodeId } }
        assertEquals(101, listen.getInt("podcast_id"))
        assertEquals(1001, listen.getInt("listener"))

        // Waits for a positive duration, so the ranges below are not computed against zero.
        val duration = Device.await { player.duration.value.takeIf { it > 0 } }
        drag(view.findViewById(R.id.seekbar_player_card), 0.5f)
        // Accepts anywhere in the middle half of the track. For a 1000 ms duration the position
        // must land in 250..750.
        Device.await { true.takeIf { player.position in duration / 4..duration * 3 / 4 } }
        view.findViewById<View>(R.id.button_podcast_card_skip_back).performClick()
        Device.await { true.takeIf { player.position == 0L } }
        view.findViewById<View>(R.id.button_podcast_card_skip_forward).performClick()
        // Skip forward is expected to stop 1000 ms short of the end, floored at zero. A 1000 ms
        // episode lands at 0; a 30000 ms one lands at 29000.
        Device.await { true.takeIf { player.position == maxOf(duration - 1000, 0) } }

        view.findViewById<View>(R.id.button_podcast_card_share).performClick()
        // The share starts a chooser activity; the text lives in the inner intent carried under
        // EXTRA_INTENT.
        val chooser = Device.await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the prefix is fixed; the title part is the one read from the card after pausing.
        assertTrue(text, text.startsWith("$title from WHUB: https://www.station.example/episode/buzz-recap-may-"))

        view.findViewById<View>(R.id.text_podcast_card_podcast).performClick()
        // The podcast link closes the card and lands on that podcast's episodes screen.
        reach(activity) { screen(activity) == R.id.episodesFragment && card(activity) == null }
        // row fails the test if this episode never appears, however far the list is scrolled.
        row(activity.findViewById(R.id.list_episodes), "Buzz Recap: Friday, May 9")
    }

    /** Download from the card, find it in the downloads, remove it (after first keeping it). */
    @Test
    fun aGuestDownloadsAnEpisodeFindsItInTheDownloadsAndRemovesIt() {
        // There is no logIn here, so the download is made as a guest.
        val activity = home()
        val card = openEpisode(activity, "Springfield Sound", "Ep. 11: Open Mic Night")
        // The tap target is the box around the progress image, not the image itself.
        val download = card.requireView().findViewById<View>(R.id.image_episode_item_download_progress).parent as View
        download.performClick()
        // Without this the request would stay pending, because nothing else in the test fetches
        // it.
        completeDownload()
        // The card marks the episode downloaded once the download service reports it done.
        Device.await { true.takeIf { (download as ViewGroup).let { box -> (0 until box.childCount).any { box.getChildAt(it).isSelected } } } }
        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { card(activity) == null }

        // Going to home and back to podcasts through the bottom navigation; each step is awaited
        // before the next.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        reach(activity) { screen(activity) == R.id.navigation_home }
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.podcastsFragment
        reach(activity) { screen(activity) == R.id.podcastsFragment }
        row(activity.findViewById(R.id.list_podcasts), "Downloads").performClick()
        reach(activity) { screen(activity) == R.id.episodesFragment }
        val list = activity.findViewById<RecyclerView>(R.id.list_episodes)
        // The Downloads list must hold exactly this one episode.
        assertEquals(listOf("Ep. 11: Open Mic Night"), Device.await { titles(list).takeIf { it.isNotEmpty() } })

        // The user taps the trash, thinks again and keeps it; then removes it.
        val episodes = host(activity).childFragmentManager.fragments.filterIsInstance<EpisodesFragment>().single()
        row(list, "Ep. 11: Open Mic Night").findViewById<View>(R.id.container_episode_item_download).performClick()
        val keep = alert(episodes, "alert")
        assertEquals("Remove this downloaded episode from your device?", keep.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button keeps the download: the dialog closes and the list is unchanged.
        keep.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Device.await { true.takeIf { !keep.isShowing } }
        assertEquals(listOf("Ep. 11: Open Mic Night"), titles(list))
        row(list, "Ep. 11: Open Mic Night").findViewById<View>(R.id.container_episode_item_download).performClick()
        // The positive button confirms the removal this time.
        alert(episodes, "alert").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Device.await { true.takeIf { titles(list).isEmpty() } }
        // After removal, the download manager holds no request.
        assertEquals(0, shadowOf(downloadManager()).requestCount)
    }

    private fun downloadManager() = app.getSystemService(DownloadManager::class.java)

    /** What the phone's download service does with the app's request: fetch the file and report it done. */
    private fun completeDownload() {
        // Waits until the query returns a row and takes the id of the first one. With a single
        // download in flight, that is the app's request.
        val manager = downloadManager()
        val id = Device.await {
            manager.query(DownloadManager.Query()).use { rows ->
                if (rows.moveToFirst()) rows.getLong(rows.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) else null
            }
        }
        // The shadow of the request exposes its destination and source URI and lets its status be
        // set.
        val request = shadowOf(shadowOf(manager).getRequest(id))
        // Parent folders are made first so writeBytes does not fail on a missing directory. The
        // bytes come from reading the request's URI.
        File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        // Setting the status to successful is the change the app's download watching waits for.
        request.status = DownloadManager.STATUS_SUCCESSFUL
    }

    /**
     * Rows without a title view, such as headers, are dropped.
     */
    private fun titles(list: RecyclerView) =
        rows(list).mapNotNull { it.findViewById<TextView>(R.id.text_episode_item_title)?.text?.toString() }

    private fun home(): MainActivity {
        val activity = Device.launch().get()
        // The featured reward popup is closed before waiting for home, because it opens on launch.
        Device.closeFeaturedRewardPopup(activity)
        reach(activity) { screen(activity) == R.id.navigation_home }
        return activity
    }

    /** Podcasts tab → [podcast] → [episode]: its card. */
    private fun openEpisode(activity: MainActivity, podcast: String, episode: String): PodcastCardFragment {
        // Each navigation step is awaited before the next tap, so rows are looked up on the screen
        // actually shown.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.podcastsFragment
        reach(activity) { screen(activity) == R.id.podcastsFragment }
        row(activity.findViewById(R.id.list_podcasts), podcast).performClick()
        reach(activity) { screen(activity) == R.id.episodesFragment }
        row(activity.findViewById(R.id.list_episodes), episode).performClick()
        // Waits until the card is a PodcastCardFragment and then until its view shows the
        // requested title. Callers therefore get a card already bound to that episode.
        val card = Device.await { card(activity) as? PodcastCardFragment }
        Device.await { card.view?.findViewById<TextView>(R.id.text_podcast_card_episode)?.text?.toString()?.takeIf { it == episode } }
        return card
    }

    /** A press on [bar] at [fraction] of its width, let go there. */
    private fun drag(bar: SeekBar, fraction: Float) {
        // A disabled or unmeasured bar would ignore or misplace the touches.
        Device.await { true.takeIf { bar.isEnabled && bar.width > 0 } }
        val time = SystemClock.uptimeMillis()
        // x falls inside the track, between the paddings. With width 400, paddings of 16 each and
        // fraction 0.5: 16 + 368 × 0.5 = 200.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            // All three events share one timestamp and sit at the bar's vertical middle; each is
            // recycled after dispatch.
            val event = MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0)
            bar.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The podcast listen records the station has received. */
    private fun listens(): List<JSONObject> {
        // Fetches the stub's listens over HTTP; the body must be present.
        val answer = OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/listens").build()).execute().use { it.body!!.string() }
        // Turns the JSON array into a list of its objects, keeping their order.
        return JSONArray(answer).let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
    }

    /**
     * Waits until the dialog fragment tagged [tag] among the fragment's children is showing, then
     * returns its dialog as an AlertDialog.
     */
    private fun alert(fragment: Fragment, tag: String): AlertDialog = Device.await {
        (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing } as? AlertDialog
    }

    /**
     * The non-null assertion fails if the activity has no nav host fragment.
     */
    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    /** The row of [list] showing [text], scrolling down to it as the user would. */
    private fun row(list: RecyclerView, text: String): View = Device.await {
        // Each miss scrolls down 100 px and returns null, so every retry looks further down the
        // list.
        rows(list).firstOrNull { text in texts(it) } ?: null.also { list.scrollBy(0, 100) }
    }
}
