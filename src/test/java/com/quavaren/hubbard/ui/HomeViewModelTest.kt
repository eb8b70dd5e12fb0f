/*
 * Exercises HomeViewModel as built from a TestGraph against the backend at Backend.url. It checks
 * which drawers the home feed lists, in what order and under which labels, and what the play and
 * "smack the track" handlers emit. Home actions and navigation destinations are collected into
 * lists from the init block, and awaitLast takes the newest entry and empties the list so each
 * check sees only later events. One test puts in an HTTP client that fails the app-config call and
 * builds its own AppConfigRepository and RewardRepository on it; others ask the backend's stub
 * endpoint to publish the next song and wait for it.
 */
package com.quavaren.hubbard.ui

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.HllService.SmackTheTrackParameters
import com.quavaren.hubbard.ui.home.DrawerWrapper
import com.quavaren.hubbard.ui.home.HomeViewModel
import com.quavaren.hubbard.ui.home.HomeViewModel.HomeAction
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The home feed's rules, through HomeViewModel as Hilt builds it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)
    private val navigation = NavigationViewModel(graph.userRepository)
    /**
     * The view model receives this same holder, and the test runs its runnable to act as the
     * popup's dismissal.
     */
    private val samsungDismissRunnable = AppModule.provideSamsungDismissRunnable()
    /**
     * Uses the graph's repositories; the config-failure test builds a second view model on
     * repositories of its own.
     */
    private val viewModel = homeViewModel(graph.appConfigRepository, graph.rewardRepository)

    private fun homeViewModel(appConfigRepository: AppConfigRepository, rewardRepository: RewardRepository) = HomeViewModel(
        appConfigRepository, rewardRepository, graph.mediaRepository, graph.userRepository,
        graph.nowPlayingRepository, graph.podcastRepository, graph.videoRepository, graph.playerManager,
        graph.analyticsManager, graph.connectivityManager, samsungDismissRunnable,
    ).also { it.navigationViewModel = navigation }

    /**
     * Declared above the init block, because initializers and init blocks run in textual order;
     * placed below it, the collectors would add to lists that do not exist yet.
     */
    private val actions = mutableListOf<HomeAction>()
    private val destinations = mutableListOf<Destination>()

    init {
        // Collection starts at construction, so no action or destination sent during a test is
        // missed.
        viewModel.homeAction.onEach { actions += it }.launchIn(viewModel.viewModelScope)
        navigation.navigationFlow.onEach { destinations += it }.launchIn(navigation.viewModelScope)
    }

    @After
    fun tearDown() = runBlocking<Unit> {
        graph.nowPlayingRepository.isMediaCompanionPlaying = false
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    private fun <T> LiveData<T>.observed() = apply { observeForever {} }

    /**
     * Waits for an entry, returns the last one and clears the list; the cast relies on callers
     * passing the mutable lists declared above.
     */
    private fun <T : Any> awaitLast(list: List<T>) = awaitOnMain { list.lastOrNull() }.also { (list as MutableList).clear() }

    @Test
    fun theServedDrawersShowInTheirOrderLessTheOnesThatCannotShow() {
        // takeIf waits past the empty value that comes first.
        val drawers = awaitOnMain { viewModel.homeDrawers.observed().value?.takeIf { it.isNotEmpty() } }

        // Served: now_playing, all_streams_slider, slider, podcasts, podcast_episodes, posts, rewards (whose types have
        // rewards), videos, vimeo_videos, and a weather_widget the app does not know.
        assertEquals(
            listOf(Drawer.NowPlaying::class, Drawer.AltStreamsSlider::class, Drawer.Slider::class, Drawer.Podcasts::class, Drawer.Episodes::class,
                Drawer.Posts::class, Drawer.Rewards::class, Drawer.Videos::class, Drawer.VimeoVideos::class),
            drawers.map { it::class })
        // DrawerWrapper needs a LifecycleOwner; createUnsafe skips the main-thread checks, and
        // this lifecycle never leaves its initial state.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // The labels follow the same order as the drawer types above.
        assertEquals(
            listOf("Now Playing", "More Streams", "Featured", "Podcasts", "Latest Episodes", "Station News", "Rewards", "Videos",
                "Studio Sessions"),
            drawers.map { DrawerWrapper(it, context, owner, viewModel).label })
    }

    @Test
    fun theDrawersShowWhenTheAppConfigCannotLoad() {
        // A copy of the graph's service client with the same settings. Any request whose path ends
        // in /app/config gets a built 500 reply with a "{}" body and never reaches the network;
        // every other request goes through.
        val failingConfig = graph.serviceClient.newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("/app/config")) {
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                    .body("{}".toResponseBody("application/json".toMediaType())).build()
            } else {
                chain.proceed(chain.request())
            }
        }.build()
        // Only the repositories built on this service see the failure; the graph's own service
        // keeps working.
        val hllService = AppModule.provideHllService(
            failingConfig, AppModule.provideMoshiConverterFactory(graph.moshi), HllService.HllErrorParser(graph.moshi))
        val appConfig = AppConfigRepository(
            context, graph.apiService, hllService, graph.connectivityManager, graph.cookieAuthInterceptor, graph.scope)
        val rewards = RewardRepository(
            hllService, appConfig, graph.userRepository, AppModule.providePingResponse(), graph.scope,
            AppModule.provideRewardsExclusiveLable(context), AppModule.provideRewardsExclusiveBadge(context),
            AppModule.provideRewardsExclusiveDescription(context)
        )
        val homeDrawers = homeViewModel(appConfig, rewards).homeDrawers.observed()

        // Without the config's reward flags no rewards load, so their drawer is left out.
        val drawers = awaitOnMain { homeDrawers.value?.takeIf { it.isNotEmpty() } }
        // The same drawers as when everything loads, but without Rewards.
        assertEquals(
            listOf(Drawer.NowPlaying::class, Drawer.AltStreamsSlider::class, Drawer.Slider::class, Drawer.Podcasts::class, Drawer.Episodes::class,
                Drawer.Posts::class, Drawer.Videos::class, Drawer.VimeoVideos::class),
            drawers.map { it::class })
    }

    @Test
    fun anAlternateStreamPlaysOnceTheSamsungPopupIsDismissed() {
        // With this manufacturer set, a play click first asks for the popup destination, as the
        // next assertion checks.
        ShadowBuild.setManufacturer("samsung")
        // A phone plays at some volume; Robolectric's starts muted.
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        viewModel.onAlternateStreamPlayClicked("whub-hd2")
        assertEquals(Destination.SamsungPopup, awaitLast(destinations))

        // The player card opens over the screen rather than being sent.
        samsungDismissRunnable.value!!.run()
        // Waits until currentDestination leaves None, instead of reading the collected
        // destinations.
        assertEquals(Destination.AlternateStream("whub-hd2"), awaitOnMain { navigation.currentDestination.value.takeIf { it != Destination.None } })
    }

    @Test
    fun smackTheTrackIsOfferedWhileAnEligibleSongPlays() {
        val nowPlaying = graph.nowPlayingRepository
        nowPlaying.serviceScope = graph.scope
        // Gives the now-playing repository a scope and turns on the companion-playing flag, which
        // tearDown turns off again.
        nowPlaying.isMediaCompanionPlaying = true
        val smack = viewModel.smackTheTrackParameters.observed()

        // The seeded smack-the-track reward takes Harbor Lights (c-5005); the stand-in plays the
        // seeded songs round and round.
        var song = awaitOnMain { nowPlaying.lastTimelineItem.value as? TimelineSong }
        // Moves through songs until track c-5005 plays; the loop has no limit and depends on the
        // songs coming round again.
        while (song.trackId != "c-5005") song = nextSong(song)
        // The offer pairs the reward's track id with the id of this play's timeline item.
        assertEquals(SmackTheTrackParameters("c-5005", song.id), awaitOnMain { smack.value })

        nextSong(song)
        // Once the next song plays, the offer goes back to null.
        awaitOnMain { true.takeIf { smack.value == null } }
    }

    @Test
    fun smackingTheTrackAsksToLogInThenEntersOncePerPlay() = runBlocking<Unit> {
        // A random play id in 100000..999999, reused for every click below, so that the last click
        // repeats an entry already made.
        val play = Random.nextInt(100_000, 1_000_000)
        viewModel.onSmackTheTrackClicked(SmackTheTrackParameters("c-5005", play))
        // While signed out, the click gives SMACK_NOT_LOGGED_IN.
        assertEquals(HomeAction.SMACK_NOT_LOGGED_IN, awaitLast(actions))

        graph.userRepository.userState.first { it !is Resource.Loading }
        graph.userRepository.signInWithEmail("listener@example.com", "hubbard123")
        viewModel.onSmackTheTrackClicked(SmackTheTrackParameters("c-5001", play))
        // Signed in now, but c-5001 is not the reward's track, so the click gives SMACK_NOT_VALID.
        assertEquals(HomeAction.SMACK_NOT_VALID, awaitLast(actions))

        viewModel.onSmackTheTrackClicked(SmackTheTrackParameters("c-5005", play))
        assertEquals(HomeAction.SMACK_SUCCESS, awaitLast(actions))
        // "View rewards" opens the one reward won.
        viewModel.onViewRewardsClick()
        // "View rewards" opens reward 505.
        assertEquals(Destination.Reward(505), awaitLast(destinations))

        viewModel.onSmackTheTrackClicked(SmackTheTrackParameters("c-5005", play))
        // The same track with the same play id gives SMACK_ALREADY_ENTERED.
        assertEquals(HomeAction.SMACK_ALREADY_ENTERED, awaitLast(actions))
    }

    @Test
    fun playingLiveWhileOfflineAlertsInsteadOfPlaying() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Empty capabilities on the active network make the app see no usable connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        viewModel.onNowPlayingPlayClicked()
        assertEquals(HomeAction.OFFLINE_ALERT, awaitLast(actions))
    }

    /**
     * Has the stand-in play its next song (once the app listens for song events) and waits for it.
     */
    private fun nextSong(current: TimelineSong): TimelineSong {
        // Posts again for as long as the reply contains the exact text "delivered": 0, meaning no
        // listener got the song yet; between attempts it runs the main looper and sleeps 200 ms.
        while (OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/pusher/next-song")
                .post("{}".toRequestBody("application/json".toMediaType())).build()).execute()
                .body!!.string().contains("\"delivered\": 0")) {
            awaitOnMain { Unit }
            Thread.sleep(200)
        }
        // Waits for a timeline song whose id differs from the current one.
        return awaitOnMain { (graph.nowPlayingRepository.lastTimelineItem.value as? TimelineSong)?.takeIf { it.id != current.id } }
    }
}
