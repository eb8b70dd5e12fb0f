/*
 * Playback progress for one episode, with duration defaulting to the episode's own or 0.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.PodcastEpisode

open class EpisodeListeningState(
    val episodeId: Int,
    val episode: PodcastEpisode?,
    open val position: Long = 0,
    open val duration: Long = episode?.duration ?: 0
)
