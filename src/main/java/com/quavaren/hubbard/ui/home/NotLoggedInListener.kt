/*
 * The fragment's view model is read at the click, not when the listener is built.
 */
package com.quavaren.hubbard.ui.home

import com.jacobsmedia.view.AlertDialogFragment

/**
 * The answer to the home screen's "log in to smack the track" prompt: OK opens the log-in screen.
 */
class NotLoggedInListener(private val fragment: HomeFragment) : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onPositiveButtonClick() {
        fragment.viewModel.onLogInClick()
    }
}
