/*
 * True only for equal ids (two nulls count as equal), a live-listening source and a player that is
 * buffering.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.manager.PlayerManager

fun isBuffering(id: String?, otherId: String?, source: PlayerManager.MediaSource, state: PlayerManager.PlayerState): Boolean =
    id == otherId && source == PlayerManager.MediaSource.LISTEN_LIVE && state == PlayerManager.PlayerState.BUFFERING
