/*
 * Tests TimelineViewModel's show schedule, smack-the-track offers and answers, favorites, and
 * play-while-muted handling, plus SmallPlayerViewModel's unmute prompt, against the backend. Tests
 * that need now-playing updates give the NowPlayingRepository the graph's scope as its
 * serviceScope before building the view model. One-shot actions are read from
 * timelineActionChannel through nextAction, and LiveData stays active through observed. signIn
 * logs in the seeded listener once the user state has settled. publishNextSong pushes the
 * backend's next song onto the realtime stream and reports its id and cut, and tearDown clears the
 * companion-playing flag and signs out.
 */
package com.quavaren.hubbard.ui

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.lifecycle.LiveData
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel
import com.quavaren.hubbard.ui.timeline.TimelineViewModel
import com.quavaren.hubbard.ui.timeline.TimelineViewModel.TimelineAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.random.Random

/**
 * The player card's and the mini player's rules, through their view models as Hilt builds them,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimelineViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)

    private fun timelineViewModel() = TimelineViewModel(
        graph.appConfigRepository, graph.rewardRepository, graph.nowPlayingRepository, graph.userRepository,
        graph.mediaRepository, graph.playerManager, graph.analyticsManager, graph.connectivityManager,
        "Now Playing", MutableStateFlow(null)
    )

    /**
     * An empty observeForever observer keeps the LiveData active, and the same LiveData is
     * returned so the call can be chained.
     */
    private fun <T> LiveData<T>.observed(): LiveData<T> = also { it.observeForever {} }

    /**
     * tryReceive never suspends and gives null while the channel is empty, so awaitOnMain keeps
     * polling until an action is sent. Each action is taken from the channel only once.
     */
    private fun TimelineViewModel.nextAction(): TimelineAction = awaitOnMain { timelineActionChannel.tryReceive().getOrNull() }

    /**
     * runBlocking lets tests that are not coroutines call this; the cast-free assertion fails the
     * test if the sign-in does not succeed.
     */
    private fun signIn() = runBlocking {
        graph.userRepository.userState.first { it !is Resource.Loading }
        assertTrue(graph.userRepository.signInWithEmail("listener@example.com", "hubbard123") is Resource.Success)
    }

    @After
    fun tearDown() = runBlocking<Unit> {
        // Cleared after every test, because the smack-the-track test turns it on.
        graph.nowPlayingRepository.isMediaCompanionPlaying = false
        graph.userRepository.signOut()
    }

    @Test
    fun showModeListsTheShowsAfterTheOneOnAirAndLoadsLaterOnes() {
        // An app built without realtime song events (no Pusher key) follows the show schedule.
        NowPlayingRepository::class.java.getDeclaredField("isShowMode").apply { isAccessible = true }
            .setBoolean(graph.nowPlayingRepository, true)
        // serviceScope is where the repository runs its now-playing work; here it is the graph's
        // scope.
        graph.nowPlayingRepository.serviceScope = graph.scope
        val viewModel = timelineViewModel()
        val shows = viewModel.upcomingShows.observed()
        val title = viewModel.title.observed()
        val artists = viewModel.artists.observed()
        val songs = viewModel.recentlyPlayedSongs.observed()

        // The schedule may come before the show on air is known; once it is, the list leaves it out.
        val onAir = awaitOnMain { graph.nowPlayingRepository.lastTimelineShow.value }
        val upcoming = awaitOnMain { shows.value?.takeIf { it.isNotEmpty() && onAir !in it } }
        assertTrue(viewModel.isShowMode)
        assertEquals(onAir.name, awaitOnMain { title.value })
        // In show mode, the single artist row has an empty name and carries the show's fullTime.
        assertEquals(listOf(TimelineArtist("", onAir.fullTime!!)), artists.value)
        // Sorting by start date must change nothing, so the list is already in start order.
        assertEquals(upcoming.sortedBy { it.startDate }, upcoming)
        assertTrue(upcoming.first().startDate!! >= onAir.startDate!!)
        // No recently played songs are listed in show mode.
        assertEquals(emptyList<Any>(), songs.value)

        viewModel.onLoadMoreClick()
        // Waits for the list to grow past its first size. The first upcoming.size items must stay
        // as they were, and every added show must start after the last one shown before.
        val more = awaitOnMain { shows.value?.takeIf { it.size > upcoming.size } }
        assertEquals(upcoming, more.take(upcoming.size))
        assertTrue(more.drop(upcoming.size).all { it.startDate!! > upcoming.last().startDate!! })
    }

    @Test
    fun smackTheTrackIsOfferedOnlyWhileAnEligibleSongIsOnAir() {
        val nowPlaying = graph.nowPlayingRepository
        nowPlaying.serviceScope = graph.scope
        nowPlaying.isMediaCompanionPlaying = true
        val viewModel = timelineViewModel()
        val parameters = viewModel.smackTheTrackParameters.observed()
        val title = viewModel.title.observed()
        // Waits for a first timeline item, so that the loop starts only once updates are reaching
        // the app.
        awaitOnMain { nowPlaying.lastTimelineItem.value }
        // The seeded smack-the-track reward takes Harbor Lights (c-5005); the stand-in plays the five
        // seeded songs in turn, so within five songs one of each kind is on air.
        val eligible = setOf("c-5005")
        // Records whether each published song was eligible. The loop ends once both true and false
        // have been seen, for example an ineligible c-5001 followed by c-5005.
        val seen = mutableSetOf<Boolean>()
        while (seen.size < 2) {
            val (id, cut) = publishNextSong()
            // Waits until the song on air is the one just published, matched by id, so earlier
            // items are ignored.
            val onAir = awaitOnMain { (nowPlaying.lastTimelineItem.value as? TimelineSong)?.takeIf { it.id == id } }
            if (cut in eligible) {
                // For the eligible cut, the offered parameters must carry this play's id as their
                // cue id and the same cut id.
                assertEquals(cut, awaitOnMain { parameters.value?.takeIf { it.cueId == id } }.cutId)
            } else {
                // For any other song, this waits until the title shows that song and no parameters
                // are offered. Checking both at once keeps a null left from an earlier state from
                // passing before the title changes.
                awaitOnMain { (title.value == onAir.title && parameters.value == null).takeIf { it } }
            }
            seen += cut in eligible
        }
    }

    /** Publishes the stand-in's next song on the main stream once the app listens: its (id, cut id). */
    private fun publishNextSong(): Pair<Int, String> = runBlocking {
        withTimeout(15_000) {
            var answer: String? = null
            // Retries the post every 200 ms while the answer reports zero deliveries, which means
            // nothing received the song yet.
            while (answer == null) {
                val body = OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/pusher/next-song")
                    .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
                if (!body.contains("\"delivered\": 0")) answer = body else Thread.sleep(200)
            }
            // Reads the song id and cut id from the answer text with regexes; either !! fails the
            // test if its field is missing.
            Regex("\"id\": \"(\\d+)\"").find(answer)!!.groupValues[1].toInt() to
                Regex("\"cut_id\": \"([^\"]+)\"").find(answer)!!.groupValues[1]
        }
    }

    @Test
    fun smackTheTrackAnswersNeedALoginAndEnterEachPlayOnce() {
        val viewModel = timelineViewModel()
        // A random cue between 100000 and 999999 gives a play that no earlier run is likely to
        // have entered, so the first eligible answer can succeed.
        val cue = Random.nextInt(100_000, 1_000_000)
        val eligible = HllService.SmackTheTrackParameters("c-5005", cue)

        // Waits for the user state to settle, so the not-logged-in answer reflects a signed-out
        // listener rather than a session still loading.
        runBlocking { graph.userRepository.userState.first { it !is Resource.Loading } }
        viewModel.onSmackTheTrackClicked(eligible)
        assertEquals(TimelineAction.SMACK_NOT_LOGGED_IN, viewModel.nextAction())

        signIn()
        // Same cue but cut c-5001, which the reward does not take, so the answer is not valid even
        // after signing in.
        viewModel.onSmackTheTrackClicked(HllService.SmackTheTrackParameters("c-5001", cue))
        assertEquals(TimelineAction.SMACK_NOT_VALID, viewModel.nextAction())
        viewModel.onSmackTheTrackClicked(eligible)
        assertEquals(TimelineAction.SMACK_SUCCESS, viewModel.nextAction())
        // A second answer with the same cut and cue is refused as already entered.
        viewModel.onSmackTheTrackClicked(eligible)
        assertEquals(TimelineAction.SMACK_ALREADY_ENTERED, viewModel.nextAction())
    }

    @Test
    fun favoriteTogglesTheSongAndItsCountAndNeedsALogin() {
        graph.nowPlayingRepository.serviceScope = graph.scope
        val viewModel = timelineViewModel()
        val songs = viewModel.recentlyPlayedSongs.observed()
        // The first recently played song is the one the test favorites.
        val song = awaitOnMain { songs.value?.firstOrNull() }

        runBlocking { graph.userRepository.userState.first { it !is Resource.Loading } }
        viewModel.onFavoriteClick(song)
        assertEquals(TimelineAction.REQUIRE_LOG_IN, viewModel.nextAction())

        signIn()
        val favorite = viewModel.isSongFavorite(song).observed()
        val likes = viewModel.getTrackLikes(song).observed()
        // The song may or may not start as a favorite, so the test reads its current state and
        // count and works from those.
        val wasFavorite = awaitOnMain { favorite.value }
        val count = awaitOnMain { likes.value }

        viewModel.onFavoriteClick(song)
        awaitOnMain { favorite.value?.takeIf { it != wasFavorite } }
        // One toggle moves the count by one in the toggle's direction: 7 likes and not a favorite
        // becomes 8, while 7 likes and already a favorite becomes 6.
        assertEquals(count + if (wasFavorite) -1 else 1, awaitOnMain { likes.value?.takeIf { it != count } })

        viewModel.onFavoriteClick(song)
        awaitOnMain { favorite.value?.takeIf { it == wasFavorite } }
        // A second toggle returns both the favorite state and the count to where they started.
        assertEquals(count, awaitOnMain { likes.value?.takeIf { it == count } })
    }

    @Test
    fun aMutedDeviceIsAskedToUnmuteInsteadOfPlaying() = runBlocking<Unit> {
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)

        val timeline = timelineViewModel()
        timeline.onPlayPauseClick()
        assertEquals(TimelineAction.UNMUTE_TO_PLAY, timeline.nextAction())

        val smallPlayer = SmallPlayerViewModel(graph.appConfigRepository, graph.podcastRepository, graph.playerManager)
        smallPlayer.onPlayClick()
        // Runs pending main-looper tasks so the click is handled before the test waits on the
        // flow.
        shadowOf(Looper.getMainLooper()).idle()
        // first() takes the flow's current or next value, and the 5-second timeout fails the test
        // rather than letting it hang.
        assertTrue(withTimeout(5_000) { smallPlayer.showUnmuteToPlay.first() })
    }
}
