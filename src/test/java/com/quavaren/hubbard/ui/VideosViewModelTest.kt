/*
 * Tests VimeosViewModel's live and all-video lists, its members-only gate and a stream that fails
 * to load, against the backend. The view model is handed a NavigationViewModel whose
 * navigationFlow is collected into destinations from the moment the test class is built. awaitNew
 * waits on that list and then clears it. tearDown cancels the collection, signs out and closes the
 * podcast database.
 */
package com.quavaren.hubbard.ui

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.api.VimeoItem
import com.quavaren.hubbard.data.api.VimeoPost
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.ui.videos.VimeosViewModel
import com.quavaren.hubbard.ui.videos.VimeosViewModel.Actions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The video screens' rules through their view models, built as Hilt builds them, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideosViewModelTest {
    private val graph = TestGraph(RuntimeEnvironment.getApplication())
    private val navigation = NavigationViewModel(graph.userRepository)
    private val destinations = mutableListOf<Destination>()
    /**
     * On Dispatchers.Unconfined the collection starts at once, in the thread that builds the test,
     * so no destination sent before a test looks is missed.
     */
    private val navigationJob = CoroutineScope(Dispatchers.Unconfined).launch {
        navigation.navigationFlow.collect { destinations += it }
    }

    @After
    fun tearDown() = runBlocking<Unit> {
        navigationJob.cancel()
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    /**
     * Observes the paged list and waits for a non-empty page, copying it to a plain List so the
     * test holds a fixed snapshot.
     */
    private fun <T : Any> LiveData<PagedList<T>>.loaded(): List<T> {
        observeForever {}
        return awaitOnMain { value?.takeIf { it.isNotEmpty() }?.toList() }
    }

    /**
     * navigationViewModel is set before any selection, since a selected video navigates through
     * it.
     */
    private fun vimeos() = VimeosViewModel(graph.userRepository, graph.videoRepository)
        .also { it.navigationViewModel = navigation }

    /**
     * Clearing after the wait means the next awaitNew sees only destinations sent later.
     */
    private fun <T : Any> awaitNew(value: () -> T?): T = awaitOnMain(value).also { destinations.clear() }

    @Test
    fun theLiveAndAllVimeoListsEachShowTheirOwnVideosNewestFirst() {
        val viewModel = vimeos()
        assertEquals(listOf(451, 452), viewModel.getLiveVimeos().loaded().map { it.id })
        assertEquals(listOf(401, 402), viewModel.getAllVimeos().loaded().map { it.id })
    }

    @Test
    fun restrictedVimeosShowMembersOnlyUntilAMemberSignsIn() = runBlocking<Unit> {
        val viewModel = vimeos()
        // 402 and 452 are the restricted items in the two lists.
        val insiderSession = viewModel.getAllVimeos().loaded().single { it.id == 402 }
        val backstageCam = viewModel.getLiveVimeos().loaded().single { it.id == 452 }

        viewModel.onVimeoSelected(insiderSession)
        assertEquals(Actions.SHOW_MEMBERS_ONLY, awaitOnMain { viewModel.action.value })
        // actionHandled resets the action, so each selection's action is read fresh; the null
        // check at the end of this test relies on it.
        viewModel.actionHandled()
        viewModel.onLiveVimeoSelected(backstageCam)
        assertEquals(Actions.SHOW_MEMBERS_ONLY, viewModel.action.value)
        viewModel.actionHandled()

        graph.userRepository.userState.first { it !is Resource.Loading }
        graph.userRepository.signInWithEmail("listener@example.com", "hubbard123") as Resource.Success

        viewModel.onVimeoSelected(insiderSession)
        val player = awaitNew { destinations.lastOrNull() as? Destination.VimeoPlayer }
        assertEquals("Insider Session: Maya Cole (Acoustic)", player.title)
        assertEquals("${Backend.url}media/live.m3u8", player.url)

        // The live list is loaded again after sign-in, and its item supplies the embedUrl expected
        // below.
        val memberCam = viewModel.getLiveVimeos().loaded().single { it.id == 452 }
        viewModel.onLiveVimeoSelected(memberCam)
        // A live video opens as an embed with its embedUrl, whereas the stored video above opened
        // the player with a stream url.
        assertEquals(Destination.VimeoEmbed("LIVE: Insider Backstage Cam", memberCam.embedUrl), awaitNew { destinations.lastOrNull() })
        assertEquals(null, viewModel.action.value)
    }

    @Test
    fun aStreamThatCannotBeLoadedShowsTheError() {
        val viewModel = vimeos()
        // An id with no stream on the backend; the view model sets SHOW_ERROR instead of
        // navigating.
        viewModel.onVideoSelected(VimeoItem(999, "Gone", null, VimeoPost("2025-05-01 10:00:00")))
        assertEquals(Actions.SHOW_ERROR, awaitOnMain { viewModel.action.value })
        // destinations is still empty, so the failed load navigated nowhere.
        assertEquals(emptyList<Destination>(), destinations)
    }
}
