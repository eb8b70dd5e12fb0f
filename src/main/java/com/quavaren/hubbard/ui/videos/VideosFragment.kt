/*
 * Shows a paged list of videos for the source ids in the navigation arguments, under a one-row
 * header. The fragment-scoped VideosViewModel receives the activity-scoped NavigationViewModel in
 * onCreate. It then supplies the paged list the view observes and turns a tapped row into a
 * navigation request. The plain list view built by videoList() is shared with VimeosFragment.
 */
package com.quavaren.hubbard.ui.videos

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
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.BasePagedRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The videos of the sources in the arguments under a title header; a tapped video plays in
 * VideoActivity.
 */
@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment() {

    private val viewModel: VideosViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: VideosFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed before any tap or loading update, since the view model reaches navigation only
        // through this nullable reference and skips the call while it is null.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = videoList(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The diff callback lets submitList update only changed rows; clicks go to the view model
        // instead of navigating from here.
        val adapter = object : BasePagedRecyclerViewAdapter<VideoItem>(
            R.layout.item_drawer_video,
            true,
            viewLifecycleOwner,
            VideoItem.DIFF_CALLBACK
        ) {
            override fun onItemClick(item: VideoItem) {
                viewModel.onVideoSelected(item)
            }
        }

        (view as RecyclerView).adapter = ConcatAdapter(
            HeaderRecyclerViewAdapter(
                viewLifecycleOwner,
                R.layout.item_videos_header,
                args.title ?: getString(R.string.screen_videos)
            ),
            adapter
        )

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed,
        // and a recreated view calls getVideos again.
        viewModel.getVideos(args.sourceIds).observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}

/**
 * The screens' one view: a vertical list with the app's normal margin between rows.
 */
internal fun videoList(inflater: LayoutInflater): RecyclerView =
    RecyclerView(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Both dimensions are MATCH_PARENT, so the size never follows the content and adapter
        // changes need not relayout the parent.
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        // margin_normal is converted to whole pixels by getDimensionPixelSize before the
        // decoration uses it.
        addItemDecoration(
            VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal))
        )
    }
