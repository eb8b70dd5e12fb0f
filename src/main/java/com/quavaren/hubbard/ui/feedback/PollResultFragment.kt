/*
 * Shows the vote percentages of one poll, chosen by the navigation arguments, as one inflated row
 * per result. onCreate gives the fragment-scoped view model the activity-scoped
 * NavigationViewModel and the poll id before any view exists. onViewCreated binds that view model
 * to the layout, rebuilds the rows on each non-null results emission and shows an alert on a load
 * error. Both ways of leaving the alert report back through onLoadErrorConfirmed.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PollPercentage
import com.quavaren.hubbard.databinding.FragmentPollResultBinding
import com.quavaren.hubbard.databinding.ItemPollResultBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PollResultFragment : Hilt_PollResultFragment() {

    private lateinit var binding: FragmentPollResultBinding
    private val viewModel: PollResultViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: PollResultFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, not with the view, so it happens once per fragment instance and before
        // any observer is attached.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPollId(args.pollId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPollResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties layout bindings to the view lifecycle, so observers stop when the view is destroyed
        // even if the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null emission is ignored, so any rows already drawn stay on screen.
        viewModel.results.observe(viewLifecycleOwner) { results ->
            if (results != null) {
                showResults(results)
            }
        }

        viewModel.error.onEach { error ->
            when (error) {
                PollResultViewModel.ResultError.LOAD_ERROR -> {
                    val fragment = AlertDialogFragment.newInstance(
                        R.string.poll_result_error,
                        false
                    )
                    // The button and the cancel listener both call onLoadErrorConfirmed, so the
                    // view model hears about every way the dialog is closed.
                    fragment.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                        override fun onAlertDialogFragmentButtonClicked(dialog: AlertDialogFragment, which: Int) {
                            viewModel.onLoadErrorConfirmed()
                        }
                    })
                    fragment.setAlertDialogFragmentCancelListener {
                        viewModel.onLoadErrorConfirmed()
                    }
                    fragment.show(childFragmentManager, "alert")
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen view is logged again each time the fragment becomes
        // visible.
        analyticsManager.onScreenView(
            if (args.isArchived) ScreenView.ARCHIVED_POLL_DETAILS
            else ScreenView.LIVE_POLL_DETAILS
        )
    }

    private fun showResults(results: List<PollPercentage>) {
        // Clearing first makes each emission replace the rows: three results followed by four
        // leaves four rows, not seven.
        binding.containerPollResults.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        for (result in results) {
            // Inflated with attachToParent false and then added explicitly, so each row gets the
            // container's layout params and is attached once.
            ItemPollResultBinding.inflate(inflater, binding.containerPollResults, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@PollResultFragment.viewModel
                item = result
                binding.containerPollResults.addView(root)
            }
        }
    }
}
