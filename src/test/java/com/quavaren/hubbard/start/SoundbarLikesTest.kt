/*
 * Launches the app and checks two features by touch. In the soundbar, tapping rows plays a sound
 * through one MediaPlayer the app keeps. On the Listen Live timeline card and the artist page the
 * listener likes a song and an artist, and the profile's liked grids show the result.
 * ShadowMediaPlayer hooks are set before launch, so every player the app creates is collected and
 * can be counted and inspected. Screens are reached through the bottom navigation and the side
 * menu, with each step awaiting Device.screen. The timeline's dialogs are found in
 * TimelineFragment's child fragment manager.
 */
package com.quavaren.hubbard.start

import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.ui.timeline.TimelineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The soundbar and likes, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SoundbarLikesTest {
    @get:Rule
    val device = Device.Started()

    /** Side menu → Soundbar; a tap plays a sound, a tap on another switches, a second tap stops it. */
    @Test
    fun aTapPlaysASoundAndASecondTapStopsIt() {
        // The phone's decoder: every sound lasts a minute and is ready at once.
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Set before launch so that any player the app creates lands in players.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        openFromSideMenu(activity, "Soundbar")
        Device.await { true.takeIf { Device.screen(activity) == R.id.soundbarFragment } }
        val list = activity.findViewById<RecyclerView>(R.id.list_soundbar)
        Device.await { sound(list, "Rimshot") }
        assertTrue(texts(list).containsAll(listOf("Soundbar", "Tap a sound to play it.", "Station ID", "Air Horn", "Rimshot")))

        tap(sound(list, "Air Horn")!!)
        // The wait ends only when exactly one player exists and it is playing.
        Device.await { true.takeIf { players.singleOrNull()?.isPlaying == true } }
        assertTrue(Device.await { sound(list, "Air Horn")?.takeIf { it.isSelected } }.isSelected)
        // Air Horn's row must load tone.wav from Backend.url.
        assertEquals(DataSource.toDataSource("${Backend.url}media/tone.wav"), shadowOf(players.single()).dataSource)

        tap(sound(list, "Station ID")!!)
        Device.await { sound(list, "Station ID")?.takeIf { it.isSelected } }
        assertFalse(sound(list, "Air Horn")!!.isSelected)
        // Switching sounds keeps the same single player and only changes its source, here to
        // chime.wav.
        assertEquals(DataSource.toDataSource("${Backend.url}media/chime.wav"), shadowOf(players.single()).dataSource)
        assertTrue(players.single().isPlaying)

        // Tapping the playing sound again stops it.
        tap(sound(list, "Station ID")!!)
        Device.await { sound(list, "Station ID")?.takeIf { !it.isSelected } }
        assertFalse(players.single().isPlaying)
        // A size of one after three taps shows that no second player was ever created.
        assertEquals(1, players.size)
    }

    /**
     * Signed out, the timeline card's favourite asks to log in; the listener logs in (first
     * forgetting the password), likes the song on the card, unlikes its artist on the artist page,
     * and the profile's lists show both.
     */
    @Test
    fun aSignedInListenerLikesASongAndAnArtist() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        val card = openListenLive(activity)
        try {
            Device.await { true.takeIf { "Harbor Lights" in texts(card) } }
        } catch (e: AssertionError) {
            // Rethrown with the card's texts, so a failure shows what the card displayed instead.
            throw AssertionError("card shows ${texts(card)}")
        }
        card.findViewById<View>(R.id.button_player_card_favorite).performClick()
        // Signed out, the favourite opens an "alert" dialog fragment instead of liking the song.
        val prompt = Device.await { alert(activity) }
        assertEquals("Log in to save your favorites.", prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button leads to the login screen.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Device.await { true.takeIf { Device.screen(activity) == R.id.loginFragment } }

        activity.findViewById<EditText>(R.id.input_login_email).setText("listener@example.com")
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        // With the password empty, the field shows an error and the app stays on login.
        assertEquals("Please enter your password.",
            Device.await { activity.findViewById<TextInputLayout>(R.id.til_login_password).error?.toString() })
        activity.findViewById<EditText>(R.id.input_login_password).setText("hubbard123")
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        // After this login the app goes on to the profile, where the account's earlier likes
        // already show.
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_profile } }
        assertEquals(listOf("Riverside"), Device.await { liked(activity, R.id.grid_profile_liked_songs).takeIf { it.isNotEmpty() } })
        assertEquals(listOf("The Harbor Lights"), Device.await { liked(activity, R.id.grid_profile_liked_artists).takeIf { it.isNotEmpty() } })

        val signedIn = openListenLive(activity)
        val favorite = signedIn.findViewById<View>(R.id.button_player_card_favorite)
        val count = signedIn.findViewById<TextView>(R.id.text_player_card_favorite_count)
        // "12" is the count before this listener likes the song; the like must raise it to "13"
        // and select the button.
        Device.await { count.text.toString().takeIf { it == "12" } }
        assertFalse(favorite.isSelected)
        favorite.performClick()
        Device.await { count.text.toString().takeIf { it == "13" && favorite.isSelected } }

        signedIn.findViewById<View>(R.id.button_player_card_info).performClick()
        Device.await { true.takeIf { Device.screen(activity) == R.id.artistFragment } }
        // The artist starts out liked, so this click unlikes it.
        val artistFavorite = Device.await { activity.findViewById<View>(R.id.button_artist_header_favorite)?.takeIf { it.isSelected } }
        artistFavorite.performClick()
        Device.await { true.takeIf { !activity.findViewById<View>(R.id.button_artist_header_favorite).isSelected } }

        openSideMenu(activity)
        // The menu's welcome line leads to the profile.
        activity.findViewById<View>(R.id.text_menu_welcome).performClick()
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_profile } }
        // Comparing sets ignores grid order; the song just liked now appears beside the earlier
        // one.
        Device.await { true.takeIf { liked(activity, R.id.grid_profile_liked_songs).toSet() == setOf("Harbor Lights", "Riverside") } }
        assertEquals(emptyList<String>(), liked(activity, R.id.grid_profile_liked_artists))
    }

    /** The Listen Live tab: the timeline card. */
    private fun openListenLive(activity: MainActivity): View {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.timelineFragment
        return Device.await {
            (activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) as? TimelineFragment)?.view
        }
    }

    /** The AlertDialogFragment shown by the timeline card. */
    private fun alert(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) as? TimelineFragment)
            ?.childFragmentManager?.findFragmentByTag("alert")?.let { it as? DialogFragment }
            ?.dialog?.takeIf { it.isShowing } as? AlertDialog

    /**
     * Gives an empty list when the grid is absent, and drops empty strings from the grid's texts.
     */
    private fun liked(activity: MainActivity, grid: Int): List<String> =
        activity.findViewById<ViewGroup>(grid)?.let { texts(it) }.orEmpty().filter { it.isNotEmpty() }

    private fun openSideMenu(activity: MainActivity) {
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_menu } }
    }

    private fun openFromSideMenu(activity: MainActivity, label: String) {
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_home } }
        openSideMenu(activity)
        val menu = activity.findViewById<RecyclerView>(R.id.list_menu)
        // Matches the menu row that contains the label among its texts and clicks the whole row.
        Device.await { rows(menu).firstOrNull { texts(it).contains(label) } }.performClick()
    }

    /** The label of the sound row [label]. */
    private fun sound(list: RecyclerView, label: String) =
        rows(list).mapNotNull { it.findViewById<TextView>(R.id.text_feedback_item) }.firstOrNull { it.text.toString() == label }

    /** A tap on the row holding [label]. */
    private fun tap(label: TextView) = (label.parent as View).performClick()
}
