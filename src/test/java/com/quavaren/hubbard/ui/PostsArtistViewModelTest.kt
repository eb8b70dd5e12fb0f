/*
 * Exercises the post view model's paywall and the artist view model's page, likes and log-in
 * prompt against the TestGraph. Posts are loaded with load, which waits until isLoading turns
 * false. Sign-in waits for the app config first, because member requests depend on a cookie name
 * that comes with it. Destinations are read from a NavigationViewModel that each test creates,
 * through next, which collects one destination on its main-thread scope.
 */
package com.quavaren.hubbard.ui

import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.artist.ArtistViewModel
import com.quavaren.hubbard.ui.posts.PostViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The posts screens and the artist page, through their view models as Hilt builds them, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostsArtistViewModelTest {
    private val graph = TestGraph(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = runBlocking<Unit> {
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    /**
     * Suspends until the user state leaves Loading; it signs no one out.
     */
    private suspend fun loggedOut() = graph.userRepository.userState.first { it !is Resource.Loading }

    private suspend fun signIn() {
        loggedOut()
        // The member's posts go out with the SSO cookie, whose name comes with the app config.
        graph.appConfigRepository.appConfig.first { (it as? NetworkResponse.Success)?.data != null }
        // The cast fails the test unless sign-in succeeds.
        graph.userRepository.signInWithEmail("listener@example.com", "hubbard123") as Resource.Success
    }

    /**
     * The next screen the view models ask for (collected on the main looper, where they post it).
     */
    private fun NavigationViewModel.next(): Destination {
        // Null until the collector stores a destination; awaitOnMain returns once one arrives.
        var destination: Destination? = null
        viewModelScope.launch { destination = navigationFlow.first() }
        return awaitOnMain { destination }
    }

    /**
     * setPostId starts the fetch; waiting for isLoading to turn false means the post and its
     * restriction flag are already set when this returns.
     */
    private fun PostViewModel.load(postId: Int) {
        setPostId(postId)
        awaitOnMain { isLoading.value?.takeIf { !it } }
    }

    private fun artistViewModel() =
        ArtistViewModel(graph.appConfigRepository, graph.artistRepository, graph.userRepository, graph.hllService)

    @Test
    fun aRestrictedPostIsGatedUntilTheListenerIsAMember() = runBlocking<Unit> {
        loggedOut()
        val navigation = NavigationViewModel(graph.userRepository)
        val viewModel = PostViewModel(graph.appConfigRepository, graph.userRepository, graph.mediaRepository)
        viewModel.navigationViewModel = navigation

        // Post 301 is open to everyone, and post 304 is restricted, so its rendered content lacks
        // the member-only text.
        viewModel.load(301)
        assertEquals(false, viewModel.isRestricted.value)

        viewModel.load(304)
        assertEquals(true, viewModel.isRestricted.value)
        assertFalse(viewModel.post.value!!.content.rendered.contains("WHUBFIRST"))
        // Observed forever so the LiveData stays active and changes from false to true after
        // sign-in.
        val loggedIn = viewModel.isMemberLoggedIn().apply { observeForever { } }
        assertEquals(false, awaitOnMain { loggedIn.value })

        // A member signs in and the paywall reports it: the post is fetched again, without the gate.
        signIn()
        // Signing in alone does not refresh the post; onPurchaseCompleted on the navigation view
        // model makes the post view model fetch it again.
        navigation.onPurchaseCompleted()
        awaitOnMain { viewModel.isRestricted.value?.takeIf { !it } }
        assertTrue(viewModel.post.value!!.content.rendered.contains("WHUBFIRST"))
        assertEquals(true, awaitOnMain { loggedIn.value?.takeIf { it } })
    }

    @Test
    fun theArtistPageShowsTheArtistsPlayedTracksAndAnUnknownArtistGoesBack() = runBlocking<Unit> {
        val viewModel = artistViewModel().apply { setArtistId("a-101") }
        // The artist LiveData fills in after setArtistId; the name is read from the first value
        // that is not null.
        assertEquals("The Harbor Lights", awaitOnMain { viewModel.artist.value }.name)

        val tracks = awaitOnMain { viewModel.playedTracks.value }
        // Only the tracks played for this artist, in this order, with each one's likes taken from
        // the same timeline data.
        assertEquals(listOf("c-5005", "c-5002"), tracks.map { it.id })
        val timeline = (graph.hllService.getTimelineSongs() as NetworkResponse.Success).data.response
        tracks.forEach { track ->
            assertEquals(timeline.first { it.trackId == track.id }.likes, viewModel.getTrackLikes(track).value)
        }

        val navigation = NavigationViewModel(graph.userRepository)
        // An artist id that does not exist makes the view model navigate back.
        artistViewModel().apply { navigationViewModel = navigation }.setArtistId("a-999")
        assertEquals(Destination.GoBack, navigation.next())
    }

    @Test
    fun theFavoriteButtonLikesAndUnlikesTheArtist() = runBlocking<Unit> {
        // Signing in first makes the favourite button like the artist instead of asking to log in.
        signIn()
        val viewModel = artistViewModel().apply { setArtistId("a-102") }
        val favorite = viewModel.isFavorite.apply { observeForever { } }
        assertEquals(false, awaitOnMain { favorite.value })

        viewModel.onFavoriteClick()
        // The button's state flips first; the repository's likedArtists is checked after that.
        awaitOnMain { favorite.value?.takeIf { it } }
        assertTrue("a-102" in graph.userRepository.likedArtists.value)

        viewModel.onFavoriteClick()
        awaitOnMain { favorite.value?.takeIf { !it } }
        assertFalse("a-102" in graph.userRepository.likedArtists.value)
    }

    @Test
    fun aLoggedOutListenerIsAskedToLogInAndLedOnOnceLoggedIn() = runBlocking<Unit> {
        loggedOut()
        val navigation = NavigationViewModel(graph.userRepository)
        val viewModel = artistViewModel().apply { navigationViewModel = navigation; setArtistId("a-102") }

        // Logged out, the favourite click only raises showLogInRequired.
        viewModel.onFavoriteClick()
        assertTrue(withTimeout(10_000) { viewModel.showLogInRequired.first() })

        var done = false
        // doLogin navigates to Login and keeps the callback; it runs only after a sign-in, not on
        // navigation.
        viewModel.doLogin { done = true }
        assertEquals(Destination.Login(), navigation.next())
        assertFalse(done)
        signIn()
        assertTrue(awaitOnMain { done.takeIf { it } })
    }
}
