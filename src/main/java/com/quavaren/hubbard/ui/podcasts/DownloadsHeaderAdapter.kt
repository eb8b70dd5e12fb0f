package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.LifecycleOwner
import com.quavaren.hubbard.R
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter

/**
 * The header row of the downloads list (item_downloads_header): a back button and the title,
 * bound to the episodes view model.
 */
class DownloadsHeaderAdapter(
    lifecycleOwner: LifecycleOwner,
    viewModel: EpisodesViewModel
) : HeaderRecyclerViewAdapter<EpisodesViewModel>(lifecycleOwner, R.layout.item_downloads_header, viewModel)
