/*
 * Runs the user, reward, podcast, notification and listening-state repositories from one TestGraph
 * per test, against the Backend server and Room. Most tests sign in first through signIn().
 * tearDown signs out and closes the podcast database after each test, so the next one starts
 * signed out. Flows and LiveData are read by waiting for a value that meets a condition, never for
 * a fixed time.
 */
package com.quavaren.hubbard.repository

import android.os.Looper
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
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
import java.util.UUID

/**
 * The repositories' rules, against the backend stand-in and Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {
    private val graph = TestGraph(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = runBlocking<Unit> {
        // Signing out here keeps a sign-in from one test from leaking into the next.
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    private fun signIn(): User = runBlocking {
        // Waits for the stored user state to settle before signing in. The cast on the next line
        // throws if the sign-in does not succeed.
        graph.userRepository.userState.first { it !is Resource.Loading }
        (graph.userRepository.signInWithEmail("listener@example.com", "hubbard123") as Resource.Success).data
    }

    @Test
    fun signInRegistrationAndSignOutSetTheUserState() = runBlocking<Unit> {
        val users = graph.userRepository
        // With tearDown signing out, the settled state starts with no user.
        assertNull(users.userState.first { it !is Resource.Loading }.data)

        val wrong = users.signInWithEmail("listener@example.com", "wrong")
        assertEquals("Incorrect email or password.", (wrong as Resource.Error).message)
        // A failed sign-in leaves the user state empty.
        assertNull(users.userState.value.data)

        assertEquals("listener@example.com", signIn().email)
        assertEquals("listener@example.com", users.userState.value.data?.email)

        assertEquals(Status.Success, users.signOut())
        assertNull(users.userState.value.data)

        // A random address, so each run registers an account the server has not seen.
        val email = "new-${UUID.randomUUID()}@example.com"
        val registered = users.registerWithEmail(
            UserRegistration("Ann", "Lee", email, "secret123", "19104", null, null, null))
        assertEquals(email, (registered as Resource.Success).data.email)
        assertEquals(email, users.userState.value.data?.email)
    }

    @Test
    fun aRewardEntryIsMappedToAStatusAndShowsInTheRewards() = runBlocking<Unit> {
        signIn()
        val rewards = graph.rewardRepository
        // Waits on the main thread for the signed-in rewards to include a promo-code reward; it
        // must start not entered.
        val promo = awaitOnMain { rewards.rewardsState.value.data?.firstOrNull { it.type == Reward.RewardType.PROMO_CODE } }
        assertFalse(promo.entered)

        // A wrong code comes back as Status.Error carrying the server's message and changes
        // nothing. The right code must then show up in rewardsState as the same reward, now
        // achieved.
        assertEquals(Status.Error("Invalid Promo Code."), rewards.checkPromoCode(promo, "NOPE"))
        assertEquals(Status.Success, rewards.checkPromoCode(promo, "HUBBARD"))
        awaitOnMain<Reward> { rewards.rewardsState.value.data?.firstOrNull { it.id == promo.id && it.achieved } }
    }

    @Test
    fun episodesArePagedIntoTheDatabaseAndADownloadIsRecorded() = runBlocking<Unit> {
        val podcast = (graph.apiService.getPodcasts() as com.quavaren.hubbard.services.NetworkResponse.Success<List<PodcastItem>>).data.first()
        val live = graph.podcastRepository.getEpisodesForPodcast(podcast).data
        // An empty observer keeps the LiveData active, since it only loads while observed.
        live.observeForever { }
        awaitOnMain { live.value?.takeIf { it.isNotEmpty() } }
        val episodes = live.value!!.toList()
        // All three episodes must belong to the podcast they were requested for.
        assertEquals(3, episodes.size)
        assertTrue(episodes.all { it.podcastId == podcast.id })

        val dao = graph.podcastDatabase.episodeDao()
        // download records the download id asynchronously, so the row is polled every 50 ms for up
        // to 10 s until it appears.
        graph.podcastRepository.download(episodes[0])
        val downloadId = withTimeout(10_000) {
            var id: Long? = null
            while (id == null) {
                id = dao.getEpisodeSynchronous(episodes[0].id)?.downloadId
                if (id == null) Thread.sleep(50)
            }
            id
        }
        // Completing the download by its id must mark the episode downloaded and bring the
        // downloads count to one.
        dao.completeDownload(downloadId, "file:///downloads/1.mp3")
        assertTrue(dao.getEpisodeSynchronous(episodes[0].id)!!.isDownloaded)
        assertEquals(1, dao.getDownloadsCount().first())
    }

    @Test
    fun notificationsKeepTheirReadState() = runBlocking<Unit> {
        signIn()
        val notifications = graph.notificationRepository
        notifications.reloadNotifications()
        // Takes the first unclicked notification; first() throws if every one is already clicked.
        val first = notifications.notifications.value.first { !it.isClicked }
        notifications.markClicked(first)
        assertTrue(notifications.notifications.value.first { it.id == first.id }.isClicked)

        // Reloading from the server must keep the clicked state that markClicked set.
        notifications.reloadNotifications()
        assertTrue(notifications.notifications.value.first { it.id == first.id }.isClicked)
    }

    @Test
    fun theListeningStateIsKeptAcrossRestarts() {
        val state = ListeningStateRepository.ListeningState(isPodcast = false)
        graph.listeningStateRepository.setListeningState(state)
        // A new repository instance stands for a restart: it must read back what the earlier
        // instance wrote.
        val restarted = ListeningStateRepository(RuntimeEnvironment.getApplication())
        assertEquals(state.timestamp, restarted.getListeningState()?.timestamp)

        // A played notification comes back with its title and audio.
        val notification = Notification.forAudioPushNotification("7", null, "Morning Show", "https://station.example/a.mp3")
        restarted.setListeningState(ListeningStateRepository.ListeningState(notification))
        val restored = ListeningStateRepository(RuntimeEnvironment.getApplication()).getListeningState()!!
        assertEquals(Triple(true, "Morning Show", "https://station.example/a.mp3"), Triple(restored.isNotification, restored.title, restored.audioUrl))

        // Setting null clears the saved state, so a further instance reads none.
        restarted.setListeningState(null)
        assertNull(ListeningStateRepository(RuntimeEnvironment.getApplication()).getListeningState())
    }
}
