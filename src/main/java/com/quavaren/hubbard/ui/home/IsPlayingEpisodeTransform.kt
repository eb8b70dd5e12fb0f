/*
 * True when a nonzero id equals pair.second and the player is playing or buffering; the pair's
 * first value is ignored.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.manager.PlayerManager
import kotlin.Pair

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun isPlayingEpisode(
    id: Int,
    pair: Pair<Int, Int>,
    state: PlayerManager.PlayerState
) = id != 0 &&
        id == pair.second &&
        (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING)
