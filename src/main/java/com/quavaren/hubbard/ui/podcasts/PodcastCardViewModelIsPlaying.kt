package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.manager.PlayerManager.PlayerState

/** combine() body for [PodcastCardViewModel.isPlaying]. */
internal fun combineIsPlaying(isEpisodeForPlayer: Boolean, state: PlayerState): Boolean =
    isEpisodeForPlayer && (state == PlayerState.BUFFERING || state == PlayerState.PLAYING)
