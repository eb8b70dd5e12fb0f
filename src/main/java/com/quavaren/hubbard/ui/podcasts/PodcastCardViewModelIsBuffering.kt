package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.manager.PlayerManager.PlayerState

/** combine() body for [PodcastCardViewModel.isBuffering]. */
internal fun combineIsBuffering(isEpisodeForPlayer: Boolean, state: PlayerState): Boolean =
    isEpisodeForPlayer && state == PlayerState.BUFFERING
