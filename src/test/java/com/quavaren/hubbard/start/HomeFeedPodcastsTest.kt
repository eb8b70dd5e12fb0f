/*
 * Walks the home feed and the podcasts tab under Robolectric without logging in. The first test
 * opens each home drawer's See All list. It then downloads an episode, checks that the app's
 * database marks it, cuts the network and follows the offline banner to Downloads. The second test
 * checks the podcasts grid order, pages and refreshes one podcast's episodes, and reads the
 * intents its subscribe buttons start. Rows are found with row and drawer, which scroll 200 px on
 * each miss inside Device.await.
 */
package com.quavaren.hubbard.start

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.di.AppModule
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The home feed and the podcasts from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFeedPodcastsTest {
    /**
     * Runs around every test; the Device helpers used below expect it to be in force.
     */
    @get:Rule
    val device = Device.Started()

    /**
     * A getter, so each use returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each drawer's "See All" opens its list and back returns home; with an episode
     * downloaded, losing the network shows the offline banner, whose button opens the downloads.
     */
    @Test
    fun eachDrawersSeeAllOpensItsListAndOfflineTheBannerLeadsToDownloads() {
        val activity = home()
        // Pairs of drawer title and the screen its See All must open; two drawers share the
        // podcasts screen.
        val seeAll = listOf(
            "Podcasts" to R.id.podcastsFragment, "Latest Episodes" to R.id.podcastsFragment,
            "Station News" to R.id.postsFragment, "Rewards" to R.id.navigation_rewards,
            "Videos" to R.id.videosFragment, "Studio Sessions" to R.id.vimeosFragment,
        )
        for ((label, list) in seeAll) {
            // Each round starts from home, and drawer scrolls back to the top before searching.
            drawer(activity, label).findViewById<View>(R.id.text_home_container_see_all).performClick()
            reach(activity) { screen(activity) == list }
            activity.onBackPressedDispatcher.onBackPressed()
            reach(activity) { screen(activity) == R.id.navigation_home }
        }

        // The listener downloads an episode from the podcasts drawer's Springfield Sound.
        val podcasts = drawer(activity, "Podcasts").findViewById<RecyclerView>(R.id.list_home_container)
        row(podcasts, "Springfield Sound").performClick()
        reach(activity) { screen(activity) == R.id.episodesFragment }
        val episode = row(episodes(activity), "Ep. 11: Open Mic Night")
        // The download control in the episode's row starts the download.
        episode.findViewById<View>(R.id.container_episode_item_download).performClick()
        // The phone's download service finishes once the app has noted the download (id 1202) in its database.
        val database = AppModule.providePodcastDatabase(app)
        // runBlocking lets the test call the DAO from its own thread. The await ends once episode
        // 1202 has a download id.
        Device.await { runBlocking { database.episodeDao().getEpisodeSynchronous(1202) }?.downloadId }
        completeDownload()
        // The list watches the download while it shows: the listener stays until it is saved.
        Device.await { runBlocking { database.episodeDao().getEpisodeSynchronous(1202) }?.takeIf { it.isDownloaded } }
        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { screen(activity) == R.id.navigation_home }

        // The phone loses its network: after a moment the banner shows at the top of the feed.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork must be present, since the onLost call below asserts it is non-null.
        val network = connectivity.activeNetwork
        // Empty capabilities strip every transport and capability from the active network before
        // the callbacks hear it is lost.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        // Every registered network callback is told the network was lost.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network!!) }
        val feed = activity.findViewById<RecyclerView>(R.id.list_home_drawers)
        // The banner sits near the top of the feed, so the search scrolls upward.
        val banner = row(feed, app.getString(R.string.home_offline_message), down = false)
        // Waits until the banner's button is actually shown.
        val downloads = Device.await { banner.findViewById<TextView>(R.id.button_timeline_load_more).takeIf { it.isShown } }
        assertEquals("Go to Downloads", downloads.text.toString())
        downloads.performClick()
        reach(activity) { screen(activity) == R.id.episodesFragment }
        row(episodes(activity), "Ep. 11: Open Mic Night")
        // Pull to refresh is switched off on the Downloads list.
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.refresh_episodes).isEnabled)
    }

    /**
     * The grid in rank order with the promoted groups; Vinyl Vault's 26 episodes come a page at
     * a time as the list scrolls, a pull refreshes them; its only subscribe link is the feed, while
     * Springfield Sound offers Spotify and YouTube.
     */
    @Test
    fun thePodcastsGridPagesAPodcastsEpisodesRefreshesAndOpensItsSubscribeLinks() {
        val activity = home()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.podcastsFragment
        reach(activity) { screen(activity) == R.id.podcastsFragment }
        val grid = activity.findViewById<RecyclerView>(R.id.list_podcasts)
        // The first four non-empty texts must be the grid's heading and then the top three
        // podcasts, which fixes the rank order.
        Device.await { true.takeIf { texts(grid).filter { it.isNotEmpty() }.take(4) == listOf("Podcasts", "The Morning Buzz Recap", "Springfield Sound", "Vinyl Vault") } }
        row(grid, "Staff Picks")
        row(grid, "New & Noteworthy")
        // Back to the top, so the upward search for Vinyl Vault starts from the first row.
        grid.scrollToPosition(0)
        row(grid, "Vinyl Vault", down = false).performClick()

        reach(activity) { screen(activity) == R.id.episodesFragment }
        val list = episodes(activity)
        row(list, "Vinyl Vault #26")
        // The first page holds 24; the last two come when the list reaches its end.
        row(list, "Vinyl Vault #1")
        // The header sits above the episodes, so this search scrolls back up.
        val header = row(list, "Vinyl Vault", down = false)
        // The shown state of the four subscribe buttons, in this order: only the last one, the RSS
        // feed button, shows.
        assertEquals(listOf(false, false, false, true), listOf(R.id.button_episodes_header_apple,
            R.id.button_episodes_header_spotify, R.id.button_episodes_header_youtube, R.id.button_episodes_header_rss)
            .map { header.findViewById<View>(it).isShown })

        // The pull to refresh: the list is fetched again and the spinner goes.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refresh_episodes)
        assertTrue(refresh.isEnabled)
        // Set by hand because calling the listener directly does not show the spinner; the app
        // clearing it marks the refresh as done.
        refresh.isRefreshing = true
        pull(refresh)
        Device.await { true.takeIf { !refresh.isRefreshing } }
        // The newest episode is listed again after the refresh.
        row(list, "Vinyl Vault #26", down = false)

        header.findViewById<View>(R.id.button_episodes_header_rss).performClick()
        val feed = Device.await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, feed.action)
        // The feed intent must carry both the podcast's feed URI and the RSS MIME type.
        assertEquals(Uri.parse("https://www.station.example/feed/podcast/vinyl-vault/"), feed.data)
        assertEquals("application/rss+xml", feed.type)

        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { screen(activity) == R.id.podcastsFragment }
        // The grid kept its scroll position, so Springfield Sound is searched upward.
        row(grid, "Springfield Sound", down = false).performClick()
        reach(activity) { screen(activity) == R.id.episodesFragment }
        val sound = row(episodes(activity), "Springfield Sound", down = false)
        // Waits for the links to load before checking which buttons show.
        Device.await { true.takeIf { sound.findViewById<View>(R.id.button_episodes_header_spotify).isShown } }
        assertFalse(sound.findViewById<View>(R.id.button_episodes_header_apple).isShown)
        assertTrue(sound.findViewById<View>(R.id.button_episodes_header_youtube).isShown)
        sound.findViewById<View>(R.id.button_episodes_header_spotify).performClick()
        assertEquals(Uri.parse("https://open.spotify.com/show/whubspringfieldsound"), Device.await { shadowOf(activity).nextStartedActivity }.data)
    }

    /** Launched, past the splash and the featured reward's popup, on home. */
    private fun home(): MainActivity {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        reach(activity) { screen(activity) == R.id.navigation_home }
        return activity
    }

    /** The home drawer titled [label], scrolled to. */
    private fun drawer(activity: MainActivity, label: String): View {
        // Starts from the top each time so the search only ever scrolls down, 200 px per miss.
        val feed = activity.findViewById<RecyclerView>(R.id.list_home_drawers)
        feed.scrollToPosition(0)
        return Device.await {
            // Matched on the drawer's title view exactly, not on any text in the row.
            rows(feed).firstOrNull { it.findViewById<TextView>(R.id.text_home_container_title)?.text?.toString() == label }
                ?: null.also { feed.scrollBy(0, 200) }
        }
    }

    private fun episodes(activity: MainActivity): RecyclerView = activity.findViewById(R.id.list_episodes)

    /** What the phone's download service does with the app's one request: fetch the file and report it done. */
    private fun completeDownload() {
        // Waits until exactly one request is recorded, then looks it up by the id of the first
        // query row.
        val downloadManager = shadowOf(app.getSystemService(DownloadManager::class.java))
        val request = shadowOf(Device.await { downloadManager.takeIf { it.requestCount == 1 } }.getRequest(
            Device.await {
                app.getSystemService(DownloadManager::class.java).query(DownloadManager.Query()).use { rows ->
                    if (rows.moveToFirst()) rows.getLong(rows.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) else null
                }
            }))
        // Parent folders are made first; the file's bytes come from reading the request's URI.
        File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        // The successful status is what the app's download watching waits for.
        request.status = DownloadManager.STATUS_SUCCESSFUL
    }

    /** The user's pull: the layout's refresh listener is told, as at the end of the drag. */
    private fun pull(refresh: SwipeRefreshLayout) {
        // The listener is private in SwipeRefreshLayout, so it is read by reflection from the
        // declared field mListener and called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The row of [list] showing [text], scrolling to it as the user would. */
    private fun row(list: RecyclerView, text: String, down: Boolean = true): View = Device.await {
        // down sets the scroll direction: +200 px per miss when true, −200 px when false.
        rows(list).firstOrNull { text in texts(it) } ?: null.also { list.scrollBy(0, if (down) 200 else -200) }
    }
}
