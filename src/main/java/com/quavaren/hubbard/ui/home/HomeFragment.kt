/*
 * Shows the home screen as one vertical RecyclerView of drawers, whose list, offline flag and
 * one-off actions come from HomeViewModel. The fragment observes homeDrawers to fill
 * DrawerAdapter, isOffline to add or remove a banner row at position 0, and the homeAction flow to
 * show dialogs, all tied to the view lifecycle. DrawerAdapter maps each Drawer subtype to a layout
 * id and a view holder. While the banner is shown, every drawer index shifts by one. The list's
 * scroll state is saved into the view model in onDestroyView and restored after the next drawer
 * list is applied, so it survives the view being rebuilt.
 */
package com.quavaren.hubbard.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.FragmentHomeBinding
import com.quavaren.hubbard.databinding.ItemHomeAdBinding
import com.quavaren.hubbard.databinding.ItemHomeAlternateStreamBinding
import com.quavaren.hubbard.databinding.ItemHomeEpisodesContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeHorizontalContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBinding
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingPodcastBinding
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeRewardsContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.ui.membership.MembersOnlyDialog
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.recyclerview.enforceSingleScrollDirection
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to this fragment rather than its view, so it and its saved layoutState outlive the
     * view between onDestroyView and the next onCreateView.
     */
    internal val viewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance is shared with other screens hosted by that
     * activity.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * Non-null only from onCreateView until onDestroyView; every use goes through ?. so callbacks
     * arriving after the view is gone skip their work.
     */
    private var binding: FragmentHomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("HOME", "onCreate")
        super.onCreate(savedInstanceState)
        // Hands the activity-scoped navigation model to the fragment's model before any view or
        // observer is set up.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Log.d("HOME", "onCreateView")
        binding = FragmentHomeBinding.inflate(inflater, container, false).apply {
            listHomeDrawers.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                        VerticalMarginItemDecoration(
                                resources.getDimensionPixelSize(R.dimen.margin_large),
                        )
                )
                enforceSingleScrollDirection()
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("HOME", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not update; tying
        // them to the view's lifecycle stops them when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        val drawerAdapter = DrawerAdapter().apply {
            // Holds back restoring the list's saved scroll state until the adapter has items,
            // since the drawers arrive later through an observer.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding?.listHomeDrawers?.adapter = drawerAdapter

        viewModel.homeDrawers.observe(viewLifecycleOwner) { drawers ->
            if (drawers != null) {
                binding?.listHomeDrawers?.let { recycler ->
                    val topPadding = if (drawers.firstOrNull() is Drawer.NowPlaying || drawers.firstOrNull() is Drawer.NowPlayingPodcast) {
                        0
                    } else {
                        resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
                    }
                    recycler.setPadding(
                            recycler.paddingLeft,
                            topPadding,
                            recycler.paddingRight,
                            recycler.paddingBottom,
                    )
                }
                // Items are set before the saved layout state is applied, so the layout manager
                // restores its position against the new rows rather than an empty list. The saved
                // state is reapplied on every non-null emission, not only the first.
                drawerAdapter.setItems(drawers)
                viewModel.layoutState?.let {
                    binding?.listHomeDrawers?.layoutManager?.onRestoreInstanceState(it)
                }
            }
        }
        // The adapter's setter turns each real change into an insert or removal of the banner row
        // at position 0.
        viewModel.isOffline.observe(viewLifecycleOwner) { isOffline ->
            drawerAdapter.isOffline = isOffline
            // Posting defers the scroll until after the pending layout pass that adds the banner,
            // so the jump lands on the new first row.
            if (isOffline) {
                // Scroll to top
                binding?.listHomeDrawers?.post {
                    (binding?.listHomeDrawers?.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(0, 0)
                }
            }
        }

        // Each action is shown once as a dialog or prompt, and every AlertDialogFragment here
        // except the video error shares the tag "alert". Collection is bound to viewLifecycleOwner
        // through observeInLifecycle.
        viewModel.homeAction.onEach { action ->
            when (action) {
                HomeViewModel.HomeAction.SMACK_NOT_LOGGED_IN -> {
                    AlertDialogFragment.newInstance(R.string.reward_smack_log_in, true)
                            .apply {
                                setAlertDialogFragmentListener(NotLoggedInListener(this@HomeFragment))
                            }
                            .show(childFragmentManager, "alert")
                }
                HomeViewModel.HomeAction.SMACK_ALREADY_ENTERED -> {
                    AlertDialogFragment.newInstance(
                            R.string.reward_check_already_entered,
                            false,
                    ).show(childFragmentManager, "alert")
                }
                HomeViewModel.HomeAction.SMACK_NOT_VALID -> {
                    AlertDialogFragment.newInstance(
                            R.string.reward_smack_not_valid,
                            false,
                    ).show(childFragmentManager, "alert")
                }
                HomeViewModel.HomeAction.SMACK_BUSY -> {
                    AlertDialogFragment.newInstance(
                            "Our servers are busy, try again in a few minutes.",
                            false,
                    ).show(childFragmentManager, "alert")
                }
                HomeViewModel.HomeAction.SMACK_ERROR -> {
                    AlertDialogFragment.newInstance(
                            R.string.reward_smack_error,
                            false,
                    ).show(childFragmentManager, "alert")
                }
                HomeViewModel.HomeAction.SMACK_SUCCESS -> {
                    // Uses the overload taking a message, a positive-button label and 0 as its
                    // third argument; SmackSuccessListener receives the dialog's result.
                    AlertDialogFragment.newInstance(
                            R.string.reward_smack_success,
                            R.string.reward_smack_positive,
                            0,
                    ).apply {
                        setAlertDialogFragmentListener(SmackSuccessListener(this@HomeFragment))
                    }.show(childFragmentManager, "alert")
                }
                HomeViewModel.HomeAction.OFFLINE_ALERT -> showPlaybackCannotContinue()
                HomeViewModel.HomeAction.UNMUTE_TO_PLAY -> showUnmuteToPlay()
                HomeViewModel.HomeAction.SHOW_MEMBERS_ONLY -> {
                    MembersOnlyDialog().show(childFragmentManager, "Members Only")
                }
                HomeViewModel.HomeAction.SHOW_VIDEO_ERROR -> {
                    AlertDialogFragment.newInstance(
                        R.string.vimeo_load_error,
                        false,
                    ).show(childFragmentManager, "vimeo error")
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so coming back to this screen after it was stopped counts as a
        // new screen view.
        analyticsManager.onScreenView(ScreenView.HOME)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded so the view model's own work follows the fragment's foreground state; onPause
        // mirrors it.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        Log.d("HOME", "onDestroyView")
        // Saved before binding is cleared, while the layout manager still exists. The view model
        // keeps it until the homeDrawers observer restores it on the next view.
        viewModel.layoutState = binding?.listHomeDrawers?.layoutManager?.onSaveInstanceState()
        super.onDestroyView()
        binding = null
    }

    /**
     * Inner class so it can reach the fragment's viewModel, requireContext and viewLifecycleOwner.
     * It must therefore be built only while a view exists, as it is in onViewCreated.
     */
    private inner class DrawerAdapter :
            BaseRecyclerViewAdapter(viewLifecycleOwner) {

        /**
         * Holds one wrapper per drawer, and adapter positions map onto it through the offline
         * offset. Example: offline with 3 drawers gives 4 rows, and position 2 reads items[1].
         */
        private val items = arrayListOf<DrawerWrapper>()
        var isOffline = false
            set(value) {
                // Only a real change notifies the list. Setting the same value again leaves it
                // alone, which keeps getItemCount and the insert or remove notifications in step.
                val change = value != field
                field = value
                if (change) {
                    if (value) {
                        notifyItemInserted(0)
                    } else {
                        notifyItemRemoved(0)
                    }
                }
            }

        /**
         * Replaces every row and rebinds the whole list. An empty list leaves only the banner row
         * while offline, or no rows otherwise.
         */
        fun setItems(list: List<Drawer>) {
            items.clear()
            items += list.map {
                DrawerWrapper(
                        it,
                        requireContext(),
                        viewLifecycleOwner,
                        viewModel
                )
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is matched against the layout ids that getLayoutIdForPosition returns. Any
            // id not listed here, such as the offline or unknown layouts, falls through to the
            // base adapter.
            return when (viewType) {
                R.layout.item_home_posts_container -> PostsViewHolder(
                        requireContext(),
                        viewLifecycleOwner,
                        viewModel,
                        ItemHomePostsContainerBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).apply {
                            lifecycleOwner = viewLifecycleOwner
                        }
                )
                // Podcasts, Videos, VimeoVideos and AltStreamsSlider drawers all share this layout
                // and holder.
                R.layout.item_home_horizontal_container -> NestedViewHolder(
                        requireContext(),
                        ItemHomeHorizontalContainerBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).apply {
                            lifecycleOwner = viewLifecycleOwner
                        }
                )
                R.layout.item_home_episodes_container -> NestedViewHolder(
                        requireContext(),
                        ItemHomeEpisodesContainerBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).apply {
                            // Use PagerSnapHelper for one item at a time snapping.
                            PagerSnapHelper().attachToRecyclerView(listHomeContainer)

                            lifecycleOwner = viewLifecycleOwner
                        }
                )
                R.layout.item_home_rewards_container -> RewardsViewHolder(
                        requireContext(),
                        viewModel,
                        ItemHomeRewardsContainerBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).apply {
                            lifecycleOwner = viewLifecycleOwner
                        }
                )
                R.layout.item_home_slider_container -> SliderViewHolder(
                        requireContext(),
                        viewModel,
                        ItemHomeSliderContainerBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).apply {
                            // Snap helpers are attached once, when the holder is created, because
                            // the holder's inner list is reused for later binds. LinearSnapHelper
                            // lets a fling travel past several items before snapping, unlike the
                            // pager snapping used for episodes.
                            LinearSnapHelper().attachToRecyclerView(listHomeContainer)
                            lifecycleOwner = viewLifecycleOwner
                        }
                )
                R.layout.item_home_now_playing -> NowPlayingViewHolder(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        ItemHomeNowPlayingBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).apply {
                            lifecycleOwner = viewLifecycleOwner
                        },
                        if (isLayoutIdClickable(R.layout.item_home_now_playing)) this else null
                )
                R.layout.item_home_alternate_stream -> AlternateStreamViewHolder(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        ItemHomeAlternateStreamBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).apply {
                            lifecycleOwner = viewLifecycleOwner
                        },
                        if (isLayoutIdClickable(R.layout.item_home_alternate_stream)) this else null,
                )
                R.layout.item_home_ad -> AdViewHolder(
                        requireContext(),
                        ItemHomeAdBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).apply {
                            lifecycleOwner = viewLifecycleOwner
                        },
                )
                R.layout.item_home_now_playing_podcast -> NowPlayingPodcastViewHolder(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        ItemHomeNowPlayingPodcastBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        /**
         * Type-specific fields are set first, then super.onBindViewHolder runs the base binding
         * for the position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is NowPlayingViewHolder -> {
                    holder.binding.viewModel = viewModel
                }
                is AlternateStreamViewHolder -> {
                    holder.binding.viewModel = viewModel
                    // Subtracts one while offline because position 0 is then the banner row.
                    val item = items[if (isOffline) position - 1 else position]
                    holder.binding.label = item.label
                    holder.binding.restricted = item.drawer.isMembershipRequired
                    (item.drawer as? Drawer.NowPlayingAlt)?.id?.let {
                        holder.streamId = it
                        holder.binding.streamId = it
                        holder.binding.playing = viewModel.isPlayingAlternate(it)
                    }
                }
                else -> {
                    // No bindings needed
                }
            }
            super.onBindViewHolder(holder, position)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is NowPlayingViewHolder) {
                // Only now-playing holders are unbound when their row is recycled.
                holder.unBind()
            }
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder is AdViewHolder) {
                // Ads resume when their row comes on screen and pause when it leaves, as
                // onViewDetachedFromWindow mirrors.
                holder.onResume()
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            if (holder is AdViewHolder) {
                holder.onPause()
            }
        }

        /**
         * Supplies the object the base adapter binds to the row: the view model for the banner,
         * live timeline info for now-playing rows, the drawer itself for ads, and the first
         * podcast object for a now-playing podcast. All other drawers get their wrapper.
         */
        override fun getItemForPosition(pos: Int): Any? {
            if (isOffline && pos == 0) {
                return viewModel
            }
            val item = items[if (isOffline) pos - 1 else pos]
            return when (item.drawer) {
                is Drawer.NowPlaying -> viewModel.lastTimelineInfo
                is Drawer.NowPlayingAlt -> viewModel.getAlternateTimelineInfo(item.drawer.id)
                is Drawer.Ad -> item.drawer
                is Drawer.NowPlayingPodcast -> {
                    // An empty podcast object list throws rather than binding a blank card.
                    item.drawer.data.objects.firstOrNull()
                        ?: throw RuntimeException("Missing now playing podcast drawer data")
                }
                else -> item
            }
        }

        /**
         * Must agree with onCreateViewHolder's cases. Any drawer subtype not listed maps to
         * item_home_unknown.
         */
        override fun getLayoutIdForPosition(pos: Int) = when {
            isOffline && pos == 0 -> R.layout.item_home_offline
            else -> when (items[if (isOffline) pos - 1 else pos].drawer) {
                is Drawer.NowPlaying -> R.layout.item_home_now_playing
                is Drawer.Podcasts -> R.layout.item_home_horizontal_container
                is Drawer.Rewards -> R.layout.item_home_rewards_container
                is Drawer.Episodes -> R.layout.item_home_episodes_container
                is Drawer.Videos -> R.layout.item_home_horizontal_container
                is Drawer.VimeoVideos -> R.layout.item_home_horizontal_container
                is Drawer.Posts -> R.layout.item_home_posts_container
                is Drawer.Slider -> R.layout.item_home_slider_container
                is Drawer.Ad -> R.layout.item_home_ad
                is Drawer.NowPlayingAlt -> R.layout.item_home_alternate_stream
                is Drawer.AltStreamsSlider -> R.layout.item_home_horizontal_container
                is Drawer.NowPlayingPodcast -> R.layout.item_home_now_playing_podcast
                else -> R.layout.item_home_unknown
            }
        }

        /**
         * Adds one extra row for the banner while offline.
         */
        override fun getItemCount() = if (isOffline) items.size + 1 else items.size
    }
}
