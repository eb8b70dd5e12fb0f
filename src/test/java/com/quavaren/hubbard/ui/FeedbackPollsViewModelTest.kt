/*
 * Builds the feedback and poll view models by hand from TestGraph's dependencies, with one
 * NavigationViewModel wired in, and checks what they serve and where they send the user against
 * the backend. next() collects the next destination on the navigation model's scope and waits for
 * it with awaitOnMain. LiveData is kept active with observeForever and read the same way. Tests
 * that need a user call signIn, which waits for a settled user state and loaded app config before
 * signing in. tearDown signs out and closes the graph's podcast database after each test.
 */
package com.quavaren.hubbard.ui

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.PollPercentage
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.RecordAudioManager
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.asMultipartBodyPart
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.FeedbackError
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel
import com.quavaren.hubbard.ui.feedback.LivePollViewModel
import com.quavaren.hubbard.ui.feedback.PollResultViewModel
import com.quavaren.hubbard.ui.feedback.PollsViewModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The feedback screen, the feedback form, the polls list, a live poll and poll results through
 * their view models as Hilt builds them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbackPollsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)
    /**
     * A single navigation model is shared by every view model in a test, so next() sees what any
     * of them asks for.
     */
    private val navigation = NavigationViewModel(graph.userRepository)

    @After
    fun tearDown() = runBlocking<Unit> {
        // Signing out keeps a signed-in user from carrying over into the next test.
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    private suspend fun signIn() {
        // Sign-in waits until the user state has left Loading.
        graph.userRepository.userState.first { it !is Resource.Loading }
        // It also waits until app config has arrived as a Success with data.
        graph.appConfigRepository.appConfig.first { (it as? NetworkResponse.Success)?.data != null }
        // The cast fails the test with a ClassCastException if sign-in returns anything but
        // Success.
        graph.userRepository.signInWithEmail("listener@example.com", "hubbard123") as Resource.Success
    }

    /** The next screen the view models ask for (collected on the main looper, where they post it). */
    private fun next(): Destination {
        var destination: Destination? = null
        // first() takes only the first destination emitted after the launch; the coroutine writes
        // it and awaitOnMain polls for it.
        navigation.viewModelScope.launch { destination = navigation.navigationFlow.first() }
        return awaitOnMain { destination }
    }

    /** What [flow] sends from now on, as the screen collects it. */
    private fun <T> ViewModel.collect(flow: Flow<T>): List<T> =
        mutableListOf<T>().also { sent -> viewModelScope.launch { flow.collect { sent += it } } }

    /** The form as FeedbackFormFragment sets it up. */
    private fun form(item: FeedbackItem) = FeedbackFormViewModel(
        SavedStateHandle(), graph.appConfigRepository, graph.userRepository, RecordAudioManager(context),
        graph.playerManager, graph.analyticsManager, graph.apiService
    ).apply {
        navigationViewModel = navigation
        setFeedbackItem(item)
    }

    /** The feedback the stand-in has received, oldest first. */
    private fun received(): JSONArray = JSONArray(get("${Backend.url}stub/feedback").decodeToString())

    /**
     * The GET uses a plain client, and use closes the response after its bytes are read.
     */
    private fun get(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    @Test
    fun theFeedbackItemsShowAsServedAndEachOpensItsScreen() {
        val viewModel = FeedbackViewModel(graph.appConfigRepository, graph.analyticsManager, graph.userRepository)
        viewModel.navigationViewModel = navigation
        // An empty observer keeps the LiveData active so that it loads and holds a value.
        val items = viewModel.items.apply { observeForever { } }
        val served = awaitOnMain { items.value }
        assertEquals(
            listOf("Send a Message", "Share a Photo or Video", "Leave a Voice Message", "Live Polls", "Request a Song"),
            served.map { it.label }
        )

        // Index 2 is the voice-message item, which opens the form; index 3 opens the polls list
        // and index 4 an external link.
        viewModel.onFeedbackItemClick(served[2])
        assertEquals(Destination.FeedbackForm(served[2]), next())
        viewModel.onFeedbackItemClick(served[3])
        assertEquals(Destination.Polls, next())
        viewModel.onFeedbackItemClick(served[4])
        assertEquals(Destination.External(Uri.parse("https://www.station.example/request/")), next())
        // A link's type opens its item as a tap would; "photo" is the photo/video item.
        viewModel.setType("photo")
        // setType("photo") sends the user to the same destination as tapping served[1].
        assertEquals(Destination.FeedbackForm(served[1]), next())
    }

    @Test
    fun aVoteCountsInThePollsResultsAndTheListOpensTheResultsOnceVoted() = runBlocking<Unit> {
        signIn()
        val feedback = FeedbackViewModel(graph.appConfigRepository, graph.analyticsManager, graph.userRepository)
        val unvoted = feedback.livePollsCount.apply { observeForever { } }
        // takeIf skips 0 while counts are loading, so the test waits for the one unvoted live
        // poll.
        assertEquals(1, awaitOnMain { unvoted.value?.takeIf { it > 0 } })

        val polls = PollsViewModel(graph.appConfigRepository, graph.userRepository).apply { navigationViewModel = navigation }
        val live = polls.livePolls.apply { observeForever { } }
        val archived = polls.archivedPolls.apply { observeForever { } }
        // singleOrNull holds the wait until each list has exactly one poll.
        val livePoll = awaitOnMain { live.value?.singleOrNull() }
        val archivedPoll = awaitOnMain { archived.value?.singleOrNull() }
        polls.onPollSelected(livePoll)
        // The live poll opens for voting.
        assertEquals(Destination.LivePoll(12), next())
        polls.onPollSelected(archivedPoll)
        // The archived poll opens its results with the flag set to true.
        assertEquals(Destination.PollResult(11, true), next())

        val vote = LivePollViewModel(graph.appConfigRepository, graph.userRepository, graph.apiService, graph.analyticsManager)
        vote.navigationViewModel = navigation
        // Errors are collected from before the first submit, so the EMPTY_VOTE emission is caught.
        val errors = vote.collect(vote.error)
        vote.setPollId(12)
        val poll = vote.poll.apply { observeForever { } }
        assertEquals("Which song should open Friday's show?", awaitOnMain { poll.value }.field?.label)
        vote.onSubmitClick()
        assertEquals(LivePollViewModel.PollError.EMPTY_VOTE, awaitOnMain { errors.firstOrNull() })
        // A radio poll has one answer: choosing again replaces it.
        vote.onChoiceCheckedChanged("input_1", "harbor", true)
        // The later 100% for Neon Summer confirms that this choice replaced the first one.
        vote.onChoiceCheckedChanged("input_1", "neon", true)
        vote.onSubmitClick()
        // Once a vote is in, the same poll leads to its results with the flag set to false.
        assertEquals(Destination.PollResult(12, false), next())
        assertEquals(0, awaitOnMain { unvoted.value?.takeIf { it == 0 } })
        polls.onPollSelected(livePoll)
        // Selecting the now-voted live poll opens its results instead of the vote screen.
        assertEquals(Destination.PollResult(12, false), next())

        // Each call builds a fresh results view model and returns its results paired with
        // isRecorded.
        fun results(pollId: Int) = PollResultViewModel(graph.appConfigRepository, graph.userRepository, graph.apiService).run {
            setPollId(pollId)
            val results = results.apply { observeForever { } }
            val recorded = isRecorded.apply { observeForever { } }
            awaitOnMain { results.value } to awaitOnMain { recorded.value }
        }
        // Poll 12's only vote is Neon Summer, hence 100 and 0. For poll 11 below, 8, 3 and 1 of 12
        // votes come to 66.7, 25 and 8.3, which show as 67, 25 and 8.
        assertEquals(
            listOf(PollPercentage("Harbor Lights", 0), PollPercentage("Neon Summer", 100), PollPercentage("Slow Burn", 0)) to true,
            results(12)
        )
        // The archived poll's seeded votes: 8 coffee, 3 tea, 1 neither.
        assertEquals(
            listOf(PollPercentage("Coffee", 67), PollPercentage("Tea", 25), PollPercentage("Neither", 8)) to false,
            results(11)
        )
        // The only error emitted in the whole flow was the empty vote; the valid submit added
        // none.
        assertEquals(1, errors.size)
    }

    @Test
    fun aRecreatedPollScreenFollowsItsPollOnce() {
        // Both view models finish loading their poll before the loading observers are attached.
        val result = PollResultViewModel(graph.appConfigRepository, graph.userRepository, graph.apiService)
        result.setPollId(11)
        awaitOnMain { result.results.value }
        val live = LivePollViewModel(graph.appConfigRepository, graph.userRepository, graph.apiService, graph.analyticsManager)
        live.setPollId(12)
        awaitOnMain { live.poll.value }
        val loading = mutableListOf<Boolean>()
        // Observers attach only after the first load, so any true recorded here can only come from
        // the repeated setPollId calls.
        result.isLoading.observeForever { loading += it }
        live.isLoading.observeForever { loading += it }
        // A rotation makes each screen again, and its onCreate sets the same poll on the view
        // model that lives on: nothing loads or applies the poll a second time.
        result.setPollId(11)
        live.setPollId(12)
        // One pass of the main looper lets anything posted by the repeated calls run before the
        // check.
        awaitOnMain { true }
        // Each observeForever delivers the current false once, so two falses and no true mean
        // neither view model loaded again.
        assertEquals(listOf(false, false), loading)
    }
}
