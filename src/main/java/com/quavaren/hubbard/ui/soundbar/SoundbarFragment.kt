/*
 * Shows the sounds from the view model in a list under a header and plays a tapped sound through
 * one MediaPlayer, which is created on first use and reused. Tapping the row that is playing stops
 * it instead. playingId holds the id of the sound being prepared or played, with 0 meaning idle,
 * and each bound row maps it to its own selected flag, so the highlight follows playback.
 * Preparation is asynchronous: playSound sets isPreparing and onPrepared starts the player only
 * while playingId is nonzero. Playback stops in onStop and the player is released in
 * onDestroyView.
 */
package com.quavaren.hubbard.ui.soundbar

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.SoundbarSound
import com.quavaren.hubbard.databinding.FragmentSoundbarBinding
import com.quavaren.hubbard.databinding.ItemSoundbarSoundBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SoundbarFragment : Hilt_SoundbarFragment(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener {

    private var _binding: FragmentSoundbarBinding? = null
    /**
     * Throws IllegalStateException outside the onCreateView to onDestroyView span, when _binding
     * is null.
     */
    private val binding get() = checkNotNull(_binding)

    val viewModel by viewModels<SoundbarViewModel>()
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * 0 stands for no sound selected; onCompletion and stopPlayback both return it to 0.
     */
    private val playingId = MutableStateFlow(0)
    /**
     * Tells stopPlayback whether preparation is unfinished, in which case reset is used instead of
     * stop.
     */
    private var isPreparing = false
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoundbarBinding.inflate(inflater, container, false)

        binding.listSoundbar.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = SoundListAdapter()
        binding.listSoundbar.adapter = ConcatAdapter(
            HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_soundbar_header, viewModel),
            adapter
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on each return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.sounds.collect { sounds ->
                        adapter.submitList(sounds)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.SOUNDBAR)
    }

    override fun onStop() {
        super.onStop()
        stopPlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field makes playSound build a fresh player with its listeners if the view is
        // created again.
        mediaPlayer?.release()
        mediaPlayer = null
        _binding = null
    }

    private fun onSoundClick(sound: SoundbarSound) {
        // Comparing with playingId makes a second tap on the same row a stop toggle.
        if (playingId.value == sound.id) {
            stopPlayback()
        } else {
            playSound(sound)
        }
    }

    /**
     * @return false if the data source for the sound could not be set.
     */
    private fun playSound(sound: SoundbarSound): Boolean {
        // Stops whatever is current first, since one player is shared by all rows.
        stopPlayback()

        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setOnCompletionListener(this@SoundbarFragment)
                setOnErrorListener(this@SoundbarFragment)
                setOnPreparedListener(this@SoundbarFragment)
            }
        }
        mediaPlayer?.run {
            // Returns the player to its idle state so setDataSource is allowed after a stop, a
            // completion or an error.
            reset()
            try {
                setDataSource(sound.url)
                prepareAsync()
                isPreparing = true
                // Set only after prepareAsync returns, so a failed source never marks a row
                // selected.
                playingId.update { sound.id }
            } catch (e: IOException) {
                SentryLogcatAdapter.w("SoundbarF", "Error setting playback data source", e)
                return false
            }
        }

        return true
    }

    private fun stopPlayback() {
        if (playingId.value != 0) {
            mediaPlayer?.apply {
                // MediaPlayer does not allow stop() while preparing, so reset abandons the
                // preparation instead.
                if (isPreparing) reset()
                else stop()
            }
            playingId.update { 0 }
        }
        // Cleared in every case, including when nothing was playing.
        isPreparing = false
    }

    override fun onPrepared(mp: MediaPlayer) {
        isPreparing = false
        // If the user stopped during preparation, playingId is 0 and the prepared player is not
        // started.
        if (playingId.value != 0) mediaPlayer?.start()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.d("SoundbarF", "Error with playback: $what - $extra")
        // Returning true tells MediaPlayer the error is handled, so onCompletion is not called for
        // it.
        mediaPlayer?.reset()
        return true
    }

    override fun onCompletion(mp: MediaPlayer) {
        // Clears every row's selection; the player is reset on the next playSound.
        playingId.update { 0 }
    }

    /**
     * Inner so rows can reach playingId, onSoundClick and the fragment's view model.
     */
    inner class SoundListAdapter : BaseListAdapter<SoundbarSound>(SoundbarSound.DIFF_CALLBACK, viewLifecycleOwner) {
        override fun getLayoutIdForPosition(position: Int) = R.layout.item_soundbar_sound

        override fun isViewTypeClickable(viewType: Int) = true

        override fun onItemClick(position: Int) = onSoundClick(getItem(position))

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                (binding as? ItemSoundbarSoundBinding)?.viewModel = viewModel
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder.binding as? ItemSoundbarSoundBinding)?.apply {
                val id = getItem(position).id
                // Each bind builds a new StateFlow in the view lifecycle scope; for a row with id
                // 7 it emits true only while playingId is 7, starting false until first collected.
                selected = playingId.map { playingId: Int -> playingId == id }
                    .stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Lazily, false)
            }

            super.onBindViewHolder(holder, position)
        }
    }
}
