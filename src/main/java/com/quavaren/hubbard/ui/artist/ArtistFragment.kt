/*
 * Shows one artist as a RecyclerView: a header row with a swipeable image pager, then one row per
 * played track. onCreate gives ArtistViewModel the activity-scoped NavigationViewModel and the
 * artistId nav argument. onViewCreated wires three observers: artist images feed
 * SlidePagerAdapter, played tracks feed ArtistAdapter, and true values on showLogInRequired open a
 * login dialog. The header view holder gets that same SlidePagerAdapter instance, so image updates
 * reach the pager whenever they arrive. The pager's page is copied into sliderPage when the header
 * is recycled and written back on the next bind.
 */
package com.quavaren.hubbard.ui.artist

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.databinding.FragmentArtistBinding
import com.quavaren.hubbard.databinding.ItemArtistHeaderBinding
import com.quavaren.hubbard.databinding.ItemArtistPlayedBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ArtistFragment : Hilt_ArtistFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: ArtistViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: ArtistFragmentArgs by navArgs()

    private lateinit var binding: FragmentArtistBinding
    private lateinit var slidePagerAdapter: SlidePagerAdapter

    /**
     * Pager page to restore when the header row is bound again; 0 shows the first image. It is a
     * plain field, so it starts over at 0 when a new fragment instance is created.
     */
    private var sliderPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it happens once per fragment instance rather than once per view.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setArtistId(args.artistId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArtistBinding.inflate(inflater, container, false)
        binding.root.apply {
            // binding.root is the RecyclerView itself, which is why it gets the layout manager and
            // decoration here and the adapter later.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before the adapter is attached, because creating the header holder passes
        // this instance in.
        slidePagerAdapter = SlidePagerAdapter()

        viewModel.artist.observe(viewLifecycleOwner) {
            // A null artist gives an empty list and an empty id, so the pager ends up with no
            // pages.
            val images = it?.images.orEmpty()
            slidePagerAdapter.setItems(images, it?.id.orEmpty())
        }

        // Collected only while the view lifecycle is active; each true emission shows a new
        // dialog.
        viewModel.showLogInRequired.onEach { shouldShow ->
            if (shouldShow) {
                val dialog = AlertDialogFragment.newInstance(
                    R.string.log_in_required,
                    R.string.log_in_action_ok,
                    R.string.log_in_action_cancel
                )
                dialog.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                    override fun onPositiveButtonClick() {
                        // On completion, the settings URI is posted to deepLinkArguments on the
                        // activity-scoped model rather than handled here.
                        viewModel.doLogin {
                            navigationViewModel.deepLinkArguments.value = Uri.parse("stn://settings/")
                        }
                    }

                    override fun onNegativeButtonClick() {
                    }

                })
                // Using childFragmentManager ties the dialog to this fragment.
                dialog.show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)

        val adapter = ArtistAdapter()
        binding.root.adapter = adapter
        // A null list is ignored, so the rows already shown stay.
        viewModel.playedTracks.observe(viewLifecycleOwner) { tracks ->
            tracks?.let { adapter.setItems(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every onStart, so returning to this screen from the background logs it again.
        analyticsManager.onScreenView(ScreenView.ARTIST_INFO)
    }

    // Position 0 is the artist header; played tracks follow it.
    private inner class ArtistAdapter :
        BaseRecyclerViewAdapter(viewLifecycleOwner) {
        /**
         * Holds only tracks; the header is not in this list, which is why positions are offset by
         * one.
         */
        private val items = mutableListOf<Track>()
        fun setItems(items: List<Track>) {
            this.items.clear()
            this.items += items
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Any {
            if (position == 0) {
                // The header row binds to the view model itself rather than to a track.
                return viewModel
            }
            return items[position - 1]
        }

        /**
         * For example, 3 tracks give 4 rows; an empty list still shows the header.
         */
        override fun getItemCount() = items.size + 1

        /**
         * The layout id doubles as the view type, so onCreateViewHolder compares viewType against
         * layout ids.
         */
        override fun getLayoutIdForPosition(position: Int): Int {
            return if (position == 0) {
                R.layout.item_artist_header
            } else {
                R.layout.item_artist_played
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == R.layout.item_artist_header) {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemArtistHeaderBinding.inflate(layoutInflater, parent, false)
                binding.lifecycleOwner = viewLifecycleOwner

                return ArtistHeaderViewHolder(
                    requireContext(),
                    viewLifecycleOwner,
                    binding,
                    slidePagerAdapter
                )
            }

            // Played rows use the base creation path, then get the view model set on their
            // binding.
            return super.onCreateViewHolder(parent, viewType).also {
                ((it as? BaseViewHolder)?.binding as? ItemArtistPlayedBinding)?.viewModel = viewModel
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // On every bind, the header pager jumps back to sliderPage. Played rows get favorite
            // and likes from the view model before the base class binds them.
            if (holder is BaseViewHolder) {
                (holder.binding as? ItemArtistHeaderBinding)?.pagerArtistHeaderImages?.currentItem =
                    sliderPage

                (holder.binding as? ItemArtistPlayedBinding)?.apply {
                    // Position 1 maps to items[0], position 2 to items[1].
                    val item = items[position - 1]
                    favorite = this@ArtistFragment.viewModel.isSongFavorite(item)
                    likes = this@ArtistFragment.viewModel.getTrackLikes(item)
                }
            }
            super.onBindViewHolder(holder, position)
        }

        /**
         * Only the header holder is handled: its current page is saved before unBind, so the next
         * bind can restore it.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? ArtistHeaderViewHolder)?.let {
                sliderPage = it.binding.pagerArtistHeaderImages.currentItem
                it.unBind()
            }
        }
    }

    private inner class SlidePagerAdapter : FragmentStateAdapter(this@ArtistFragment) {
        private val items = mutableListOf<Artist.ArtistImage>()
        /**
         * Stays empty until the first artist emission.
         */
        private var artistId: String = ""

        fun setItems(items: List<Artist.ArtistImage>, artistId: String) {
            this.artistId = artistId
            this.items.clear()
            this.items += items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun createFragment(position: Int): Fragment {
            val artistInfo = items[position]
            return ImageSlideFragment.newInstance(
                artistInfo.src,
                artistInfo.copyright,
                artistId,
                position
            )
        }
    }
}
