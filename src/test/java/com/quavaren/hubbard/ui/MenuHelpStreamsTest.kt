/*
 * Exercises the side menu and help view models against the TestGraph settings and app config, and
 * checks what they expose and where they navigate. One MenuViewModel is built with the test, tied
 * to one NavigationViewModel. LiveData values are read with await, which keeps each LiveData
 * observed and waits for a value that passes a predicate. Destinations are read with
 * nextNavigation, which waits up to ten seconds for the next item on navigationFlow. Listen Live
 * is steered by changing Robolectric's network capabilities and music volume between clicks.
 */
package com.quavaren.hubbard.ui

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.net.ConnectivityManager as AndroidConnectivityManager
import android.net.Uri
import androidx.lifecycle.LiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.ui.help.HelpViewModel
import com.quavaren.hubbard.ui.menu.MenuViewModel
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The side menu, the help screen and the alternate streams list, through their view models
 * against the backend stand-in's settings and app config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuHelpStreamsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)
    private val navigation = NavigationViewModel(graph.userRepository)

    /**
     * Built once per test instance with the shared graph; the navigation view model attached here
     * receives every menu click's destination.
     */
    private val menu = MenuViewModel(
        graph.appConfigRepository, graph.userRepository, graph.playerManager, graph.analyticsManager,
        graph.connectivityManager
    ).also { it.navigationViewModel = navigation }

    @After
    fun tearDown() = runBlocking<Unit> {
        // Signs out so a test that signed in leaves no session behind, then closes the database.
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    /**
     * observeForever keeps the LiveData active; awaitOnMain waits until the value is non-null and
     * matches, and the default predicate takes the first non-null value.
     */
    private fun <T : Any> LiveData<out T?>.await(matches: (T) -> Boolean = { true }): T {
        observeForever { }
        return awaitOnMain { value?.takeIf(matches) }
    }

    /**
     * withTimeout makes a missing destination fail after 10,000 ms instead of blocking the test
     * forever.
     */
    private fun nextNavigation(): Destination = runBlocking { withTimeout(10_000) { navigation.navigationFlow.first() } }

    /**
     * Waits for the user state to settle before signing in with the seeded account.
     */
    private fun signIn() = runBlocking {
        graph.userRepository.userState.first { it !is Resource.Loading }
        graph.userRepository.signInWithEmail("listener@example.com", "hubbard123")
    }

    @Test
    fun theMenuItemsSocialLinksAndColoursComeFromTheSettings() {
        // Waiting for a non-empty list skips the empty value seen before the settings load.
        val items = menu.menuItems.await { it.isNotEmpty() }
        assertEquals(
            listOf("Listen Live", "Alarm Clock", "Settings", "Help", "Soundbar", "Talk to WHUB", null, "WHUB.com", "Studio Cam"),
            items.map { it.label }
        )
        // The seventh entry has a null label and is a divider; the eighth one opens an address.
        assertEquals(MenuType.DIVIDER, items[6].itemType)
        assertEquals(MenuType.URL, items[7].itemType)

        val links = menu.socialLinks.await()
        assertEquals("https://www.facebook.com/whubradio", links.facebook)
        // A social network missing from the settings comes back as null.
        assertNull(links.threads)

        // The settings' hamburger background is dark, so the text is white.
        assertEquals(Color.parseColor("#1D3557"), menu.backgroundColor.await { it != Color.WHITE })
        assertEquals(Color.WHITE, menu.textColor.await { it == Color.WHITE })
        assertEquals(Color.parseColor("#E63946"), menu.highlightColor.await { it != Color.BLACK })
    }

    @Test
    fun theHeaderFollowsTheLogInState() {
        // Logged out at the start: the header's log-in button leads to Login and its log-out
        // button to Register.
        assertFalse(menu.isLoggedIn.await { !it })
        menu.onLogInClick()
        assertEquals(Destination.Login(), nextNavigation())
        menu.onLogOutClick()
        assertEquals(Destination.Register(), nextNavigation())

        // Once signed in, the header shows the user's name and photo, and the same log-in button
        // leads to Profile.
        signIn()
        assertTrue(menu.isLoggedIn.await { it })
        assertEquals("Jessie", menu.userName.await())
        assertTrue(menu.profileImage.await().endsWith("media/photo.png"))
        menu.onLogInClick()
        assertEquals(Destination.Profile, nextNavigation())

        menu.onLogOutClick()
        // Logging out from the menu flips isLoggedIn back to false.
        assertFalse(menu.isLoggedIn.await { !it })
    }

    @Test
    fun aMenuItemOpensItsScreenOrAddress() {
        val items = menu.menuItems.await { it.isNotEmpty() }
        // A menu item that names a screen navigates to it, and a URL item navigates to an External
        // destination with its address.
        menu.onMenuItemClick(items.first { it.label == "Alarm Clock" })
        assertEquals(Destination.AlarmClock, nextNavigation())
        menu.onMenuItemClick(items.first { it.label == "WHUB.com" })
        assertEquals(Destination.External(Uri.parse("https://www.station.example/")), nextNavigation())
        // The social link click takes the link and its network name and navigates to the link as
        // External.
        menu.onSocialLinkClick(menu.socialLinks.await().instagram, "instagram")
        assertEquals(Destination.External(Uri.parse("https://www.instagram.com/whubradio")), nextNavigation())
    }

    @Test
    fun listenLiveAsksToGoOnlineOrUnmuteElsePlays() = runBlocking<Unit> {
        // The item is found by its screen key, not by its label.
        val listenLive = menu.menuItems.await { it.isNotEmpty() }.first { it.screen == "listen_live" }
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as AndroidConnectivityManager
        // Capabilities with nothing set make the active network look offline, so the click raises
        // the offline alert.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        menu.onMenuItemClick(listenLive)
        assertTrue(withTimeout(10_000) { menu.showOfflineAlert.first() })

        // Back online, a music volume of 0 makes the click ask the listener to unmute.
        TestGraph.online(context)
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        menu.onMenuItemClick(listenLive)
        assertTrue(withTimeout(10_000) { menu.showUnmuteToListen.first() })

        // With the volume at 5 the click navigates. currentDestination is read at once, so the
        // destination must already be set when onMenuItemClick returns.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        menu.onMenuItemClick(listenLive)
        assertEquals(Destination.ListenLive, navigation.currentDestination.value)
    }

    @Test
    fun aHelpItemOpensAScreenOrAnAddressAndTheSupportEmailCarriesTheAppVersion() {
        // The same version string goes to the view model and into the expected mail body.
        val version = AppModule.provideFullAppVersionString(context)
        val help = HelpViewModel(
            graph.appConfigRepository, graph.userRepository, graph.analyticsManager, version,
            AppModule.provideHelpEmailFormat(context)
        ).also { it.navigationViewModel = navigation }
        val items = help.helpItems.await { it.isNotEmpty() }

        help.onMenuItemClick(items.first { it.label == "About WHUB" })
        assertEquals(Destination.Info, nextNavigation())
        help.onMenuItemClick(items.first { it.label == "Frequently Asked Questions" })
        assertEquals(Destination.External(Uri.parse("https://www.station.example/faq/")), nextNavigation())

        help.onMenuItemClick(items.first { it.label == "Email Support" })
        // The support item becomes an External mailto URI.
        val mail = (nextNavigation() as Destination.External).uri
        assertEquals("mailto", mail.scheme)
        // The part after the scheme is decoded, so subject and body are compared as plain text.
        val mailText = Uri.decode(mail.encodedSchemeSpecificPart)
        assertTrue(mailText.startsWith("support@station.example?subject=WHUB App Support&body="))
        assertTrue(mailText.contains("App version: $version\n"))
    }
}
