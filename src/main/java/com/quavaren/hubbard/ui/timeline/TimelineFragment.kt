/*
 * Shows a player card with the current artwork drawn sharp in front and blurred behind it. Below
 * that is a list of either recently played songs or upcoming shows, and each list ends in a
 * load-more row bound to the view model. onCreate wires the activity-scoped navigation view model
 * into TimelineViewModel and hands it the navigation command. onViewCreated then observes artwork,
 * list data and a flow of one-shot actions, and each action opens a dialog or a playback prompt.
 * The binding exists only between onCreateView and onDestroyView, and resume and pause are
 * forwarded to the view model.
 */
package com.quavaren.hubbard.ui.timeline

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.databinding.FragmentTimelineCardBinding
import com.quavaren.hubbard.databinding.ItemRecentlyPlayedBinding
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.ui.home.SmackSuccessListener
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment() {

    /**
     * Scoped to this fragment, while navigationViewModel below is shared with every fragment of
     * the hosting activity.
     */
    private val viewModel by viewModels<TimelineViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val args by navArgs<TimelineFragmentArgs>()

    /**
     * Nullable so it can be dropped in onDestroyView; code that runs later must check it rather
     * than assume a view exists.
     */
    private var binding: FragmentTimelineCardBinding? = null

    // use lazy because we can't create it until after Context attaches
    private val blurTransformation by lazy {
        // Built on the first artwork load, which happens after attach, and then reused for every
        // blurred background load.
        BlurTransformation(
            requireContext(),
            25,
            BLUR_REPEAT
        )
    }

    /**
     * Stored on the view model rather than in a fragment field, so the value lives as long as the
     * view model does.
     */
    var alternateStreamId: String?
        get() = viewModel.alternateStreamId
        set(value) { viewModel.alternateStreamId = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the command is handled, so handling the command can already reach the
        // navigation view model.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.onCommand(args.command)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTimelineCardBinding.inflate(inflater, container, false)
        this.binding = binding
        val bottomSheetCorner = resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        // Together with clipToOutline, this clips the card and all its children to the outline
        // built from the bottom sheet corner radius.
        binding.root.outlineProvider = TimelineOutlineProvider(bottomSheetCorner)
        binding.root.clipToOutline = true
        ViewCompat.setOnApplyWindowInsetsListener(binding.listPlayerCardRecentlyPlayed) { view, windowInsets ->
            val systemBarInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
            Log.d("TimelineFragment", "on apply footer insets: ${systemBarInsets.bottom}")
            val margin = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            // For example, a 48 px navigation bar plus a 16 px margin gives 64 px of bottom
            // padding. The insets are returned unconsumed so other views still receive them.
            val bottom = systemBarInsets.bottom + margin
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            windowInsets
        }

        // Captured by the listener below; each call to onCreateView starts a fresh value at 0.
        var lastWidth = 0
        binding.imagePlayerCard.viewTreeObserver.addOnGlobalLayoutListener {
            val width = binding.imagePlayerCard.width
            // Global layout callbacks fire on every layout pass, so resizing happens only when the
            // artwork width actually changes.
            if (lastWidth != width) {
                lastWidth = width
                val layoutParams = binding.smackPlayerCard.layoutParams
                val smackSize = (width * 0.5).roundToInt()
                // The badge only ever grows. A width of 300 sets it to 150, and a later width of
                // 200 gives 100, which is smaller, so 150 stays. Negative MATCH_PARENT or
                // WRAP_CONTENT values are always replaced by the first positive size.
                if (smackSize > layoutParams.width) {
                    layoutParams.width = smackSize
                    layoutParams.height = smackSize
                    binding.smackPlayerCard.layoutParams = layoutParams
                }
            }
        }
        binding.listPlayerCardRecentlyPlayed.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if the view has already been torn down.
        val binding = binding ?: return
        // Needed for LiveData used in the layout's binding expressions to update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Falls back in order: the artwork URL, then the backup background for the blurred layer
        // only, then the launcher icon. A null URL skips straight to the default album image.
        viewModel.artworkUrl.observe(viewLifecycleOwner) { artworkUrl ->
            artworkUrl?.let {
                // The front image uses a palette transformation that the view model supplies for
                // this URL.
                Glide.with(this)
                    .load(it)
                    .transform(viewModel.getPaletteTransformation(it))
                    .into(binding.imagePlayerCard)
                val success = Glide.with(this)
                    .load(artworkUrl)
                    .transform(blurTransformation)
                    .into(binding.backgroundPlayerCard)
                if (success != null) {
                    return@observe
                }
            }
            Glide.with(this)
                .load(R.drawable.default_album)
                .into(binding.imagePlayerCard)
            val backupArtwork = viewModel.backupBackgroundArtwork
            if (backupArtwork != null) {
                val backupSuccess = Glide.with(this)
                    .load(backupArtwork)
                    .transform(blurTransformation)
                    .into(binding.backgroundPlayerCard)
                if (backupSuccess != null) {
                    return@observe
                }
            }
            Glide.with(this)
                .load(R.drawable.ic_launcher)
                .transform(blurTransformation)
                .into(binding.backgroundPlayerCard)
        }

        // The mode is read once per view creation, so the adapter and its observed data are never
        // swapped while the view exists.
        if (viewModel.isShowMode) {
            val adapter = ShowsAdapter()
            binding.listPlayerCardRecentlyPlayed.adapter = adapter
            viewModel.upcomingShows.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }
        } else {
            val adapter = RecentlyPlayedAdapter()
            binding.listPlayerCardRecentlyPlayed.adapter = adapter
            viewModel.recentlyPlayedSongs.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }
        }

        // All handling happens in onEach; FlowObserver collects the flow only while the view
        // lifecycle allows it, which is why its block is empty.
        val actionFlow = viewModel.timelineAction.onEach { action ->
            when (action) {
                TimelineViewModel.TimelineAction.SMACK_NOT_LOGGED_IN -> {
                    // The listener gets this fragment so it can act on the dialog's result; every
                    // dialog here is shown under the same "alert" tag in the child fragment
                    // manager.
                    AlertDialogFragment.newInstance(R.string.reward_smack_log_in, true).also { dialog ->
                        dialog.setAlertDialogFragmentListener(SmackNotLoggedInListener(this))
                        dialog.show(childFragmentManager, "alert")
                    }
                }
                TimelineViewModel.TimelineAction.SMACK_ALREADY_ENTERED -> {
                    AlertDialogFragment.newInstance(R.string.reward_check_already_entered, false)
                        .show(childFragmentManager, "alert")
                }
                TimelineViewModel.TimelineAction.SMACK_BUSY -> {
                    AlertDialogFragment.newInstance("Our servers are busy, try again in a few minutes.", false)
                        .show(childFragmentManager, "alert")
                }
                TimelineViewModel.TimelineAction.SMACK_NOT_VALID -> {
                    AlertDialogFragment.newInstance(R.string.reward_smack_not_valid, false)
                        .show(childFragmentManager, "alert")
                }
                TimelineViewModel.TimelineAction.SMACK_ERROR -> {
                    AlertDialogFragment.newInstance(R.string.reward_smack_error, false)
                        .show(childFragmentManager, "alert")
                }
                TimelineViewModel.TimelineAction.SMACK_SUCCESS -> {
                    AlertDialogFragment.newInstance(
                        R.string.reward_smack_success,
                        R.string.reward_smack_positive, 0
                    ).also { dialog ->
                        dialog.setAlertDialogFragmentListener(SmackSuccessListener(this))
                        dialog.show(childFragmentManager, "alert")
                    }
                }
                TimelineViewModel.TimelineAction.OFFLINE_ALERT ->
                    showPlaybackCannotContinue()
                TimelineViewModel.TimelineAction.UNMUTE_TO_PLAY ->
                    showUnmuteToPlay()
                TimelineViewModel.TimelineAction.REQUIRE_LOG_IN -> {
                    AlertDialogFragment.newInstance(
                        R.string.log_in_required,
                        R.string.log_in_action_ok,
                        R.string.log_in_action_cancel
                    ).also { dialog ->
                        dialog.setAlertDialogFragmentListener(LogInRequiredListener(this))
                        dialog.show(childFragmentManager, "alert")
                    }
                }
            }
        }
        // Tied to viewLifecycleOwner, so collection stops with the view and a new observer is
        // created on each onViewCreated.
        FlowObserver(viewLifecycleOwner, actionFlow) {}
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after the superclass call, and paired with onPause below.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; the global layout and insets listeners go with it.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("AnalyticsTemp", "Timeline onHiddenChanged $hidden")
    }

    /**
     * Reads viewLifecycleOwner when it is constructed, so it can only be created once the view
     * exists, as onViewCreated does.
     */
    private inner class RecentlyPlayedAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val items = mutableListOf<TimelineSong>()

        /**
         * Copies the given songs into the adapter's own list and rebinds every row.
         */
        fun setItems(items: List<TimelineSong>) {
            this.items.run {
                clear()
                addAll(items)
            }
            notifyDataSetChanged()
        }

        // The position after the last song is the "load more" footer
        override fun getItemForPosition(position: Int) = when {
            // With 3 songs, positions 0 to 2 are songs and position 3 is the footer, which is
            // bound to the view model.
            position == items.size -> viewModel
            else -> items[position]
        }

        override fun getLayoutIdForPosition(position: Int) = when {
            position == items.size -> R.layout.item_timeline_load_more
            else -> R.layout.item_recently_played
        }

        /**
         * The extra slot is the footer, so an empty list still shows one load-more row.
         */
        override fun getItemCount() = items.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                // Only song rows inflate ItemRecentlyPlayedBinding; for the footer the cast gives
                // null and nothing is set.
                val binding = (this as? BaseViewHolder)?.binding as? ItemRecentlyPlayedBinding
                binding?.viewModel = viewModel
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast filters out the footer, so items[position] is read only for positions below
            // items.size.
            val binding = (holder as? BaseViewHolder)?.binding as? ItemRecentlyPlayedBinding
            if (binding != null) {
                val song = items[position]
                binding.setFavorite(viewModel.isSongFavorite(song))
                binding.likes = viewModel.getTrackLikes(song)
            }
            super.onBindViewHolder(holder, position)
        }
    }

    private inner class ShowsAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items: MutableList<Any> = mutableListOf()
        /**
         * Used only as a day key to compare calendar days in the default time zone; Locale.US
         * keeps the digits consistent.
         */
        private val dayFormat = SimpleDateFormat("ddMMyyyy", Locale.US)

        // Adds a day header (the start date) before each show that begins on a new day
        fun setItems(items: List<Show>) {
            this.items.clear()
            // lastDay is seeded from the first show's date, so no header is placed before the
            // first show. For shows on days 1, 1 and 2, the list becomes show, show, date of day
            // 2, show.
            val firstItem = items.firstOrNull { it.isShow }
            var lastDay: String? = firstItem?.startDate?.let { dayFormat.format(it) }
            items.forEach {
                // Entries that are not shows are dropped entirely.
                if (!it.isShow) return@forEach
                val startDate = it.startDate
                // A show without a start date is added with no header and leaves lastDay
                // unchanged.
                if (startDate != null) {
                    val day = dayFormat.format(startDate)
                    if (day != lastDay) {
                        lastDay = day
                        this.items.add(startDate)
                    }
                }
                this.items.add(it)
            }
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int) = when {
            position == items.size -> viewModel
            else -> items[position]
        }

        override fun getLayoutIdForPosition(position: Int) = when {
            // Every non-footer entry that is not a Show is a start date added by setItems, so it
            // uses the day header layout.
            position == items.size -> R.layout.item_timeline_show_load_more
            (items[position] is Show) -> R.layout.item_timeline_show
            else -> R.layout.item_timeline_day
        }

        /**
         * The extra slot is the show footer; with no shows, only the footer is shown.
         */
        override fun getItemCount() = items.size + 1
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }
}
