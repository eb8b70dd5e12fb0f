/*
 * Walks a guest through the side menu, the help screen and a members-only podcast episode. The
 * menu test opens the menu from home each time, follows its rows, social footer and help list, and
 * checks every outside link through the next intent the activity recorded, comparing only action
 * and data. The members test gets past the muted-phone prompt to the members-only dialog, then
 * confirms from MainActivity's log and navigation view model that the paywall closed without a
 * purchase and the episode stayed locked. Rows are found by their text in RecyclerViews, with the
 * list scrolled 100 pixels whenever the target is not yet bound.
 */
package com.quavaren.hubbard.start

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.ui.membership.MembersOnlyDialog
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment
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
import org.robolectric.shadows.ShadowLog

/**
 * The side menu and help screen, and members-only content for a guest, from the
 * program's start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuMembersTest {
    @get:Rule
    val device = Device.Started()

    /** The guest's header, the menu's screens and web link, a social link, and help with email support. */
    @Test
    fun theSideMenuOpensItsScreensLinksAndHelpWhoseEmailCarriesTheVersion() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        // Leaving the menu for anything takes it off the back stack: back returns home.
        var menu = openMenu(activity)
        // The header row is the one carrying the welcome view; it is held and clicked further down
        // while the menu is still open.
        val header = Device.await { rows(menu).firstOrNull { it.findViewById<View>(R.id.text_menu_welcome) != null } }
        // For a guest the welcome view offers login, and the log-out view offers account creation
        // instead.
        assertEquals("Log In", header.findViewById<TextView>(R.id.text_menu_welcome).text.toString())
        assertEquals("Create an Account", header.findViewById<TextView>(R.id.text_menu_log_out).text.toString())
        // Only rows with an in-app item title count, and only the first four are compared, so rows
        // after them can change without failing this.
        assertEquals(listOf("Listen Live", "Alarm Clock", "Settings", "Help"),
            rows(menu).mapNotNull { it.findViewById<TextView>(R.id.text_menu_item_in_app)?.text?.toString() }.take(4))
        // The phone is muted: Listen Live asks to turn up the volume, and the menu stays.
        row(menu, "Listen Live").performClick()
        // The nav host holds only the menu fragment here, and single fails otherwise; that
        // fragment owns the unmute alert.
        val menuFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        assertEquals("Turn up the volume to listen.", unmute(menuFragment).findViewById<TextView>(android.R.id.message).text.toString())
        // Dialog.onBackPressed cancels the alert as the back key would; the next line checks
        // without waiting that the menu is still the screen.
        unmute(menuFragment).onBackPressed()
        assertEquals(R.id.navigation_menu, screen(activity))
        header.findViewById<View>(R.id.text_menu_welcome).performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }
        activity.onBackPressedDispatcher.onBackPressed()

        menu = openMenu(activity)
        row(menu, "WHUB.com").performClick()
        assertEquals(view("https://www.station.example/"), opened(activity))
        // The footer shows a button only for the networks the settings link (Threads has none).
        menu = openMenu(activity)
        val social = Device.await {
            // Returns null and scrolls another 100 pixels until the footer with the social buttons
            // is bound.
            rows(menu).firstOrNull { it.findViewById<View>(R.id.button_menu_social_facebook) != null } ?: null.also { menu.scrollBy(0, 100) }
        }
        assertEquals(View.GONE, social.findViewById<View>(R.id.button_menu_social_threads).visibility)
        social.findViewById<View>(R.id.button_menu_social_facebook).performClick()
        assertEquals(view("https://www.facebook.com/whubradio"), opened(activity))

        menu = openMenu(activity)
        row(menu, "Help").performClick()
        reach(activity) { screen(activity) == R.id.helpFragment }
        val help = activity.findViewById<RecyclerView>(R.id.list_help)
        // The help list must hold exactly these four rows, in this order.
        Device.await { true.takeIf { texts(help) == listOf("Frequently Asked Questions", "Contact the Studio", "About WHUB", "Email Support") } }
        row(help, "Contact the Studio").performClick()
        assertEquals(view("https://www.station.example/contact/"), opened(activity))
        row(help, "Email Support").performClick()
        val mail = opened(activity)
        assertEquals(Intent.ACTION_VIEW, mail.action)
        // The data string is the failure message so a mismatch shows the whole link; in the raw
        // string the subject is still percent-encoded.
        assertTrue(mail.dataString, mail.dataString!!.startsWith("mailto:support@station.example?subject=WHUB%20App%20Support&body="))
        // Decoding turns the body back into text, which must start with the version line carrying
        // the code 2214 and go on to the device line.
        assertTrue(mail.dataString, Uri.decode(mail.dataString).contains("body=App version: Version 2.2.14 (2214)\nDevice: "))
        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { screen(activity) == R.id.navigation_home }
    }

    /**
     * A guest opens a members-only episode, gets the members-only dialog, taps "Become a
     * Member"; the paywall (the RevenueCat stand-in) closes unpaid and the episode stays locked.
     */
    @Test
    fun aGuestsMembersOnlyEpisodeStaysLockedWhenThePaywallClosesUnpaid() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.podcastsFragment
        reach(activity) { screen(activity) == R.id.podcastsFragment }
        row(activity.findViewById(R.id.list_podcasts), "Springfield Sound").performClick()
        reach(activity) { screen(activity) == R.id.episodesFragment }
        row(activity.findViewById(R.id.list_episodes), "Ep. 12: The Basement Tapes").performClick()
        // The card lives in the activity's player card container rather than the nav host, and
        // only appears once the episode row's tap is handled.
        val card = Device.await { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) as? PodcastCardFragment }
        // Waits until the card is bound to this episode, so the play button tapped below is that
        // episode's.
        Device.await { card.view?.findViewById<TextView>(R.id.text_podcast_card_episode)?.text?.toString()?.takeIf { it == "Ep. 12: The Basement Tapes" } }

        // The phone is muted: play asks to turn up the volume first; the user closes that and turns it up.
        card.requireView().findViewById<View>(R.id.button_podcast_card_play).performClick()
        assertEquals("Turn up the volume to listen.", unmute(card).findViewById<TextView>(android.R.id.message).text.toString())
        unmute(card).onBackPressed()
        activity.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        card.requireView().findViewById<View>(R.id.button_podcast_card_play).performClick()
        // Audible now, a guest's play tap brings up the members-only dialog instead of playing.
        val dialog = membersOnly(card)
        assertEquals("Members Only", dialog.requireDialog().findViewById<TextView>(R.id.text_members_only).text.toString())
        val join = dialog.requireDialog().findViewById<TextView>(R.id.text_members_only_join_now)
        assertEquals("Become a Member", join.text.toString())
        join.performClick()

        // The paywall is launched and closes cancelled; nothing was bought.
        Device.await { ShadowLog.getLogsForTag("MainActivity").firstOrNull { it.msg.startsWith("paywall result") } }
            .let { assertTrue(it.msg, it.msg.contains("Cancelled")) }
        // The members-only dialog must be gone before the view model is read.
        Device.await { true.takeIf { card.childFragmentManager.findFragmentByTag("Members Only") == null } }
        assertFalse(activity.navigationViewModel.showPaywall.value)
        // No paywall still requested and no purchase update counted, so nothing changed the
        // membership.
        assertEquals(0, activity.navigationViewModel.paywallUpdateCount.value)

        // Still locked: the card keeps its members-only mark and play gets the dialog again.
        assertTrue(card.requireView().findViewById<View>(R.id.include_podcast_card_restricted).isShown)
        card.requireView().findViewById<View>(R.id.button_podcast_card_play).performClick()
        assertTrue(membersOnly(card).requireDialog().isShowing)
    }

    /** The "turn up the volume" alert [fragment] shows. */
    private fun unmute(fragment: Fragment) =
        Device.await { (fragment.childFragmentManager.findFragmentByTag("unmute") as? DialogFragment)?.dialog?.takeIf { it.isShowing } }

    /**
     * Returns the dialog fragment itself once its dialog is showing; callers reach its views
     * through requireDialog.
     */
    private fun membersOnly(card: PodcastCardFragment): MembersOnlyDialog = Device.await {
        (card.childFragmentManager.findFragmentByTag("Members Only") as? MembersOnlyDialog)?.takeIf { it.dialog?.isShowing == true }
    }

    /**
     * Expects home first, since the top-left header button opens the menu from there; callers
     * return home before each call.
     */
    private fun openMenu(activity: MainActivity): RecyclerView {
        reach(activity) { screen(activity) == R.id.navigation_home }
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        reach(activity) { screen(activity) == R.id.navigation_menu }
        return activity.findViewById(R.id.list_menu)
    }

    /**
     * Built with the same Intent and Uri parsing as the started intent, so equal strings give
     * equal pairs.
     */
    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).let { it.action to it.data }

    /**
     * nextStartedActivity removes and returns the oldest recorded start, or null while none has
     * happened, so each link check consumes exactly one start.
     */
    private fun opened(activity: MainActivity): Intent = Device.await { shadowOf(activity).nextStartedActivity }

    /**
     * Given a pair and an intent this overload is chosen over JUnit's, comparing only action and
     * data, so extras and flags on the started intent are not checked.
     */
    private fun assertEquals(expected: Pair<String?, Uri?>, actual: Intent) = assertEquals(expected, actual.action to actual.data)

    /** The row of [list] showing [text], scrolling down to it as the user would. */
    private fun row(list: RecyclerView, text: String): View = Device.await {
        // Matches any text inside a row; every miss scrolls down 100 pixels so the next try sees
        // further rows.
        rows(list).firstOrNull { text in texts(it) } ?: null.also { list.scrollBy(0, 100) }
    }
}
