/*
 * Exercises live listening in a launched app: play and stop from the home drawer, the timeline
 * card and the mini player, then smacking the on-air track from the card after a login. Playback
 * is read from the PlayerManager of a freshly built media service, and every wait goes through
 * Device.await or reach with blocks that return null until the UI or the player catches up. HTTP
 * calls to the backend push the next song until the reward's track is on air. Dialogs are looked
 * up by tag in the owning fragment's child fragment manager and, once pressed, awaited closed
 * before the next lookup.
 */
package com.quavaren.hubbard.start

import android.content.DialogInterface
import android.media.AudioManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.card
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.PackageManagerFlags
import com.quavaren.hubbard.R
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import com.quavaren.hubbard.ui.home.HomeFragment
import com.quavaren.hubbard.ui.timeline.TimelineFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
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
 * Listening live from the program's start: the stream is played and stopped from the home
 * drawer, the now-playing card and the mini player, which shows what plays and, swiped away,
 * stops it; and the track on air is smacked from the card by a listener who logs in on the way.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PackageManagerFlags::class])
class ListenLiveTest {
    @get:Rule
    val device = Device.Started()

    /**
     * A getter, so every read asks Robolectric for the current application instead of keeping one
     * from construction time.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Play from home's drawer (once the muted phone is turned up), stop and play on the card, stop and play on the mini player, swipe it away. */
    @Test
    fun theStreamPlaysAndStopsFromTheDrawerTheCardAndTheMiniPlayer() {
        Device.bindMediaService()
        val activity = home()
        // drawers gives an empty list before the home list exists, and no drawer matches until one
        // has a play button, so the wait ends on the now-playing drawer.
        val drawer = Device.await { drawers(activity).firstOrNull { it.findViewById<View>(R.id.image_home_now_playing_play) != null } }
        // Kept to compare with the mini player's title later; an empty title counts as not yet
        // loaded.
        val song = Device.await { drawer.findViewById<TextView>(R.id.text_home_now_playing_song_title).text?.toString()?.takeIf { it.isNotEmpty() } }
        // A new service instance is built here; the checks below rely on its playerManager
        // reporting the playback the activity starts.
        val player = Robolectric.buildService(HubbardMediaBrowserService::class.java).create().get().playerManager

        // The phone is muted: the drawer asks to turn the volume up instead of playing.
        drawer.findViewById<View>(R.id.image_home_now_playing_play).performClick()
        // single fails if the nav host holds no HomeFragment or more than one, so the unmute alert
        // is looked up in exactly one place.
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val unmute = alert(home, "unmute")
        assertEquals(app.getString(R.string.unmute_to_listen), message(unmute))
        press(unmute, DialogInterface.BUTTON_POSITIVE)
        // Confirming the prompt starts nothing: the state stays NONE, and the volume is raised by
        // hand next.
        assertEquals(PlayerManager.PlayerState.NONE, player.state.value)
        val audio = app.getSystemService(AudioManager::class.java)
        // Integer half of the music stream's maximum, non-zero whenever the maximum is at least 2;
        // a maximum of 15, for example, gives 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0)

        drawer.findViewById<View>(R.id.image_home_now_playing_play).performClick()
        // Now audible, the same tap starts the live stream and opens the timeline card.
        playing(player, true)
        reach(activity) { card(activity) is TimelineFragment }
        assertEquals(PlayerManager.MediaSource.LISTEN_LIVE, player.mediaSource.value)

        val cardPlay = card(activity)!!.requireView().findViewById<View>(R.id.button_player_card_play)
        cardPlay.performClick()
        playing(player, false)
        cardPlay.performClick()
        playing(player, true)
        // Back closes the card while the stream keeps playing, which hands control to the mini
        // player.
        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { card(activity) == null }

        val mini = activity.findViewById<ViewGroup>(R.id.container_mini_player)
        Device.await { true.takeIf { mini.isShown } }
        assertEquals(song, Device.await { mini.findViewById<TextView>(R.id.text_small_player_title).text?.toString()?.takeIf { it == song } })
        mini.findViewById<View>(R.id.button_small_player_play).performClick()
        playing(player, false)
        mini.findViewById<View>(R.id.button_small_player_play).performClick()
        playing(player, true)

        // The drag goes to the mini player's first child; released past half its width, it stops
        // the stream and the container hides.
        swipeAway(mini.getChildAt(0))
        playing(player, false)
        Device.await { true.takeIf { !mini.isShown } }
    }

    /** Smack the eligible track on the card; not logged in, the card asks to log in first. */
    @Test
    fun aListenerLogsInAndSmacksTheTrackOnAirOncePerPlay() {
        val activity = home()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.timelineFragment
        reach(activity) { card(activity) is TimelineFragment }
        // The seeded smack-the-track reward takes Harbor Lights (c-5005); the stand-in plays its songs in turn.
        val smack = card(activity)!!.requireView().findViewById<View>(R.id.smack_player_card)
        // Each nextSong call advances one song, so the empty loop body keeps calling until the
        // reward's cut id is on air.
        while (nextSong() != "c-5005") Unit
        Device.await { true.takeIf { smack.isShown } }

        smack.performClick()
        assertEquals("Log in to smack the track and enter to win.", message(alert(card(activity)!!)))
        press(alert(card(activity)!!), DialogInterface.BUTTON_POSITIVE)
        reach(activity) { screen(activity) == R.id.loginFragment }
        activity.findViewById<EditText>(R.id.input_login_email).setText("listener@example.com")
        activity.findViewById<EditText>(R.id.input_login_password).setText("hubbard123")
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        // A successful login lands on the profile screen, not back on the card, so the timeline
        // tab has to be selected again.
        reach(activity) { screen(activity) == R.id.navigation_profile }

        tabs.selectedItemId = R.id.timelineFragment
        reach(activity) { card(activity) is TimelineFragment }
        val again = card(activity)!!.requireView().findViewById<View>(R.id.smack_player_card)
        Device.await { true.takeIf { again.isShown } }
        again.performClick()
        assertEquals("You smacked the track! You are entered.", message(alert(card(activity)!!)))
        // Dismissing this alert lets the next lookup find the following one instead of returning
        // the same dialog.
        alert(card(activity)!!).dismiss()
        again.performClick()
        assertEquals("You have already entered with this track.", message(alert(card(activity)!!)))
    }

    /** Launched, past the splash and the featured reward's popup, on home. */
    private fun home(): MainActivity {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        reach(activity) { screen(activity) == R.id.navigation_home }
        return activity
    }

    /**
     * BUFFERING counts as playing; the block is true only when that matches playing, so asking for
     * false while the state is BUFFERING keeps waiting.
     */
    private fun playing(player: PlayerManager, playing: Boolean) = Device.await {
        val state = player.state.value
        true.takeIf { (state == PlayerManager.PlayerState.BUFFERING || state == PlayerManager.PlayerState.PLAYING) == playing }
    }

    /** A sideways drag past half the player's width, let go. */
    private fun swipeAway(view: View) {
        // All events share one down time and event time; x goes 10, a quarter, then 0.6 of the
        // width, so a 400-pixel view is dragged to 100 and 240 and released at 240, past its
        // middle at 200.
        val time = SystemClock.uptimeMillis()
        val y = view.height / 2f
        val width = view.width.toFloat()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to width / 4, MotionEvent.ACTION_MOVE to width * 0.6f, MotionEvent.ACTION_UP to width * 0.6f)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            // Each event goes straight to the view's dispatchTouchEvent and is recycled into
            // MotionEvent's pool once handled.
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Has the stand-in play its next song once the app listens; the song's cut id. */
    private fun nextSong(): String {
        while (true) {
            // A reply containing "delivered": 0 counts as not received by the app, so the push is
            // repeated after a Device.await pass; the text match needs that exact spacing.
            val body = OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/pusher/next-song")
                .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
            // The first "cut_id" value in the body is read with a regex rather than a JSON parser;
            // !! fails the test when there is none.
            if (!body.contains("\"delivered\": 0")) return Regex("\"cut_id\": \"([^\"]+)\"").find(body)!!.groupValues[1]
            Device.await { Unit }
        }
    }

    /**
     * Null until the dialog under [tag] is showing and is an appcompat AlertDialog, so a dialog
     * still being created or already closed keeps the wait going.
     */
    private fun alert(fragment: Fragment, tag: String = "alert"): AlertDialog = Device.await {
        (fragment.childFragmentManager.findFragmentByTag(tag) as? AlertDialogFragment)?.dialog?.takeIf { it.isShowing } as? AlertDialog
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun press(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        // Waiting for the dialog to close keeps a later alert call from returning this same
        // dialog.
        Device.await { true.takeIf { !dialog.isShowing } }
    }

    private fun drawers(activity: MainActivity): List<View> {
        val list = activity.findViewById<ViewGroup>(R.id.list_home_drawers) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
