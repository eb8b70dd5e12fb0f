/*
 * Plays the car's part against the media browser service while the app runs. The test walks the
 * browse tree from onGetRoot through onLoadChildren, gathering each answer with the children
 * helper. It then drives the session callback that bindMediaService returns. The shared
 * PlayerManager is checked after each command through playing, which waits until the source and
 * the state agree at the same moment.
 */
package com.quavaren.hubbard.start

import android.content.Intent
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.media.BrowserResults
import androidx.media.MediaBrowserServiceCompat
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.PackageManagerFlags
import com.quavaren.hubbard.R
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import org.junit.Assert.assertEquals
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
 * The car's media browser from the program's start: with the app launched, the car browses
 * live, the podcasts and a podcast's episodes, plays an episode and a stream by id through the
 * session, and asks by voice for an episode and for something the station does not have.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PackageManagerFlags::class])
class AndroidAutoTest {
    @get:Rule
    val device = Device.Started()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theCarBrowsesLivePodcastsAndEpisodesAndPlaysByIdAndByVoice() {
        val service = Device.bindMediaService()
        val activity = Device.launch().get()
        // Either home or the reward popup counts as started, because the popup may cover home.
        reach(activity) { screen(activity) == R.id.navigation_home || screen(activity) == R.id.dialog_reward_popup }

        // The car connects: it binds the browser service.
        val browser = Robolectric.buildService(HubbardMediaBrowserService::class.java,
            Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)).create().bind().get()
        val player = browser.playerManager
        // Browsing starts only once the service has a session token.
        Device.await { browser.sessionToken }
        // The root is requested with a car caller package and uid 0.
        val root = browser.onGetRoot("com.google.android.projection.gearhead", 0, null).rootId
        assertEquals(listOf("Listen Live", "Podcasts"), titles(children(browser, root)))
        // The root's first child is "Listen Live", as the assertion above confirms, so its
        // children are the live streams.
        val live = children(browser, children(browser, root).first().mediaId!!)
        assertEquals(listOf("WHUB", "WHUB HD2 Classics"), titles(live))
        // The podcasts node is opened by its id directly rather than taken from the root's list.
        val podcasts = children(browser, "wrmf.podcasts")
        assertEquals(listOf("The Morning Buzz Recap", "Springfield Sound", "Vinyl Vault"), titles(podcasts).take(3))
        // Index 1 is "Springfield Sound".
        val episodes = children(browser, podcasts[1].mediaId!!)
        assertEquals(listOf("Ep. 12: The Basement Tapes", "Ep. 11: Open Mic Night", "Ep. 10: Festival Season Preview"), titles(episodes))
        assertTrue(episodes.all { it.isPlayable })

        // The car's transport controls reach the media session's callback.
        val controls = service.sessionCallback
        controls.onPlayFromMediaId(episodes[0].mediaId, null)
        // The player's episode id must become the pair expected for the first listed episode.
        Device.await { player.podcastEpisodeId.value.takeIf { it == 102 to 1201 } }
        playing(player, PlayerManager.MediaSource.PODCAST)

        controls.onPlayFromMediaId(live[1].mediaId, null)
        playing(player, PlayerManager.MediaSource.LISTEN_LIVE)
        // live[1] is the second stream, and the player keeps its id.
        assertEquals("whub-hd2", player.lastStreamId)

        // "Play open mic night" finds the episode by its title.
        controls.onPlayFromSearch("open mic night", null)
        // The lowercase query still finds "Ep. 11: Open Mic Night", so the search ignores case.
        Device.await { player.podcastEpisodeId.value.takeIf { it == 102 to 1202 } }
        playing(player, PlayerManager.MediaSource.PODCAST)

        // "Play polka hour" matches nothing: the car is told what to ask for instead.
        controls.onPlayFromSearch("polka hour", null)
        assertEquals("Nothing matched. Try asking for WHUB.", Device.await { player.playbackError.value?.message })
        // Read without waiting, once the error message has appeared.
        assertEquals(PlayerManager.PlayerState.ERROR, player.state.value)
    }

    /**
     * Both conditions sit in one await, so a source switch that has not yet reached BUFFERING or
     * PLAYING keeps the wait going.
     */
    private fun playing(player: PlayerManager, source: PlayerManager.MediaSource) = Device.await {
        val state = player.state.value
        true.takeIf { player.mediaSource.value == source &&
            (state == PlayerManager.PlayerState.BUFFERING || state == PlayerManager.PlayerState.PLAYING) }
    }

    /** What the browser answers for [parentId], once it answers. */
    private fun children(browser: HubbardMediaBrowserService, parentId: String): List<MediaItem> {
        var items: List<MediaItem>? = null
        // The result may be delivered inside this call or later; either way the callback stores it
        // in items, and the await below polls until it is non-null.
        browser.onLoadChildren(parentId, BrowserResults.to { items = it })
        return Device.await { items }
    }

    private fun titles(items: List<MediaItem>) = items.map { it.description.title.toString() }
}
