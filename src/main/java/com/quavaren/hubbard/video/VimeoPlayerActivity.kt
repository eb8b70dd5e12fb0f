/*
 * Reads the title and stream url from the navigation args. A new ExoPlayer is built in onStart and
 * released in onStop. The playback position is carried between them in a field and across
 * recreation in the saved state bundle.
 */
package com.quavaren.hubbard.video

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.navArgs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ActivityVimeoPlayerBinding

/**
 * Plays a Vimeo video's stream (its HLS address) full screen; the close button of the controls
 * ends the activity. The player exists only while the activity is started and picks up where it
 * stopped.
 */
class VimeoPlayerActivity : AppCompatActivity() {

    private val args: VimeoPlayerActivityArgs by navArgs()

    private lateinit var binding: ActivityVimeoPlayerBinding

    private var player: ExoPlayer? = null

    /**
     * Playback position in milliseconds. It is restored in onCreate, set in onStop, and used as
     * the start point of the next player.
     */
    private var position = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVimeoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = args.title
        position = savedInstanceState?.getLong(STATE_POSITION) ?: 0L

        // The controls' own views are looked up by id: the player view swaps exo_progress_placeholder
        // for its time bar, so the controls no longer match HbiStyledPlayerControlViewBinding.
        binding.playerVimeoPlayer.findViewById<View>(R.id.hbi_exo_close).setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        player = ExoPlayer.Builder(this).build().also {
            binding.playerVimeoPlayer.player = it
            // The second argument is the start position, so a restarted activity resumes from the
            // position onStop recorded.
            it.setMediaItem(MediaItem.fromUri(args.url), position)
            it.playWhenReady = true
            it.prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            // The position is taken before release, and the view is detached first, so the view
            // never points at a released player.
            position = it.currentPosition
            binding.playerVimeoPlayer.player = null
            it.release()
        }
        player = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A live player gives its current position. Once onStop has run, the player is null and
        // the stored value is used, for example 42000 after stopping at 42 seconds.
        outState.putLong(STATE_POSITION, player?.currentPosition ?: position)
    }

    companion object {
        private const val STATE_POSITION = "position"
    }
}
