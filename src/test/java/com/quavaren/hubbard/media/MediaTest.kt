/*
 * Exercises playback, the media browser and push messages against TestApp's graph and the backend
 * server. Services are created with Robolectric, and MediaService is made bindable by hand. Every
 * wait goes through awaitOnMain, so the main looper delivers the app's results. PlayerManager, the
 * now-playing repository and the API services all come from the one shared graph.
 */
package com.quavaren.hubbard.media

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import androidx.media.BrowserResults
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.hubbard.PackageManagerFlags
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.media.service.MediaService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Playback through PlayerManager and the media service, the car's media browser, and push messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, shadows = [PackageManagerFlags::class])
class MediaTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val graph = app.graph

    /** The device binds services; Robolectric needs to be told which binder answers. */
    private fun <T : android.app.Service> bindable(service: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildService(service, intent).create()
        // Registers the created service's binder for this intent and component, so a later
        // bindService with an equal intent connects to this instance.
        shadowOf(app as Application).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, service), controller.get().onBind(intent))
        return controller.get()
    }

    @Test
    fun theLiveStreamAndAnEpisodePlayWithTheirTitles() {
        bindable(MediaService::class.java, Intent(app, MediaService::class.java))
        val player = graph.playerManager
        // The session token is awaited after onResume, before anything is played.
        player.onResume(graph.scope)
        awaitOnMain { player.mediaSessionToken.value }

        // While the stream plays, now playing is kept current (the media companion's part).
        graph.nowPlayingRepository.serviceScope = graph.scope
        graph.nowPlayingRepository.isMediaCompanionPlaying = true
        // The first timeline item that arrives is the song whose title the live stream must show.
        val song = awaitOnMain { graph.nowPlayingRepository.lastTimelineItem.value }
        // playListenLive suspends, so runBlocking waits for it on the test thread.
        runBlocking { player.playListenLive(PlayStopSource.MINI_PLAYER) }
        // Either BUFFERING or PLAYING counts as started.
        awaitOnMain { player.state.value.takeIf { it == PlayerManager.PlayerState.BUFFERING || it == PlayerManager.PlayerState.PLAYING } }
        assertEquals(PlayerManager.MediaSource.LISTEN_LIVE, player.mediaSource.value)
        assertEquals(song.title, awaitOnMain { player.title.value?.takeIf { it == song.title } })
        graph.nowPlayingRepository.isMediaCompanionPlaying = false

        // The first podcast and its first episode come from the backend through the API service;
        // the casts fail the test if either call does not return Success.
        val podcast = (runBlocking { graph.apiService.getPodcasts() } as NetworkResponse.Success<List<PodcastItem>>).data.first()
        val item = (runBlocking { graph.apiService.getEpisodes(10, 1, podcast.id) } as NetworkResponse.Success).data.first()
        val episode = PodcastEpisode(item)
        player.playEpisode(episode, PlayStopSource.EPISODE_PLAYER)
        assertEquals(episode.title, awaitOnMain { player.title.value?.takeIf { it == episode.title } })
        assertEquals(PlayerManager.MediaSource.PODCAST, player.mediaSource.value)
        assertEquals(podcast.id to episode.id, player.podcastEpisodeId.value)
    }

    @Test
    fun theCarSeesTheBrowseTreeAndCanPlayFromSearch() {
        val media = bindable(MediaService::class.java, Intent(app, MediaService::class.java))
        // Created without a bind; the test waits for its session token before calling it as a
        // client would.
        val browser = Robolectric.buildService(HubbardMediaBrowserService::class.java).create().get()
        awaitOnMain { browser.sessionToken }

        // The root is requested with a car projection client's package name; the non-null
        // assertion fails if that client is refused.
        val root = browser.onGetRoot("com.google.android.projection.gearhead", 0, null)!!
        var children: List<MediaBrowserCompat.MediaItem>? = null
        // BrowserResults captures what onLoadChildren sends, and awaitOnMain polls until it is
        // set.
        browser.onLoadChildren(root.rootId, BrowserResults.to { children = it })
        val titles = awaitOnMain { children }.map { it.description.title.toString() }
        assertTrue(titles.toString(), titles.containsAll(listOf("Listen Live", "Podcasts")))

        // "Play WHUB" names nothing the tree holds by title, "play music" nothing at all: both
        // play the live stream.
        media.sessionCallback.onPlayFromSearch("", null)
        // An empty query with no extras must still end on the live stream.
        awaitOnMain { graph.playerManager.mediaSource.value.takeIf { it == PlayerManager.MediaSource.LISTEN_LIVE } }
    }

    @Test
    fun aPushMessageIsShownAsANotification() {
        // Created without a bind; the message is delivered by calling onMessageReceived directly.
        val service = Robolectric.buildService(HubbardMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app")
            .setMessageId("m1")
            .setData(mapOf("title" to "WHUB", "body" to "Concert tickets are live", "type" to "reward", "type_id" to "501"))
            .build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one notification, so the message must post no more than one.
        val shown = shadowOf(manager).allNotifications.single()
        // The data map's title and body become the notification's title and text.
        assertEquals("Concert tickets are live", shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        assertEquals("WHUB", shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
    }
}
