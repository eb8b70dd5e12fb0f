package com.quavaren.hubbard.ui.podcasts

import android.util.Log

import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.repository.Resource

import io.sentry.Sentry

/**
 * Body of [PodcastCardViewModel.setEpisode]: restricted re-check, downloaded-episode
 * short-circuit and saved-episode lookup.
 */
internal suspend fun PodcastCardViewModel.loadEpisode(
    podcastEpisode: PodcastEpisode,
    shouldPlay: Boolean,
    episodes: List<PodcastEpisode>?,
) {
    // Only restricted episodes with no audio URL are re-checked, and only when a user is signed
    // in; otherwise the regular path below runs.
    if (podcastEpisode.isRestricted && podcastEpisode.audioUrl.isEmpty()) {
        val hasAuth = userRepository.userState.value.data != null
        if (hasAuth) {
            // Re-check restricted status server-side
            Log.d("PodcastCardVM", "setEpisode: Reloading episode data to check for restricted change")
            // Every branch of the when below reaches the setLoading(false) call, so the loading
            // flag set here is cleared before returning.
            navigationViewModel?.setLoading(true, loadingTag)
            when (val result = podcastRepository.getRestrictedEpisodeSynchronous(podcastEpisode.id)) {
                is Resource.Success -> {
                    val refreshed = result.data
                    Sentry.addBreadcrumb(
                        "PodcastCardVM got episode with restricted ${refreshed.isRestricted}",
                        "paywall",
                    )
                    // Even after a refresh, playback starts only if the server says the episode is
                    // no longer restricted.
                    val playEpisode = shouldPlay && !refreshed.isRestricted
                    // Prefer the caller-supplied list
                    val updatedEpisodeList = episodes
                        ?: podcastRepository.getEpisodeList(refreshed)
                    updateEpisode(refreshed, playEpisode, updatedEpisodeList)
                }
                is Resource.Error -> {
                    // Server couldn't confirm — fall back to cached data
                    val updatedEpisodeList = episodes
                        ?: podcastRepository.getEpisodeList(podcastEpisode)
                    // Playback is never started when the restricted status could not be confirmed.
                    updateEpisode(podcastEpisode, play = false, updatedEpisodeList)
                }
                is Resource.Loading -> { /* continue as-is */ }
            }
            navigationViewModel?.setLoading(false, loadingTag)
            return
        }
        // No auth — fall through to the regular path
    }

    // If episode has localUri (downloaded), use it as-is
    if (podcastEpisode.localUri != null) {
        // A downloaded episode keeps the caller's play request and skips the restricted and
        // saved-episode checks.
        val updatedEpisodeList = episodes
            ?: podcastRepository.getEpisodeList(podcastEpisode)
        updateEpisode(podcastEpisode, shouldPlay, updatedEpisodeList)
        return
    }

    // Check if there's a saved version with download info
    val savedEpisode = podcastRepository.getSavedEpisode(podcastEpisode.id)
    // A saved copy replaces the passed episode, but the episode list is still derived from the
    // passed one.
    val episodeToUse = savedEpisode ?: podcastEpisode

    // Don't auto-play restricted episodes
    val playEpisode = shouldPlay && !episodeToUse.isRestricted

    val updatedEpisodeList = episodes
        ?: podcastRepository.getEpisodeList(podcastEpisode)
    updateEpisode(episodeToUse, playEpisode, updatedEpisodeList)
}
