/*
 * Shows one podcast episode as a card with rounded top corners, with its state and actions held in
 * PodcastCardViewModel. The fragment hands the view model the activity-wide NavigationViewModel
 * and an episode, either from navigation arguments in onCreate or later through setEpisode or
 * setEpisodeId. It forwards resume, pause and seek bar gestures to the view model. It reacts to
 * the view model's LiveData and flows by loading artwork, asking to confirm removal, opening a
 * share chooser and showing offline, unmute and members-only prompts. Every observer is tied to
 * the view lifecycle, so it stops when the view is destroyed.
 */
package com.quavaren.hubbard.ui.podcasts

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.SeekBar
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.databinding.FragmentPodcastCardBinding
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.ui.membership.MembersOnlyDialog
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Shows the info card for a podcast episode. Has its own [viewModel].
 *
 * The episode comes from the navigation arguments, or from [setEpisode] / [setEpisodeId].
 */
@AndroidEntryPoint
class PodcastCardFragment : Hilt_PodcastCardFragment() {
    /**
     * Scoped to this fragment, so each card has its own instance, while navigationViewModel is
     * shared by all fragments of the activity.
     */
    internal val viewModel: PodcastCardViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: PodcastCardFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPodcastCardBinding

    /**
     * Lazy because requireContext() throws until the fragment is attached; it is first built
     * inside the imageUrl observer and then reused for every background load.
     */
    private val blurTransformation by lazy {
        BlurTransformation(
            requireContext(),
            25,
            BLUR_REPEAT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setEpisode below, so the reference is already in place when the episode
        // is applied.
        viewModel.navigationViewModel = navigationViewModel
        // The argument is optional: when it is null nothing is set here and the episode must come
        // through setEpisode or setEpisodeId. A null episodeList stays null after the conversion
        // to a list.
        args.episodeItem?.also { episodeItem ->
            val play = args.play
            val episodeList = args.episodeList?.toList()
            viewModel.setEpisode(episodeItem, play, episodeList)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPodcastCardBinding.inflate(inflater, container, false)
        val cornerRadius = resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        binding.root.apply {
            // The rectangle runs past the bottom edge by the radius, for example a 400 px view
            // with a 16 px radius gets a rect bottom of 416, so the rounded bottom corners fall
            // outside the view and are clipped away.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // extend below the view so only the top corners are rounded
                    outline.setRoundRect(0, 0, view.width, (view.height + cornerRadius).toInt(), cornerRadius)
                }
            }
            // Without this the outline would only shape the shadow, and the content would keep
            // square corners.
            clipToOutline = true
        }

        // keep the content clear of the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollPodcastCard) { view, insets ->
            val navBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
            val vMargin = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            // The bottom padding is the margin plus the navigation bar height, for example 16 + 48
            // = 64 px; ignoring visibility keeps the same padding while the bar is hidden.
            view.setPadding(view.paddingLeft,view.paddingTop, view.paddingRight, vMargin + navBarInsets.bottom)
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }

        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding needs a lifecycle owner to observe LiveData, and the included restricted
        // layout needs its own owner.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.includePodcastCardRestricted.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel

        binding.seekbarPlayerCard.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Changes made by code are dropped, so only user drags reach the view model, given
                // as progress and max, for example 30 of 120.
                seekBar?.takeIf { fromUser }?.also { viewModel.onTrackingChange(progress.toLong(), it.max.toLong()) }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBar?.also { viewModel.onTrackingStart() }
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.also { viewModel.onTrackingStop(it.progress.toLong(), it.max.toLong()) }
            }
        })
        // The same URL is loaded twice, once sharp with the palette transformation and once
        // blurred into the background. A null URL leaves both images as they were.
        viewModel.imageUrl.observe(viewLifecycleOwner) { imageUrl ->
            imageUrl?.also {
                Glide.with(this)
                    .load(it)
                    .transform(viewModel.getPaletteTransformation(it))
                    .into(binding.imagePodcastCard)

                // blur image
                Glide.with(this)
                    .load(it)
                    .transform(blurTransformation)
                    .into(binding.backgroundPodcastCard)
            }
        }
        // Only a true value opens the dialog, and the dialog's answer comes back to this fragment
        // through AlertDialogListener.
        viewModel.confirmRemove.onEach {
            if (it) {
                val dialog = AlertDialogFragment.newInstance(
                    R.string.download_remove_message, true)
                dialog.setAlertDialogFragmentListener(AlertDialogListener(this))
                dialog.show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)
        // The share text falls back to the app_name resource when the view model gives no app
        // name.
        viewModel.share.onEach { episode ->
            ShareCompat.IntentBuilder(requireContext())
                .setChooserTitle(R.string.episode_share_chooser)
                .setType("text/plain")
                .setText(
                    getString(
                        R.string.episode_share_format,
                        episode.title,
                        viewModel.appName ?: getString(R.string.app_name),
                        episode.link)
                )
                .startChooser()
        }.observeInLifecycle(viewLifecycleOwner)
        viewModel.showOfflineAlert.onEach {
            if (it) showPlaybackCannotContinue()
        }.observeInLifecycle(viewLifecycleOwner)
        viewModel.showUnmuteToPlay.onEach {
            if (it) showUnmuteToPlay()
        }.observeInLifecycle(viewLifecycleOwner)
        // Records the members-only flag as it stood when the view was created.
        Sentry.addBreadcrumb("PodcastCardF onViewCreated showMembersOnly is ${viewModel.showMembersOnly.value}")
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view drops below STARTED and restarts on return, so
            // the dialog is never shown while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showMembersOnly.collect {
                    if (it) {
                        // The flag is reported as handled even when no dialog follows; the dialog
                        // appears only when confirmRestrictedEpisode is also true.
                        viewModel.showMembersOnlyHandled()
                        if (viewModel.confirmRestrictedEpisode) {
                            MembersOnlyDialog().show(childFragmentManager, "Members Only")
                        }
                    }
                }
            }
        }
    }

    /**
     * Goes straight to the view model, so it replaces whatever episode the navigation arguments
     * set in onCreate.
     */
    fun setEpisode(podcastEpisode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        viewModel.setEpisode(podcastEpisode, play, episodeList)
    }

    fun setEpisodeId(slugOrId: String) {
        viewModel.setEpisodeId(slugOrId)
    }

    companion object {
        private const val BLUR_REPEAT = 7

    }
}
