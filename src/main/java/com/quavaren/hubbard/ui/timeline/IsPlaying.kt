/*
 * True for equal ids (two nulls match) on a live-listening source whose player is playing or
 * buffering, so buffering also counts as playing.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.manager.PlayerManager

fun isPlaying(id: String?, otherId: String?, source: PlayerManager.MediaSource, state: PlayerManager.PlayerState): Boolean =
    id == otherId && source == PlayerManager.MediaSource.LISTEN_LIVE && (
            state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING)
