package com.quavaren.hubbard.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.jacobsmedia.view.AlertDialogFragment

/**
 * "Log in to smack the track": OK opens the login screen; Cancel does nothing.
 */
class SmackNotLoggedInListener(private val fragment: Fragment) : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onPositiveButtonClick() {
        ViewModelProvider(fragment.requireActivity())[NavigationViewModel::class.java].navigateTo(Destination.Login())
    }
}
