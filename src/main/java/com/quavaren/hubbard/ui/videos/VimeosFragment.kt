/*
 * Shows Vimeo items in one list whose source depends on the navigation arguments: a paged list of
 * all videos, a paged list of live streams, or a plain list from the view model's vimeoList flow.
 * Each variant gets a header row through withHeader and sends taps to its own view model handler.
 * A one-shot action flow from the view model shows a load-error dialog or opens the members-only
 * dialog. Each handled action is reported back.
 */
package com.quavaren.hubbard.ui.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.VimeoItem
import com.quavaren.hubbard.data.api.VimeoVideo
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.BasePagedRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.SimpleRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Vimeo videos in one of three lists: the live streams (isLive), all videos (isAll), or, with
 * neither, the videos a home drawer handed over through the repository.
 */
@AndroidEntryPoint
class VimeosFragment : Hilt_VimeosFragment() {

    private val viewModel: VimeosViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: VimeosFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model's navigation calls, made through a nullable reference, a target
        // before any tap.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = videoList(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = view as RecyclerView
        when {
            // isAll is tested before isLive, so when both flags are true the all-videos list is
            // shown.
            args.isAll -> {
                // Both paged branches share VimeoVideoAdapter and differ only in click handler,
                // header layout, default title and the source they observe.
                val adapter = VimeoVideoAdapter { viewModel.onVimeoSelected(it) }
                list.adapter = withHeader(R.layout.item_vimeos_all_header, R.string.screen_vimeo_videos, adapter)
                viewModel.getAllVimeos().observe(viewLifecycleOwner) { adapter.submitList(it) }
            }
            args.isLive -> {
                val adapter = VimeoVideoAdapter { viewModel.onLiveVimeoSelected(it) }
                list.adapter = withHeader(R.layout.item_vimeos_live_header, R.string.screen_vimeo_live_stream, adapter)
                viewModel.getLiveVimeos().observe(viewLifecycleOwner) { adapter.submitList(it) }
            }
            else -> {
                // This fallback is not paged; each emission of vimeoList is handed whole to
                // setItems.
                val adapter = SimpleRecyclerViewAdapter<VimeoItem>(viewLifecycleOwner, R.layout.item_drawer_vimeo) {
                    viewModel.onVideoSelected(it)
                }
                list.adapter = withHeader(R.layout.item_vimeos_all_header, R.string.screen_vimeo_videos, adapter)
                viewModel.vimeoList.onEach { adapter.setItems(it) }.observeInLifecycle(viewLifecycleOwner)
            }
        }

        // filterNotNull skips null values; every other action is handled and then reported through
        // actionHandled(), whichever branch ran.
        viewModel.action.filterNotNull().onEach { action ->
            when (action) {
                VimeosViewModel.Actions.SHOW_ERROR -> {
                    // Shown in childFragmentManager under the tag "vimeo error", so the dialog
                    // belongs to this fragment rather than the activity.
                    AlertDialogFragment.newInstance(
                        R.string.vimeo_load_error,
                        false,
                    ).show(childFragmentManager, "vimeo error")
                }
                VimeosViewModel.Actions.SHOW_MEMBERS_ONLY -> {
                    navigationViewModel.navigateTo(Destination.MembersOnlyDialog)
                }
            }
            viewModel.actionHandled()
        }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * The header shows args.title when given, otherwise the string resource defaultTitle.
     */
    private fun withHeader(
        @LayoutRes headerLayoutId: Int,
        defaultTitle: Int,
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
    ) = ConcatAdapter(
        HeaderRecyclerViewAdapter(viewLifecycleOwner, headerLayoutId, args.title ?: getString(defaultTitle)),
        adapter
    )

    /**
     * Inner so it can read the fragment's viewLifecycleOwner, which exists only while the view
     * does; build it from onViewCreated or later.
     */
    private inner class VimeoVideoAdapter(
        private val onSelected: (VimeoVideo) -> Unit
    ) : BasePagedRecyclerViewAdapter<VimeoVideo>(
        R.layout.item_live_vimeo,
        true,
        viewLifecycleOwner,
        VimeoVideo.DIFF_CALLBACK
    ) {
        override fun onItemClick(item: VimeoVideo) {
            onSelected(item)
        }
    }
}
