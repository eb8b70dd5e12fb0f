package com.quavaren.hubbard.manager

import android.support.v4.media.session.PlaybackStateCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavaren.hubbard.R
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.jacobsmedia.view.AlertDialogFragment

/**
 * A null state, or a state code no PlayerState matches, maps to NONE; the first matching entry
 * wins.
 */
fun PlaybackStateCompat?.toPlayerState(): PlayerState {
    return PlayerState.values().firstOrNull { it.playbackState == this?.state }
        ?: PlayerState.NONE
}

fun Fragment.showPlaybackCannotContinue() {
    // The tag names the dialog within the fragment manager.
    AlertDialogFragment.newInstance(R.string.offline_playback_cannot_continue, false)
        .show(childFragmentManager, "offline")
}

fun AppCompatActivity.showPlaybackStalled() {
    AlertDialogFragment.newInstance(R.string.player_error_stalled, false)
        .show(supportFragmentManager, "stalled")
}

fun Fragment.showUnmuteToPlay() {
    AlertDialogFragment.newInstance(R.string.unmute_to_listen, false)
        .show(childFragmentManager, "unmute")
}
