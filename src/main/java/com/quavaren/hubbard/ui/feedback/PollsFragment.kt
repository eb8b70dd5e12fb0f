/*
 * Shows live and archived polls in one list. The fragment builds a RecyclerView and passes the
 * activity-scoped NavigationViewModel to its own PollsViewModel. It then feeds that view model's
 * two poll lists into a single adapter. The adapter maps one flat run of positions to headers,
 * polls or empty placeholders, and sends clicks on poll rows to PollsViewModel.onPollSelected.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.databinding.FragmentPollsBinding
import com.quavaren.hubbard.databinding.ItemPollBinding
import com.quavaren.hubbard.databinding.ItemPollEmptyBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PollsFragment : Hilt_PollsFragment() {

    private lateinit var binding: FragmentPollsBinding

    private val viewModel: PollsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate so the view model holds it before any view is created or bound.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPollsBinding.inflate(inflater, container, false)
        binding.listPolls.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a view-lifecycle owner set, LiveData used in the layout binding updates the views
        // and stops observing once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val adapter = PollAdapter()
        binding.listPolls.adapter = adapter
        // The two lists arrive separately, so the adapter keeps both and recomputes every position
        // whenever either one changes.
        viewModel.livePolls.observe(viewLifecycleOwner) { adapter.setLiveItems(it) }
        viewModel.archivedPolls.observe(viewLifecycleOwner) { adapter.setArchivedItems(it) }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.LIVE_POLLS)
    }

    // Rows: header, live polls (or one empty row), previous results header, archived polls (or one empty row).
    private inner class PollAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val liveItems = mutableListOf<Poll>()
        private val archivedItems = mutableListOf<Poll>()

        /**
         * The whole list is refreshed because a change in either list shifts every later position,
         * including the previous results header.
         */
        fun setLiveItems(items: List<Poll>) {
            liveItems.clear()
            liveItems.addAll(items)
            notifyDataSetChanged()
        }

        fun setArchivedItems(items: List<Poll>) {
            archivedItems.clear()
            archivedItems.addAll(items)
            notifyDataSetChanged()
        }

        /**
         * With 2 live and 3 archived polls, position 0 is the view model, 1–2 are the live polls,
         * 3 is the previous results header (an empty string), and 4–6 are archived[0] to
         * archived[2]. The live empty row gets true and the archived empty row gets false, so the
         * two placeholders carry different items.
         */
        override fun getItemForPosition(position: Int): Any? = when {
            position == 0 -> viewModel
            liveItems.isEmpty() && position == 1 -> true
            liveItems.isNotEmpty() && position <= liveItems.size -> liveItems[position - 1]
            position == (if (liveItems.isEmpty()) 1 else liveItems.size) + 1 -> ""
            archivedItems.isEmpty() && position == (if (liveItems.isEmpty()) 1 else liveItems.size) + 2 -> false
            else -> archivedItems[position - (if (liveItems.isNotEmpty()) liveItems.size else 1) - 2]
        }

        override fun getLayoutIdForPosition(position: Int): Int = when (position) {
            0 -> R.layout.item_polls_header
            1 + (if (liveItems.isEmpty()) 1 else liveItems.size) -> R.layout.item_polls_previous_results
            1 -> if (liveItems.isEmpty()) R.layout.item_poll_empty else R.layout.item_poll
            // The first archived row, after the live rows (or the live empty row) and the header;
            // the empty layout follows archivedItems only there.
            1 + (if (liveItems.isEmpty()) 1 else liveItems.size) + 1 -> if (archivedItems.isEmpty()) R.layout.item_poll_empty else R.layout.item_poll
            else -> R.layout.item_poll
        }

        /**
         * Each section counts as at least one row because an empty section still shows its
         * placeholder, so with no polls at all the count is 4.
         */
        override fun getItemCount(): Int =
            1 + (if (liveItems.isEmpty()) 1 else liveItems.size) + (if (archivedItems.isEmpty()) 1 else archivedItems.size) + 1

        override fun isLayoutIdClickable(viewType: Int): Boolean = viewType == R.layout.item_poll

        /**
         * Only item_poll rows are clickable, so position always lands on a real poll. With no live
         * polls, liveItems.size is 0 and every clickable row takes the archived branch; for
         * example, position 3 maps to 3 - 1 - 2 = archived[0].
         */
        override fun onItemClick(position: Int) {
            viewModel.onPollSelected(
                if (position <= liveItems.size) liveItems[position - 1] else archivedItems[position - (if (liveItems.isNotEmpty()) liveItems.size else 1) - 2]
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Poll and empty-poll bindings get the fragment's PollsViewModel so their layouts can
            // reach it. Other row types are left as the base adapter creates them.
            val holder = super.onCreateViewHolder(parent, viewType)
            (holder as? BaseViewHolder)?.binding?.run {
                if (this is ItemPollBinding) this.viewModel = this@PollsFragment.viewModel
                if (this is ItemPollEmptyBinding) this.viewModel = this@PollsFragment.viewModel
            }
            return holder
        }
    }
}
