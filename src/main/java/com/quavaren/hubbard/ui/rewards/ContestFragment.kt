/*
 * Shows one contest by handing the navigation argument's contest to ContestViewModel and binding
 * that view model to the layout, which draws all of the content. onCreate gives the view model the
 * activity's NavigationViewModel and the contest before any view exists, and onStart logs a screen
 * view.
 */
package com.quavaren.hubbard.ui.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.databinding.FragmentContestBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A contest from the rewards list: its page, with a way back.
 */
@AndroidEntryPoint
class ContestFragment : Hilt_ContestFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: ContestViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: ContestFragmentArgs by navArgs()
    private lateinit var binding: FragmentContestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        // Runs on every new fragment instance, a rotation included, setting the same contest again
        // on the retained view model.
        viewModel.setContest(args.contest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // Logged on each start under the reward-details screen, so a return from the background
        // counts again.
        analyticsManager.onScreenView(ScreenView.REWARD_DETAILS)
    }
}
