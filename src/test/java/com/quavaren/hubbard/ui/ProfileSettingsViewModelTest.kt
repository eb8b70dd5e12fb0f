/*
 * Exercises the edit-profile, profile, notifications and settings view models against the
 * TestGraph, and each test registers its own account. Every destination sent on the shared
 * NavigationViewModel is collected into a list from construction on. Action flows are gathered
 * into lists with sent, and awaitLast takes the newest item and clears the list so the next call
 * waits for a new event. awaitServed asks the backend for notifications again and again until the
 * server's copy matches, which checks what the app sent. The Twitter test sets the client's test
 * session and always resets it in finally.
 */
package com.quavaren.hubbard.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel
import com.quavaren.hubbard.ui.profile.EditProfileViewModel
import com.quavaren.hubbard.ui.profile.EditProfileViewModel.DeleteAccountAction
import com.quavaren.hubbard.ui.profile.EditProfileViewModel.EditProfileError
import com.quavaren.hubbard.ui.profile.ProfileViewModel
import com.quavaren.hubbard.ui.settings.SettingsViewModel
import com.quavaren.hubbard.ui.settings.SettingsViewModel.SettingsAction
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The profile, edit-profile, notifications and settings screens, through their view models as Hilt
 * builds them, against the backend stand-in. Each test that changes an account registers its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileSettingsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)
    private val navigation = NavigationViewModel(graph.userRepository)
    /**
     * Filled from construction on and emptied by awaitLast, so each awaitLast(destinations) waits
     * for a destination sent after the previous read.
     */
    private val destinations = mutableListOf<Destination>()

    init {
        // Collects on the navigation view model's scope, so destinations arrive on the main
        // looper.
        navigation.navigationFlow.onEach { destinations += it }.launchIn(navigation.viewModelScope)
    }

    @After
    fun tearDown() = runBlocking<Unit> {
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    /**
     * Keeps the LiveData active so its value updates while the test reads it.
     */
    private fun <T> LiveData<T>.observed() = apply { observeForever {} }

    /** Everything the flow sends from now on, collected on the main looper. */
    private fun <T> Flow<T>.sent(viewModel: ViewModel) = mutableListOf<T>().also { list ->
        onEach { list += it }.launchIn(viewModel.viewModelScope)
    }

    /**
     * Waits until something has arrived, returns the newest item, then clears the list. The cast
     * to MutableList works because only lists made by sent or destinations are passed.
     */
    private fun <T : Any> awaitLast(list: List<T>) = awaitOnMain { list.lastOrNull() }.also { (list as MutableList).clear() }

    /** The stand-in's first page of notifications, asked again until it is [wanted]. */
    private fun awaitServed(wanted: (List<Notification>) -> Boolean): List<Notification> =
        awaitOnMain { runBlocking { (graph.hllService.getNotifications(10, 1) as NetworkResponse.Success).data }.takeIf(wanted) }

    private val password = "secret123"

    /** A new listener, signed in. */
    private fun register(): String = runBlocking {
        graph.userRepository.userState.first { it !is Resource.Loading }
        graph.appConfigRepository.appConfig.first { it is NetworkResponse.Success }
        val email = "listener-${UUID.randomUUID()}@example.com"
        val registration = UserRegistration("Pat", "Doe", email, password, "62701", null, "01/02/1990", null)
        assertTrue(graph.userRepository.registerWithEmail(registration) is Resource.Success)
        email
    }

    private fun editProfileViewModel() = EditProfileViewModel(
        graph.appConfigRepository, graph.userRepository, AppModule.provideDeleteAccountMatch(context)
    ).also { it.navigationViewModel = navigation }

    @Test
    fun theAccountIsDeletedOnlyAfterTheTypedConfirmation() = runBlocking<Unit> {
        val email = register()
        val viewModel = editProfileViewModel()
        // Collection starts before the first click, so no action is missed.
        val actions = viewModel.deleteAccountAction.sent(viewModel)

        // Deletion goes through three steps: a prompt, a confirmation, and then the typed text is
        // checked.
        viewModel.onDeleteClick()
        assertEquals(DeleteAccountAction.SHOW_PROMPT, awaitLast(actions))
        viewModel.onDeleteContinue()
        assertEquals(DeleteAccountAction.SHOW_CONFIRMATION, awaitLast(actions))

        // "delete" is refused as a mismatch against the match string from AppModule, and the
        // account stays signed in.
        viewModel.onDeleteConfirmed("delete")
        assertEquals(DeleteAccountAction.SHOW_MISMATCH, awaitLast(actions))
        assertEquals(email, graph.userRepository.userState.value.data?.email)

        // "DELETE" matches, so the account is deleted and signed out, and its password no longer
        // signs in.
        viewModel.onDeleteConfirmed("DELETE")
        assertEquals(DeleteAccountAction.SHOW_SUCCESS, awaitLast(actions))
        assertEquals(null, graph.userRepository.userState.value.data)
        assertTrue(graph.userRepository.signInWithEmail(email, password) is Resource.Error)
    }

    @Test
    fun anUnlikedTrackLeavesTheProfilesLikes() = runBlocking<Unit> {
        register()
        // Two tracks are fetched by id and both liked before the profile view model is built, so
        // it starts with two likes.
        val tracks = (graph.hllService.getTracks(HllService.GetIdsParameters(listOf("c-5001", "c-5002"))) as NetworkResponse.Success).data
        tracks.forEach { graph.userRepository.likeTrack(it) }
        val viewModel = ProfileViewModel(graph.appConfigRepository, graph.userRepository, graph.hllService, graph.analyticsManager)
        awaitOnMain { viewModel.likedTracks.value.takeIf { it.size == 2 } }

        // Unliking through the repository alone is enough for the view model's list to drop that
        // track.
        graph.userRepository.unlikeTrack(tracks[0])
        assertEquals(listOf(tracks[1].id), awaitOnMain { viewModel.likedTracks.value.takeIf { it.size == 1 } }.map { it.id })
    }

    @Test
    fun anOpenedNotificationIsReadAndMarkAllReadsTheRest() = runBlocking<Unit> {
        register()
        val viewModel = NotificationsViewModel(
            graph.appConfigRepository, graph.notificationRepository, graph.analyticsManager, graph.playerManager, graph.scope
        ).also { it.navigationViewModel = navigation }
        val notifications = viewModel.notifications.observed()

        val shown = awaitOnMain { notifications.value?.takeIf { it.isNotEmpty() } }
        // The newest notification ("2") comes first, and none is read yet.
        assertEquals(listOf("2", "1"), shown.take(2).map { it.id })
        assertFalse(shown.any { it.isViewed })
        // What the list shows counts as seen.
        awaitOnMain { true.takeIf { graph.notificationRepository.unseenCount.value == 0 } }

        // The reward notification opens its reward and is read from then on, here and on the server.
        viewModel.onNotificationSelected(shown[0])
        assertEquals(Destination.Reward(501), awaitLast(destinations))
        awaitOnMain { notifications.value?.takeIf { list -> list.first { it.id == "2" }.isViewed } }
        // The app's request marking it read reaches the stand-in after the list shows it read.
        val served = awaitServed { it.first { n -> n.id == "2" }.isViewed }
        // On the server only "2" is read; "1" stays unread.
        assertEquals(mapOf("2" to true, "1" to false), served.take(2).associate { it.id to it.isViewed })

        viewModel.onMarkAllAsReadClick()
        awaitOnMain { notifications.value?.takeIf { list -> list.all { it.isViewed } } }
        // After mark-all, both the shown list and the server's list must be entirely read.
        awaitServed { it.all { n -> n.isViewed } }
    }

    @Test
    fun savedNotificationSettingsStayWithTheAccount() = runBlocking<Unit> {
        register()
        val viewModel = SettingsViewModel(graph.appConfigRepository, graph.userRepository)
            .also { it.setNavigationViewModel(navigation) }
        val actions = viewModel.settingsAction.sent(viewModel)

        // A new account starts from the categories' defaults.
        assertEquals(false, viewModel.isNotificationSelected("news").value)
        assertEquals(true, viewModel.isPushNotificationSelected("contests").value)
        viewModel.isNotificationSelected("news").value = true
        viewModel.isPushNotificationSelected("contests").value = false

        viewModel.onSaveClick()
        assertEquals(SettingsAction.SAVED, awaitLast(actions))
        val user = graph.userRepository.userState.value.data!!
        // The saved email choices hold the changed "news" together with "contests".
        assertEquals(mapOf("contests" to true, "news" to true), user.notificationCategorySelections)
        // The push-only category keeps its choice.
        assertEquals(mapOf("contests" to false, "breaking" to true), user.pushNotificationCategorySelections)

        // Saving while signed out does not save; it navigates to Login.
        graph.userRepository.signOut()
        viewModel.onSaveClick()
        assertEquals(Destination.Login(), awaitLast(destinations))
    }

    @Test
    fun aTwitterListenerStaysSignedInWithTwitterAfterSavingSettings() = runBlocking<Unit> {
        graph.userRepository.userState.first { it !is Resource.Loading }
        graph.appConfigRepository.appConfig.first { it is NetworkResponse.Success }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val token = "tw-${UUID.randomUUID()}"
        // The Twitter client signs in with this session, and the random token keeps each run's
        // account new.
        TwitterAuthClient.sessionForTest = TwitterSession(TwitterAuthToken(token, "tw-secret"))
        try {
            val users = graph.userRepository
            users.setSocialAuthenticationManagers(CallbackManager.Factory.create(), TwitterAuthClient(), activity, activity)
            // Registering with Twitter fills socialRegistration, and the form completes only after
            // that value has arrived.
            users.registerWithTwitter(activity)
            awaitOnMain { users.socialRegistration.value }
            val registration = UserRegistration("Jordan", "Reyes", "$token@example.com", password, "62703", null, "01/02/1990", null)
            assertTrue(users.completeSocialRegistration(registration, false) is Resource.Success)
            val viewModel = SettingsViewModel(graph.appConfigRepository, users).also { it.setNavigationViewModel(navigation) }
            val actions = viewModel.settingsAction.sent(viewModel)
            viewModel.onSaveClick()
            assertEquals(SettingsAction.SAVED, awaitLast(actions))

            // The next launch resumes the Twitter sign-in.
            val restarted = UserRepository(
                context, graph.hllService, graph.connectivityManager, graph.appConfigRepository, graph.mediaRepository,
                graph.podcastRepository, graph.moshi, AppModule.provideListeningStatsUpdate(), graph.scope,
                graph.authenticationInterceptor, graph.cookieAuthInterceptor
            )
            restarted.setSocialAuthenticationManagers(CallbackManager.Factory.create(), TwitterAuthClient(), activity, activity)
            assertEquals("$token@example.com", awaitOnMain { restarted.userState.value.takeIf { it !is Resource.Loading } }.data?.email)
        } finally {
            // Reset in finally so a failing assertion does not leave the test session set for
            // later tests.
            TwitterAuthClient.sessionForTest = null
        }
    }
}
