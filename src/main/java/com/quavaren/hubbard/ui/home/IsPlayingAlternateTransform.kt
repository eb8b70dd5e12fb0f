/*
 * True only when s equals id, the source is live listening, and the player is playing or
 * buffering.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.manager.PlayerManager

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun isPlayingAlternate(
    id: String,
    s: String?,
    source: PlayerManager.MediaSource,
    state: PlayerManager.PlayerState
) = s == id &&
        source == PlayerManager.MediaSource.LISTEN_LIVE &&
        (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING)
