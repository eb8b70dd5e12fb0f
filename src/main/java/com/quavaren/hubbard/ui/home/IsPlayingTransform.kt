/*
 * True only when s is null, the source is live listening, and the player is playing or buffering;
 * isPlayingAlternate covers a non-null s.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.manager.PlayerManager

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun isPlaying(
    s: String?,
    state: PlayerManager.PlayerState,
    source: PlayerManager.MediaSource
) = s == null &&
        source == PlayerManager.MediaSource.LISTEN_LIVE &&
        (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING)
