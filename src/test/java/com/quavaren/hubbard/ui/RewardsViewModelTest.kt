/*
 * Runs RewardsViewModel and RewardViewModel against the backend through a TestGraph. It checks how
 * rewards are grouped into lists and how promo-code, timed promo-code and QR-code entries are
 * accepted or refused. Each view model is built by hand from the graph's repositories. reward()
 * keeps the reward LiveData observed and returns only once isLocationsShown has a value, and
 * next() takes a single action from rewardAction in viewModelScope. Entry tests call newListener
 * first so that a fresh account is signed in, and tearDown signs it out and closes the podcast
 * database after every test.
 */
package com.quavaren.hubbard.ui

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel
import com.quavaren.hubbard.ui.rewards.RewardListType
import com.quavaren.hubbard.ui.rewards.RewardViewModel
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction
import com.quavaren.hubbard.ui.rewards.RewardsViewModel
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rewards list and a reward's entry rules, through the view models as Hilt builds them, against
 * the backend stand-in. Each entry test signs up a listener of its own (with a full profile), so
 * the entries of one test do not close a reward to another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardsViewModelTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * graph, which tearDown then releases.
     */
    private val graph = TestGraph(RuntimeEnvironment.getApplication())

    /**
     * runBlocking<Unit> makes the function return Unit, which JUnit needs, rather than the type of
     * the block's last expression; the tests below use the same form.
     */
    @After
    fun tearDown() = runBlocking<Unit> {
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    /**
     * Waits until the user state has left Loading, then registers an account whose e-mail carries
     * a random UUID, so each call creates a distinct account. The cast to Resource.Success throws
     * if registration fails, which stops the test at that point.
     */
    private suspend fun newListener() {
        graph.userRepository.userState.first { it !is Resource.Loading }
        graph.userRepository.registerWithEmail(
            UserRegistration("Ann", "Lee", "ann-${UUID.randomUUID()}@example.com", "secret123", "12 Main St",
                "Springfield", "IL", "62701", null, "06/15/1990", "555-0100", null)
        ) as Resource.Success
    }

    /**
     * Each call builds a fresh view model, so none of its state is shared with other instances in
     * the same test.
     */
    private fun rewardsViewModel() = RewardsViewModel(
        graph.appConfigRepository, graph.rewardRepository, graph.userRepository, graph.analyticsManager,
        "Rewards", "Listen and win"
    )

    /**
     * The reward's screen once it shows the reward to the signed-in listener.
     */
    private fun reward(id: Int) = RewardViewModel(
        graph.appConfigRepository, graph.userRepository, graph.rewardRepository, graph.analyticsManager,
        graph.hllService, "Rewards", "Listen and win"
    ).apply {
        // An observer keeps the reward LiveData active, as the screen would, before the id is set.
        reward.observeForever { }
        setRewardId(id, Reward.Source.OTHER)
        // Set only once the entry state has been worked out for a listener.
        awaitOnMain<Boolean> { isLocationsShown.value }
    }

    /**
     * The next thing the screen is told to show or do; a location fix it asks for on its own (on
     * each load of a check-in reward) is passed over.
     */
    private fun RewardViewModel.next(): RewardAction {
        // The coroutine writes the first matching action into this local. It stays null until
        // then, and awaitOnMain returns once it is set.
        var action: RewardAction? = null
        viewModelScope.launch {
            // Only GetLocation actions with requestPermissionIfNeeded false are skipped. A
            // GetLocation that asks for permission is still returned, as is every other action, so
            // a check-in reward's own fix request is passed over while ShowQrReader is taken.
            action = rewardAction.first { !(it is RewardAction.GetLocation && !it.requestPermissionIfNeeded) }
        }
        return awaitOnMain { action }
    }

    /**
     * Waits for a reward that is entered but not yet achieved, meaning the entry has been
     * recorded. Tests call it before a second attempt so that the second attempt meets the saved
     * entry.
     */
    private fun RewardViewModel.awaitEntered() = awaitOnMain { reward.value?.takeIf { it.entered && !it.achieved } }

    private fun NavigationViewModel.next(): Destination {
        var destination: Destination? = null
        viewModelScope.launch { destination = navigationFlow.first() }
        return awaitOnMain { destination }
    }

    @Test
    fun theRewardsAreListedByHowTheyAreEnteredFeaturedFirstWithTheContests() = runBlocking<Unit> {
        val viewModel = rewardsViewModel()
        val lists = viewModel.rewardLists.apply { observeForever { } }
        val contests = viewModel.contests.apply { observeForever { } }

        // Mapping each group to its type and ids checks both the order of the groups and the order
        // of rewards within each, while ignoring every other reward field.
        val shown = awaitOnMain { lists.value?.takeIf { it.isNotEmpty() } }
        assertEquals(
            listOf(
                RewardListType.FEATURED to listOf(501),
                RewardListType.LISTENING to listOf(507),
                RewardListType.APP_EXCLUSIVE to listOf(503, 504),
                RewardListType.PROMO_CODE to listOf(502, 506),
                RewardListType.LISTEN_AND_WIN to listOf(505),
            ),
            shown.map { (type, rewards) -> type to rewards.map { it.id } }
        )
        // Contests come from their own LiveData, and 601 appears in none of the lists checked
        // above.
        assertEquals(listOf(601), awaitOnMain { contests.value?.takeIf { it.isNotEmpty() } }.map { it.id })
    }

    @Test
    fun aDailyRewardAlreadyEnteredTodayIsNotEnteredAgain() = runBlocking<Unit> {
        newListener()
        val viewModel = reward(506)
        // The click reads the code from promoCode, so the code is set before each click.
        viewModel.promoCode.value = "SUNRISE"
        viewModel.onEnterPromoCodeClick()
        assertEquals(RewardAction.ShowRewardEntered, viewModel.next())
        // Without this wait, the second click could run before the first entry is saved and miss
        // it.
        viewModel.awaitEntered()

        viewModel.promoCode.value = "SUNRISE"
        viewModel.onEnterPromoCodeClick()
        val action = viewModel.next()
        // isDaily is true, so the refusal is for an entry already made today; compare the QR
        // test's one-time refusal, where it is false.
        assertTrue(action is RewardAction.ShowAlreadyEntered && action.isDaily)
    }

    @Test
    fun anAdvancedPromoCodeEntersOnlyInAnOpenTimeSlotOfThePromotion() = runBlocking<Unit> {
        newListener()
        val viewModel = reward(502)
        // dateTimes maps each day to that day's slot times; the !! calls fail the test if reward
        // 502 has no such fields.
        val slots = viewModel.reward.value!!.promoCodeFields!!.times!!.dateTimes
        // The seeded slots: one that opened a minute before the stand-in started, the others to come.
        val openDay = slots.keys.min()
        val laterDay = slots.keys.max()

        // Each of the first three calls breaks exactly one rule while meeting the others, so each
        // message belongs to a single rule. Here the code and slot are right, but the slot is not
        // open yet.
        viewModel.onEnterAdvancedPromoCode("HUBBARD", laterDay, slots.getValue(laterDay).first())
        assertEquals("That time slot isn't open for entries right now.", (viewModel.next() as RewardAction.ShowUnableToEnter).message)

        // The code is right and the day is open, but the time matches none of that day's slots.
        viewModel.onEnterAdvancedPromoCode("HUBBARD", openDay, "23:61")
        assertEquals("That date and time aren't part of this promotion.", (viewModel.next() as RewardAction.ShowUnableToEnter).message)

        // A wrong code in an open slot fails on the code alone.
        viewModel.onEnterAdvancedPromoCode("NOPE", openDay, slots.getValue(openDay).first())
        assertEquals("Invalid Promo Code.", (viewModel.next() as RewardAction.ShowUnableToEnter).message)

        viewModel.onEnterAdvancedPromoCode("HUBBARD", openDay, slots.getValue(openDay).first())
        assertEquals(RewardAction.ShowRewardEntered, viewModel.next())
        // userEntries gains an entry for the open day once the entry is recorded, and this waits
        // for that list.
        awaitOnMain<List<String>> { viewModel.reward.value?.promoCodeFields?.userEntries?.get(openDay) }
    }

    @Test
    fun aQrCodeRewardIsEnteredWithItsOwnCodeOnce() = runBlocking<Unit> {
        newListener()
        val viewModel = reward(504)

        // For this reward, the check-in-or-scan button opens the QR reader rather than entering
        // directly.
        viewModel.onCheckInOrScanClick()
        assertEquals(RewardAction.ShowQrReader, viewModel.next())

        viewModel.onQrCodeReceived("SOMETHING-ELSE")
        // Any other code is rejected and nothing is entered.
        assertEquals(RewardAction.ShowQrCodeNotValid, viewModel.next())

        viewModel.onQrCodeReceived("WHUB-VAN-2025")
        assertEquals(RewardAction.ShowRewardEntered, viewModel.next())
        viewModel.awaitEntered()

        viewModel.onQrCodeReceived("WHUB-VAN-2025")
        val action = viewModel.next()
        // isDaily is false, so a QR reward takes one entry in total, not one per day.
        assertTrue(action is RewardAction.ShowAlreadyEntered && !action.isDaily)
    }
}
