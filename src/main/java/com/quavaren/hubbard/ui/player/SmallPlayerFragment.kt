/*
 * Hosts the mini player view bound to SmallPlayerViewModel and adds a touch listener that lets it
 * be dragged sideways. The activity's NavigationViewModel is handed to the view model in onCreate.
 * isPlaying restores the view after a swipe, and showUnmuteToPlay events raise the unmute prompt.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.quavaren.hubbard.ui.player

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.databinding.FragmentSmallPlayerBinding
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.flow.onEach

/**
 * The mini player along the bottom: artwork, title and play/stop; a tap opens the live card or
 * the podcast card, and swiping it away sideways stops playback and hides it.
 */
@AndroidEntryPoint
class SmallPlayerFragment : Hilt_SmallPlayerFragment() {

    private val viewModel by viewModels<SmallPlayerViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    /**
     * This is nullable because the view can be destroyed while the fragment lives on;
     * onDestroyView clears it.
     */
    private var binding: FragmentSmallPlayerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSmallPlayerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setOnTouchListener(SwipeAwayListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was just set in onCreateView, so the early return only satisfies the
        // nullable type.
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A player swiped away comes back in place when something plays again.
        viewModel.isPlaying.observe(viewLifecycleOwner) { playing ->
            if (playing) {
                // Undoes a completed swipe, which otherwise leaves the view off screen and fully
                // transparent.
                binding.root.translationX = 0f
                binding.root.alpha = 1f
            }
        }

        viewModel.showUnmuteToPlay.onEach { show ->
            if (show) showUnmuteToPlay()
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Lets the player follow a sideways drag. Let go past a third of its width it slides out and
     * [SmallPlayerViewModel.onSwiped] stops playback; otherwise it springs back. A touch that never
     * becomes a drag stays a tap.
     */
    private inner class SwipeAwayListener : View.OnTouchListener {
        private var downX = 0f
        private var isDragging = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // rawX is in screen coordinates, so dx stays correct even though the view
                    // moves under the finger.
                    downX = event.rawX
                    isDragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    // A drag starts only once the finger passes the system touch slop, so jitter
                    // during a tap is not taken for a drag.
                    if (!isDragging && abs(dx) > ViewConfiguration.get(view.context).scaledTouchSlop) {
                        isDragging = true
                        // Clearing the pressed state and any pending long press keeps a drag from
                        // also acting as a press.
                        view.isPressed = false
                        view.cancelLongPress()
                    }
                    if (isDragging) {
                        view.translationX = dx
                        // The view fades with distance: a drag of half the width gives alpha 0.5,
                        // and a full width or more gives 0.
                        view.alpha = 1f - (abs(dx) / view.width).coerceAtMost(1f)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDragging) {
                        isDragging = false
                        val dx = event.rawX - downX
                        // A cancel always springs back. For example, on a 300 px wide view a
                        // release 120 px from the start passes the 100 px threshold and slides out
                        // in the drag's direction.
                        if (event.actionMasked == MotionEvent.ACTION_UP && abs(dx) > view.width / 3f) {
                            // onSwiped is called when the slide-out animation ends, not at
                            // release.
                            view.animate()
                                .translationX(if (dx > 0) view.width.toFloat() else -view.width.toFloat())
                                .alpha(0f)
                                .withEndAction { viewModel.onSwiped() }
                        } else {
                            view.animate().translationX(0f).alpha(1f)
                        }
                        // Consuming the up event of a drag keeps the view's click handling from
                        // treating it as a tap.
                        return true
                    }
                }
            }
            // Events are consumed only during a drag; the down and all tap events go on to normal
            // click handling.
            return isDragging
        }
    }
}
