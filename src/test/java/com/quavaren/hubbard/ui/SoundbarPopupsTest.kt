/*
 * Checks that SoundbarViewModel shows the sounds, title and description the backend serves. It
 * also checks that a changed soundbar appears only after a pull-to-refresh, while a new screen
 * opened within the cache's age still shows the earlier list. soundbar() builds a view model and
 * keeps its flows collected in viewModelScope. serveSounds replaces the backend's list through its
 * stub/soundbar endpoint, and the refresh test undoes that in a finally block so later tests see
 * the three seeded sounds again.
 */
package com.quavaren.hubbard.ui

import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.api.SoundbarSound
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The soundbar screen's view model as Hilt builds it, against the backend stand-in. (The popups,
 * the splash and the members-only dialog keep their rules in the fragments, which need the Hilt
 * component to attach; the same holds for playing and stopping a sound, done by SoundbarFragment's
 * MediaPlayer.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SoundbarPopupsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)

    /**
     * The three sounds the backend starts with, in served order. The equality checks compare
     * against this list, so ids, labels, URLs and order must all match.
     */
    private val seeded = listOf(
        SoundbarSound(1, "Station ID", "${Backend.url}media/chime.wav"),
        SoundbarSound(2, "Air Horn", "${Backend.url}media/tone.wav"),
        SoundbarSound(3, "Rimshot", "${Backend.url}media/chime.wav"),
    )

    /** The view model with its flows collected, as the screen's bindings and list do. */
    private fun soundbar() = SoundbarViewModel(graph.appConfigRepository, AppModule.provideSoundbarTitle(context)).apply {
        // merge collects all four flows in one coroutine. collect() with no action only keeps them
        // subscribed, so the .value reads in the tests reflect what was loaded.
        viewModelScope.launch { merge(sounds, isLoading, title, description).collect() }
    }

    /** The station edits its soundbar (the stand-in's control). */
    private fun serveSounds(sounds: List<SoundbarSound>) {
        // Labels and URLs are written into the JSON without escaping, so they must contain no
        // quotes or backslashes.
        val data = sounds.joinToString(",", "[", "]") { """{"id": ${it.id}, "label": "${it.label}", "url": "${it.url}"}""" }
        // execute() blocks until the backend answers; close() releases the response, whose body is
        // never read.
        OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/soundbar")
            .post("""{"data": $data}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun theSoundsShowAsServedUnderTheSoundbarsTitle() {
        val soundbar = soundbar()
        assertEquals(seeded, awaitOnMain { soundbar.sounds.value.takeIf { it.isNotEmpty() } })
        assertEquals("Soundbar", soundbar.title.value)
        assertEquals("Tap a sound to play it.", soundbar.description.value)
        // takeIf { !it } turns true into null, so the wait lasts until loading is false, and the
        // assertion then checks that false.
        assertFalse(awaitOnMain { soundbar.isLoading.value.takeIf { !it } })
    }

    @Test
    fun aChangedSoundbarShowsOnlyAfterPullToRefresh() {
        val soundbar = soundbar()
        awaitOnMain { soundbar.sounds.value.takeIf { it.isNotEmpty() } }
        val cowbell = SoundbarSound(99, "Cowbell", "${Backend.url}media/tone.wav")
        // The cowbell is served from now on, but the screen should show it only after a refresh.
        serveSounds(seeded + cowbell)
        try {
            // A new screen within the cache's age shows the soundbar loaded before.
            val again = soundbar()
            assertEquals(seeded, awaitOnMain { again.sounds.value.takeIf { it.isNotEmpty() } })

            soundbar.onRefresh()
            // Waits for size 4, the three seeded sounds plus the cowbell, which is the refreshed
            // list.
            assertEquals(seeded + cowbell, awaitOnMain { soundbar.sounds.value.takeIf { it.size == 4 } })
            assertFalse(awaitOnMain { soundbar.isLoading.value.takeIf { !it } })
        } finally {
            // Restores the seeded list even when an assertion fails, because the served list lives
            // on the backend and outlives this test.
            serveSounds(seeded)
        }
    }
}
