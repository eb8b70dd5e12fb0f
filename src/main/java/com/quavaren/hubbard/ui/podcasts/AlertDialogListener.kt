/*
 * Forwards a confirmed dialog to the card fragment's view model, reading fragment.viewModel at
 * click time; no other dialog button is handled here.
 */
package com.quavaren.hubbard.ui.podcasts

import com.jacobsmedia.view.AlertDialogFragment

/**
 * Removes the card's episode download when the "remove download" prompt of the player card is
 * confirmed; a cancel leaves it.
 */
class AlertDialogListener(
    private val fragment: PodcastCardFragment
) : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onPositiveButtonClick() {
        fragment.viewModel.onRemoveDownloadConfirmed()
    }
}
