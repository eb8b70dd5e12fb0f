/*
 * Shows the profile screen by binding ProfileViewModel to the layout and filling two grids, liked
 * tracks and liked artists, from the view model's flows. The view model is given the activity's
 * NavigationViewModel in onCreate, before any view exists. The fragment passes the view model's
 * loading state on to that shared NavigationViewModel and clears it when the view goes. A tap on
 * any liked cell goes back to the view model through onLikedItemSelected.
 */
package com.quavaren.hubbard.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.LikedItem
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.databinding.FragmentProfileBinding
import com.quavaren.hubbard.databinding.ItemLikedSongArtistBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * The listener's profile: account, listening stats and levels, next reward, membership and the
 * liked songs and artists, each of which opens its artist.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    companion object {
        /**
         * Passed as the second argument of both setLoading calls, so the call that turns loading
         * on and the one that turns it off carry the same tag.
         */
        private const val TAG = "ProfileFragment"
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel by viewModels<ProfileViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private lateinit var binding: FragmentProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null loading value counts as false, so only an explicit true turns the shared
        // indicator on.
        viewModel.isLoading().observe(viewLifecycleOwner) { navigationViewModel.setLoading(it == true, TAG) }
        // Collection is tied to viewLifecycleOwner, the owner whose lifetime matches the views
        // held in binding.
        viewModel.likedTracks.onEach { showLikedItems(binding.gridProfileLikedSongs, it) }
            .observeInLifecycle(viewLifecycleOwner)
        viewModel.likedArtists.onEach { showLikedItems(binding.gridProfileLikedArtists, it) }
            .observeInLifecycle(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        // Clears this screen's flag before the view goes, so a load still running does not leave
        // the indicator on after leaving the screen.
        navigationViewModel.setLoading(false, TAG)
        super.onDestroyView()
    }

    /**
     * The grid is rebuilt from the whole list on each change.
     */
    private fun showLikedItems(grid: GridLayout, items: List<LikedItem>) {
        // Clearing first means a list of three after a list of five leaves three cells, not eight;
        // an empty list leaves the grid empty.
        grid.removeAllViews()
        val inflater = LayoutInflater.from(grid.context)
        items.forEach { item ->
            val itemBinding = ItemLikedSongArtistBinding.inflate(inflater, grid, false)
            when (item) {
                is Track -> itemBinding.label = item.title
                is Artist -> {
                    itemBinding.label = item.name
                    // firstOrNull gives a null image for an artist with no images instead of
                    // throwing.
                    itemBinding.imageUrl = item.images.firstOrNull()?.src
                }
            }
            itemBinding.root.setOnClickListener { viewModel.onLikedItemSelected(item) }
            // Applies the label and image now rather than on the next frame, so the cell is
            // complete when it is added.
            itemBinding.executePendingBindings()
            grid.addView(itemBinding.root)
        }
    }
}
