/*
 * Exercises the podcast episodes list and the episode player card view models against the
 * TestGraph, Room and Robolectric's DownloadManager shadow. Episodes are loaded as a PagedList for
 * a podcast id. The test pages to the end by calling loadAround until every episode is present.
 * Selecting an episode navigates to a PodcastCard that carries the loaded list. A restricted
 * episode is tracked from its members-only prompt through sign-in and refresh to playback.
 * tearDown cancels the graph's scope before closing the database.
 */
package com.quavaren.hubbard.ui

import android.app.DownloadManager
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel
import kotlinx.coroutines.cancel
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

/**
 * The podcasts grid, a podcast's paged episodes, the downloads list and the episode player card,
 * through their view models against the backend stand-in and Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PodcastsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)
    private val navigation = NavigationViewModel(graph.userRepository)
    /**
     * Its shadow counts enqueued download requests, which shows that a restricted episode started
     * no download.
     */
    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    init {
        // A phone plays at some volume; Robolectric's starts muted.
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
    }

    @After
    fun tearDown() = runBlocking<Unit> {
        graph.userRepository.signOut()
        // The app's background work (download watching, clean-ups) ends with the app, before its database.
        graph.scope.cancel()
        graph.podcastDatabase.close()
    }

    /**
     * observeForever keeps the LiveData active; awaitOnMain waits until the value is non-null and
     * passes matches.
     */
    private fun <T : Any> LiveData<out T?>.await(matches: (T) -> Boolean = { true }): T {
        observeForever { }
        return awaitOnMain { value?.takeIf(matches) }
    }

    private fun nextNavigation(): Destination = runBlocking { withTimeout(10_000) { navigation.navigationFlow.first() } }

    /**
     * setPodcastId is called right after construction, so the episodes start loading for that
     * podcast.
     */
    private fun episodes(podcastId: Int) = EpisodesViewModel(
        graph.appConfigRepository, graph.podcastRepository, graph.userRepository, graph.downloadsPodcast
    ).also {
        it.navigationViewModel = navigation
        it.setPodcastId(podcastId)
    }

    private fun podcasts() = PodcastsViewModel(
        graph.appConfigRepository, graph.podcastRepository, graph.analyticsManager, graph.downloadsPodcast
    ).also { it.navigationViewModel = navigation }

    private fun card() = PodcastCardViewModel(
        graph.appConfigRepository, graph.podcastRepository, graph.mediaRepository, graph.userRepository,
        graph.playerManager, graph.connectivityManager
    ).also { it.navigationViewModel = navigation }

    private fun List<PodcastItem>.ids() = map { it.id }

    @Test
    fun episodesArePagedNewestFirstAndTheCardGetsTheLoadedList() {
        val vault = episodes(103)
        // The first page holds 24 episodes, and the newest (#26) comes first.
        val firstPage = vault.episodes.await { it.size >= 24 }
        assertEquals(24, firstPage.size)
        assertEquals("Vinyl Vault #26", firstPage[0]!!.title)

        // Reaching the end of the list shown loads the next page from the site. A list replaced
        // meanwhile (its first page loaded again) is scrolled to its end in turn, as the screen does.
        val all: PagedList<PodcastEpisode> = vault.episodes.await { list ->
            list.size == 26 || false.also { list.loadAround(list.size - 1) }
        }
        // The whole list from #26 down to #1 shows the pages joined in newest-first order with no
        // gaps or repeats.
        assertEquals((26 downTo 1).map { "Vinyl Vault #$it" }, all.map { it.title })

        // Selecting the fourth item (#23) navigates right away, so currentDestination can be read
        // on the next line.
        vault.onEpisodeSelected(all[3]!!)
        val card = navigation.currentDestination.value as Destination.PodcastCard
        assertEquals(all[3], card.podcastEpisode)
        // The card gets all 26 loaded episodes, not just the first page.
        assertEquals(26, card.episodeList!!.size)
    }

    @Test
    fun aRestrictedEpisodeAsksForMembershipUntilAMemberSignsIn() {
        val sound = episodes(102)
        // Episode 1201 comes back restricted and with an empty audio URL while no member is signed
        // in.
        val locked = sound.episodes.await { it.size == 3 }.first { it!!.id == 1201 }!!
        assertTrue(locked.isRestricted)
        assertEquals("", locked.audioUrl)

        val card = card()
        // play = true on a restricted episode raises showMembersOnly instead of playing, and
        // nothing is recorded as last played.
        card.setEpisode(locked, play = true, episodeList = null)
        assertTrue(awaitOnMain { card.showMembersOnly.value.takeIf { it } })
        assertTrue(card.confirmRestrictedEpisode)
        // Clearing the flag and pressing play sets it again, so each attempt prompts again.
        card.showMembersOnlyHandled()
        card.onPlayPauseClick()
        assertTrue(card.showMembersOnly.value)
        assertNull(graph.podcastRepository.lastPlayedEpisode)

        // Downloading it leads to the members-only dialog and adds no request to the
        // DownloadManager.
        sound.onDownloadEpisodeClick(locked, isDownloaded = false)
        assertEquals(Destination.MembersOnlyDialog, nextNavigation())
        assertEquals(0, shadowOf(downloadManager).requestCount)

        // A member gets the audio: the episode plays from the card.
        awaitOnMain { graph.cookieAuthInterceptor.cookieName }
        runBlocking {
            graph.userRepository.userState.first { it !is Resource.Loading }
            graph.userRepository.signInWithEmail("listener@example.com", "hubbard123")
        }
        // A refresh fetches the episodes again; after sign-in 1201 arrives with an audio URL and
        // is no longer restricted.
        sound.onRefresh()
        val open = sound.episodes.await { list -> list.any { it!!.id == 1201 && it.audioUrl.isNotEmpty() } }
            .first { it!!.id == 1201 }!!
        assertFalse(open.isRestricted)
        // The prompt left from before is cleared, so the assertion below checks only the member's
        // play.
        card.showMembersOnlyHandled()
        card.setEpisode(open, play = false, episodeList = null)
        // Play is pressed only once the card reports isRestricted as false.
        awaitOnMain { card.isRestricted.value?.takeIf { !it } }
        card.onPlayPauseClick()
        assertFalse(card.showMembersOnly.value)
        assertEquals(1201, graph.podcastRepository.lastPlayedEpisode?.id)
    }
}
