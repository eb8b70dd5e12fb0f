/*
 * Keeps the fragment and the episode captured when the prompt was built, and overrides only the
 * positive click, forwarding it to the fragment's view model.
 */
package com.quavaren.hubbard.ui.podcasts

import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.data.api.PodcastEpisode

/**
 * Removes the episode's download when the "remove download" prompt of the episodes list is
 * confirmed; a cancel leaves it.
 */
class RemoveConfirmListener(
    private val fragment: EpisodesFragment,
    private val episode: PodcastEpisode
) : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onPositiveButtonClick() {
        fragment.viewModel.onRemoveDownloadConfirmed(episode)
    }
}
