/*
 * Shows a live poll and passes each selection to LivePollViewModel. The pollId argument and the
 * activity's NavigationViewModel are handed over in onCreate; the poll LiveData then triggers
 * showChoices, which rebuilds the choice rows only when a different poll arrives. Radio choices
 * report through the group's listener and checkbox choices through each box, both keyed as form
 * inputs, while errors from the view model's flow open dialogs.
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
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.databinding.FragmentLivePollBinding
import com.quavaren.hubbard.databinding.ItemLivePollCheckboxBinding
import com.quavaren.hubbard.databinding.ItemLivePollRadioButtonBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Votes in a live poll: its question with one radio button per choice, or one checkbox per choice
 * when several may be chosen, and a submit button; a vote leads on to the results.
 */
@AndroidEntryPoint
class LivePollFragment : Hilt_LivePollFragment() {

    private lateinit var binding: FragmentLivePollBinding
    /**
     * Scoped to this fragment, while navigationViewModel below is the activity's shared instance.
     */
    private val viewModel: LivePollViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: LivePollFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // The poll is sent again on each refresh of the feedback parts; its rows are built once.
    private var shownPoll: Poll? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, not onCreateView, so it happens once per fragment rather than once per
        // view.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPollId(args.pollId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLivePollBinding.inflate(inflater, container, false)
        // A recreated view has an empty choice group, so forgetting the shown poll makes the next
        // emission rebuild the rows.
        shownPoll = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null or equal poll leaves the rows, and any ticks in them, as they are.
        viewModel.poll.observe(viewLifecycleOwner) { poll ->
            if (poll != null && poll != shownPoll) {
                shownPoll = poll
                showChoices(poll)
            }
        }

        // Dialogs are shown on childFragmentManager so they belong to this fragment; only the
        // not-logged-in dialog reacts to a button.
        viewModel.error.onEach { error ->
            when (error) {
                LivePollViewModel.PollError.EMPTY_VOTE -> {
                    AlertDialogFragment.newInstance(R.string.live_poll_empty_vote, false)
                        .show(childFragmentManager, "alert")
                }
                LivePollViewModel.PollError.SUBMIT_ERROR -> {
                    AlertDialogFragment.newInstance(R.string.live_poll_submit_error, false)
                        .show(childFragmentManager, "alert")
                }
                LivePollViewModel.PollError.NOT_LOGGED_IN -> {
                    AlertDialogFragment.newInstance(
                        R.string.live_poll_not_logged_in,
                        R.string.log_in_action_ok,
                        R.string.log_in_action_cancel
                    ).apply {
                        setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                            override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                                viewModel.onMustLogInConfirmed()
                            }
                        })
                    }.show(childFragmentManager, "alert")
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * Logged on every start, so coming back to the screen counts as another view.
     */
    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.LIVE_POLL_DETAILS)
    }

    /**
     * The choices are keyed as the form's inputs: a radio poll has one answer (input_{field}), a
     * checkbox poll one per ticked choice (input_{field}.{n}, n from 1).
     */
    private fun showChoices(poll: Poll) {
        // A poll without a field returns before clearing, so the rows already shown stay.
        val field = poll.field ?: return
        val group = binding.groupLivePollChoices
        // The old listener holds the previous rows' id-to-value map, so it is dropped before those
        // rows go.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        // Any other type gets radio buttons; the match is exact and case-sensitive.
        if (field.type == TYPE_CHECKBOX) {
            field.choices.forEachIndexed { index, choice ->
                ItemLivePollCheckboxBinding.inflate(inflater, group, false).apply {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@LivePollFragment.viewModel
                    item = choice
                    // Example: for field id 7 the third box reports key "input_7.3"; ticking sends
                    // true and unticking sends the same key with false.
                    checkLivePollChoice.setOnCheckedChangeListener { _, isChecked ->
                        this@LivePollFragment.viewModel.onChoiceCheckedChanged("input_${field.id}.${index + 1}", choice.value, isChecked)
                    }
                    group.addView(root)
                }
            }
        } else {
            // The group unchecks the previous button before it reports the new one, so only the
            // group's report is passed on: the one answer is replaced, never removed.
            val values = mutableMapOf<Int, String>()
            field.choices.forEach { choice ->
                ItemLivePollRadioButtonBinding.inflate(inflater, group, false).apply {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@LivePollFragment.viewModel
                    item = choice
                    // Each button needs its own id for the group to tell them apart.
                    root.id = View.generateViewId()
                    // Maps the new id to the choice value so the group's listener can turn
                    // checkedId back into a value.
                    values[root.id] = choice.value
                    group.addView(root)
                }
            }
            // When the group is cleared it reports -1, which has no entry, so nothing is sent.
            group.setOnCheckedChangeListener { _, checkedId ->
                values[checkedId]?.let { viewModel.onChoiceCheckedChanged("input_${field.id}", it, true) }
            }
        }
    }

    companion object {
        private const val TYPE_CHECKBOX = "checkbox"
    }
}
