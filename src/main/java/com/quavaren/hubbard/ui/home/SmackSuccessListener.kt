/*
 * Works from any fragment: home routes the click through its own view model, and other fragments
 * reach the activity's NavigationViewModel directly.
 */
package com.quavaren.hubbard.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination

/**
 * The answer to the "you smacked the track" dialog: its button shows the rewards. On the home screen
 * that is the reward just won (or the rewards list, see [HomeViewModel.onViewRewardsClick]); from
 * any other screen it is the rewards list.
 */
class SmackSuccessListener(private val fragment: Fragment) : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onPositiveButtonClick() {
        val home = fragment as? HomeFragment
        if (home != null) {
            home.viewModel.onViewRewardsClick()
        } else {
            // Returns the activity's NavigationViewModel, the same instance activityViewModels
            // gives its fragments.
            ViewModelProvider(fragment.requireActivity())[NavigationViewModel::class.java]
                .navigateTo(Destination.Rewards)
        }
    }
}
