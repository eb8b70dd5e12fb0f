/*
 * Drives the now-playing repository from TestGraph against the Backend server. It switches
 * following on, waits for a first item, then has the server publish the next song over plain HTTP
 * until the answer shows it was delivered. Finally it waits for lastTimelineItem to carry that
 * song's title. The scope is set before isMediaCompanionPlaying is turned on, and the flag is
 * turned off at the end.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Now playing follows the song events the backend publishes through its Pusher endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NowPlayingTest {
    private val graph = TestGraph(RuntimeEnvironment.getApplication())

    @Test
    fun aPublishedSongEventChangesNowPlaying() = runBlocking<Unit> {
        val nowPlaying = graph.nowPlayingRepository
        nowPlaying.serviceScope = graph.scope
        nowPlaying.isMediaCompanionPlaying = true
        // A first non-null item, within 10 s, shows the repository is running before a new song is
        // requested.
        withTimeout(10_000) { nowPlaying.lastTimelineItem.first { it != null } }

        // The backend publishes once the client has subscribed; until then it reaches no one.
        val published = withTimeout(10_000) {
            var song: String? = null
            while (song == null) {
                val answer = OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/pusher/next-song")
                    .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
                // An answer reporting zero deliveries is retried every 200 ms inside the
                // surrounding 10 s timeout.
                if (!answer.contains("\"delivered\": 0")) song = answer else Thread.sleep(200)
            }
            song
        }
        // Pulls the published title out of the raw answer text; the pattern expects exactly one
        // space after the colon.
        val title = Regex("\"title\": \"([^\"]+)\"").find(published)!!.groupValues[1]
        // Other songs may arrive first, so this waits up to 15 s for an item whose title matches,
        // skipping anything that is not a TimelineSong.
        val item = withTimeout(15_000) { nowPlaying.lastTimelineItem.first { (it as? TimelineSong)?.title == title } }
        assertEquals(title, item!!.title)
        nowPlaying.isMediaCompanionPlaying = false
    }
}
