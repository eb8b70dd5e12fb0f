/*
 * Shows either one podcast's episodes or the downloaded episodes in a RecyclerView. The list joins
 * a header adapter and a paged episode adapter through ConcatAdapter. onCreate gives
 * EpisodesViewModel the activity-scoped navigation view model and the podcast id from the
 * navigation arguments before any view exists. onViewCreated then observes the episode list, the
 * downloads flag and remove-confirmation events. The downloads flag picks the header, turns
 * pull-to-refresh on or off and sets whether rows show the trash state. onStart reports a screen
 * view chosen from the same podcast id.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.databinding.FragmentEpisodesBinding
import com.quavaren.hubbard.databinding.ItemEpisodeBinding
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BasePagedRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EpisodesFragment : Hilt_EpisodesFragment() {

    internal val viewModel: EpisodesViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: EpisodesFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentEpisodesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both assignments run in onCreate, so they happen before any observer set up in
        // onViewCreated reads the view model.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPodcastId(args.podcastId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEpisodesBinding.inflate(inflater, container, false)

        binding.apply {
            listEpisodes.apply {
                // Fixed size tells RecyclerView that changes to the items never resize the list
                // view itself.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())

                addItemDecoration(
                    VerticalMarginItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.margin_normal)
                    )
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view's lifecycle is used rather than the fragment's, so data-bound values stop
        // updating once the view is destroyed, even if the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // One episode adapter serves both modes; only the header adapter and the ConcatAdapter are
        // rebuilt on each isDownloads emission.
        val adapter = PagedEpisodeAdapter()

        viewModel.episodes.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.isDownloads.observe(viewLifecycleOwner) { isDownloads ->
            if (isDownloads == true) {
                binding.refreshEpisodes.isEnabled = false
                // Set before the adapter is attached; the setter rebinds existing rows only when
                // the mode actually changes.
                adapter.isDownloads = true
                binding.listEpisodes.adapter = ConcatAdapter(
                    DownloadsHeaderAdapter(viewLifecycleOwner, viewModel),
                    adapter
                )
            } else {
                binding.refreshEpisodes.isEnabled = true
                adapter.isDownloads = false
                // A new anonymous header adapter is created on every emission of the podcast mode,
                // using the view model as its header model.
                val headerAdapter = object :
                    HeaderRecyclerViewAdapter<PodcastHeaderAdapterViewModel>(
                        viewLifecycleOwner,
                        R.layout.item_episodes_header,
                        viewModel
                    ) {

                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): RecyclerView.ViewHolder {
                        val binding = ItemEpisodesHeaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).apply {
                            // The included restricted-episode layout is given the view lifecycle
                            // owner directly, so its bound values follow the view's lifecycle.
                            includeEpisodeHeaderRestricted.lifecycleOwner = viewLifecycleOwner
                        }
                        return EpisodesHeaderViewHolder(
                            requireContext(), viewLifecycleOwner, binding
                        )
                    }

                    // Only header holders are released here; any other holder type is left alone.
                    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                        if (holder is EpisodesHeaderViewHolder) {
                            holder.unBind()
                        }
                    }
                }
                binding.listEpisodes.adapter = ConcatAdapter(
                    headerAdapter,
                    adapter
                )
            }
        }

        // Each episode emitted by the flow opens a new confirmation dialog tagged "alert". The
        // dialog's listener receives this fragment and that episode.
        viewModel.confirmRemove.onEach { episode ->
            AlertDialogFragment.newInstance(
                R.string.download_remove_message,
                true
            ).apply {
                setAlertDialogFragmentListener(
                    RemoveConfirmListener(
                        this@EpisodesFragment, episode
                    )
                )
            }.show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // A podcast id of -1 marks the downloads list. For example, -1 reports DOWNLOADS_LIST, and
        // any other id, such as 42, reports PODCAST_DETAILS.
        analyticsManager.onScreenView(if (args.podcastId == -1) {
            ScreenView.DOWNLOADS_LIST
        } else {
            ScreenView.PODCAST_DETAILS
        })
    }

    /**
     * viewLifecycleOwner is read when the adapter is constructed, so it can only be created once
     * the view exists, as onViewCreated does.
     */
    private inner class PagedEpisodeAdapter : BasePagedRecyclerViewAdapter<PodcastEpisode>(
        R.layout.item_episode,
        true,
        viewLifecycleOwner,
        PodcastEpisode.DIFF_CALLBACK
    ) {

        /**
         * Toggling the mode rebinds every row, because trash is set in onBindViewHolder and
         * existing rows would otherwise keep the old trash state.
         */
        var isDownloads = false
            set(value) {
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun onItemClick(item: PodcastEpisode) {
            viewModel.onEpisodeSelected(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                // The inner binding is the holder's own binding. Only episode rows get the
                // lifecycle owner and view model, and they get them once per holder rather than on
                // every bind.
                when (val binding = binding) {
                    is ItemEpisodeBinding -> {
                        binding.includeEpisodeItemRestricted.lifecycleOwner = viewLifecycleOwner
                        binding.viewModel = viewModel
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (val binding = holder.binding) {
                is ItemEpisodeBinding -> {
                    binding.run {
                        // trash is set on every bind, even when getItem returns null for an
                        // unloaded position, so a reused row never keeps the other mode's state.
                        // downloaded and progress change only for loaded items.
                        trash = isDownloads

                        getItem(position)?.let { episode ->
                            downloaded = this@EpisodesFragment.viewModel.isEpisodeDownloaded(episode)
                            progress = this@EpisodesFragment.viewModel.getEpisodeDownloadProgress(episode)
                        }
                    }
                }
            }
            // The base class bind runs last, after the trash, downloaded and progress variables
            // are set.
            super.onBindViewHolder(holder, position)
        }
    }
}
