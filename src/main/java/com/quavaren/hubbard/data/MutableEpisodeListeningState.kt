/*
 * Subclass of EpisodeListeningState whose position and duration can be reassigned; duration
 * defaults to the episode's duration, or 0 when there is no episode.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.PodcastEpisode

class MutableEpisodeListeningState(
    episodeId: Int,
    episode: PodcastEpisode?,
    position: Long = 0,
    duration: Long = episode?.duration ?: 0
): EpisodeListeningState(episodeId, episode, position, duration) {

    override var position: Long = position

    override var duration: Long = duration
}
