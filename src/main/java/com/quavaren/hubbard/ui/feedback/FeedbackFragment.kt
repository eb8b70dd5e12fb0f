/*
 * Shows a scrolling list of feedback entries between a header row and a social-links row, using
 * the inflated layout's root as the RecyclerView. onCreate passes the activity-scoped navigation
 * view model and the optional type argument to this screen's view model. onViewCreated attaches
 * the adapter and pushes each emitted item list into it. Row clicks on feedback entries go back to
 * the view model with the matching item.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.databinding.FragmentFeedbackBinding
import com.quavaren.hubbard.databinding.ItemFeedbackLivePollsBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    private lateinit var binding: FragmentFeedbackBinding

    private val viewModel by viewModels<FeedbackViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val args by navArgs<FeedbackFragmentArgs>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onViewCreated starts observing items and before any row click
        // can reach the view model.
        viewModel.navigationViewModel = navigationViewModel
        // A null type argument leaves the view model untouched.
        args.type?.let { viewModel.setType(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root is itself a RecyclerView, since the layout manager and adapter are set
        // on it directly.
        binding = FragmentFeedbackBinding.inflate(inflater, container, false).apply {
            root.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FeedbackAdapter()
        binding.root.adapter = adapter
        // A null list becomes empty, which leaves only the header and social links rows (itemCount
        // 2).
        viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it.orEmpty()) }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.FEEDBACK)
    }

    private inner class FeedbackAdapter : BaseRecyclerViewAdapter(this@FeedbackFragment.viewLifecycleOwner) {

        private val items = mutableListOf<FeedbackItem>()

        /**
         * Replaces the whole list and redraws every row, so each emission fully overwrites the
         * previous contents.
         */
        fun setItems(items: List<FeedbackItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        /**
         * With 3 items, itemCount is 5. Positions 0 and 4 bind the view model, and positions 1 to
         * 3 bind the labels of items[0] to items[2].
         */
        override fun getItemForPosition(position: Int): Any {
            return when (position) {
                0 -> viewModel
                itemCount - 1 -> viewModel
                else -> items[position - 1].label
            }
        }

        /**
         * Uses the same one-row offset as getItemForPosition. Live polls items get their own
         * layout, and all other items share item_feedback.
         */
        override fun getLayoutIdForPosition(position: Int): Int {
            return when (position) {
                0 -> R.layout.item_feedback_header
                itemCount - 1 -> R.layout.item_feedback_social_links
                else -> when (items[position - 1]) {
                    is FeedbackItem.LivePolls -> R.layout.item_feedback_live_polls
                    else -> R.layout.item_feedback
                }
            }
        }

        // Feedback items plus the header and social links rows
        override fun getItemCount(): Int {
            return items.size + 2
        }

        /**
         * Only feedback rows are clickable, so onItemClick never sees position 0 or the last
         * position. That keeps position - 1 inside items.
         */
        override fun isLayoutIdClickable(viewType: Int): Boolean {
            return when (viewType) {
                R.layout.item_feedback,
                R.layout.item_feedback_live_polls -> true
                else -> false
            }
        }

        override fun onItemClick(position: Int) {
            viewModel.onFeedbackItemClick(items[position - 1])
        }

        /**
         * Live polls rows also get the screen's view model bound after the base adapter creates
         * the holder. Other bindings are left as the base adapter set them.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return super.onCreateViewHolder(parent, viewType).also { holder ->
                if (holder is BaseViewHolder) {
                    when (val binding = holder.binding) {
                        is ItemFeedbackLivePollsBinding -> {
                            binding.viewModel = viewModel
                        }
                        else -> { /* Do nothing */ }
                    }
                }
            }
        }

    }

}
