/*
 * Shows a two-column grid of podcasts under a title header, followed by one header and grid
 * section per promoted category. A ConcatAdapter chains the header adapters and PodcastAdapter
 * instances, and a span lookup makes headers fill the whole row. While the view is started, the
 * view model's podcasts and promotedPodcasts flows are collected, and the promoted sections are
 * rebuilt on each emission. Item clicks go to the view model, and the cell width is computed once
 * in onCreate from the screen width.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.databinding.FragmentPodcastsBinding
import com.quavaren.hubbard.databinding.ItemPodcastsPodcastBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.GridSpanMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PodcastsFragment : Hilt_PodcastsFragment() {

    internal val viewModel: PodcastsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private var _binding: FragmentPodcastsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    @Named("downloadsPodcast")
    lateinit var downloadsPodcast: PodcastItem

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Pixel width for each podcast cell, set in onCreate and applied by every PodcastAdapter view
     * holder.
     */
    private var itemWidth = 0

    private lateinit var podcastsLayoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity-scoped navigation view model to this screen's view model.
        viewModel.navigationViewModel = navigationViewModel
        itemWidth = getItemWidth()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPodcastsBinding.inflate(inflater, container, false)
        // Two spans; this count matches the header span size below and the divisor in
        // getItemWidth.
        podcastsLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.listPodcasts.apply {
            setHasFixedSize(true)
            layoutManager = podcastsLayoutManager
            // margin_normal is also subtracted in getItemWidth, so the cells and the decoration
            // spacing fit the row together.
            addItemDecoration(GridSpanMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val podcastAdapter = PodcastAdapter()
        val podcastHeader = HeaderRecyclerViewAdapter(
                viewLifecycleOwner,
                R.layout.item_podcasts_header,
                getString(R.string.title_podcasts)
        )
        // Index 0 is the title header and index 1 is the main podcast list; the promoted-section
        // code keeps these two and treats everything after them as replaceable.
        val mainAdapter = ConcatAdapter(podcastHeader, podcastAdapter)

        // Headers span the full row, podcasts take one column each
        podcastsLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Maps the concatenated position back to its wrapped adapter, so any header,
                // including promoted ones, spans both columns.
                val adapter = mainAdapter.getWrappedAdapterAndPosition(position).first
                return if (adapter is HeaderRecyclerViewAdapter<*>) {
                    2
                } else {
                    1
                }
            }
        }

        binding.listPodcasts.adapter = mainAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so neither list is updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.podcasts.collect { podcasts ->
                        podcastAdapter.submitList(podcasts)
                    }
                }
                launch {
                    viewModel.promotedPodcasts.collect { promoted ->
                        val adapters = mainAdapter.adapters
                        // Drops every promoted header and list pair from the previous emission;
                        // with two categories there are 6 adapters, and indices 2 to 5 are
                        // removed.
                        for (i in 2 until adapters.size) {
                            mainAdapter.removeAdapter(adapters[i])
                        }
                        // Each entry adds a header and then a fresh PodcastAdapter, keeping the
                        // header directly above its own grid.
                        for ((category, podcasts) in promoted) {
                            mainAdapter.addAdapter(
                                HeaderRecyclerViewAdapter(
                                    viewLifecycleOwner,
                                    R.layout.item_podcasts_header,
                                    category
                                )
                            )
                            mainAdapter.addAdapter(PodcastAdapter().also {
                                it.submitList(podcasts)
                            })
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen logs another view.
        analyticsManager.onScreenView(ScreenView.PODCASTS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not retained by the fragment.
        _binding = null
    }

    /**
     * Inner so it can reach viewModel, itemWidth and viewLifecycleOwner; it reads
     * viewLifecycleOwner on construction, so it must be created only while the view exists.
     */
    inner class PodcastAdapter : BaseListAdapter<PodcastItem>(
            PodcastItem.DIFF_CALLBACK,
            viewLifecycleOwner
    ) {
        override fun onItemClick(position: Int) {
            viewModel.onPodcastClicked(getItem(position))
        }

        override fun isViewTypeClickable(viewType: Int): Boolean = true

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_podcasts_podcast

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val vh = super.onCreateViewHolder(parent, viewType)
            (vh.binding as? ItemPodcastsPodcastBinding)?.apply {
                // Overrides the layout width with the computed value so both columns get equal
                // cells.
                root.layoutParams.width = itemWidth
                // The include binding is nullable, so this applies only when the inflated layout
                // contains it.
                includePodcastsPodcastRestricted?.lifecycleOwner = viewLifecycleOwner
                highlightColor = viewModel.highlightColor
            }
            return vh
        }
    }

    private fun getItemWidth(): Int {
        val activityMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        val widthPixels = resources.displayMetrics.widthPixels
        val spacing = resources.getDimensionPixelSize(R.dimen.margin_normal)
        // Integer division floors the result; for example, width 1080 with margin 48 and spacing
        // 24 gives (1080 - 96 - 24) / 2 = 480.
        return (widthPixels - activityMargin * 2 - spacing) / 2
    }
}
