/*
 * Shows the saved alarms as a vertical list framed by a header row and a footer row. onCreate
 * hands the activity's NavigationViewModel to the AlarmViewModel. onCreateView sets up the list,
 * and onViewCreated attaches an adapter that reloads each time the alarms LiveData changes. All
 * rows are bound through the shared base adapter. Only alarm rows respond to clicks, and a click
 * opens that alarm for editing.
 */
package com.quavaren.hubbard.ui.alarm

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
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.databinding.FragmentAlarmBinding
import com.quavaren.hubbard.databinding.ItemAlarmBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlarmFragment : Hilt_AlarmFragment() {

    private val viewModel: AlarmViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentAlarmBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be set before any row is clicked, because the view model navigates through
        // this reference and does nothing while it is null.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAlarmBinding.inflate(inflater, container, false)

        // The root of this layout is the RecyclerView itself, so it is configured directly.
        binding.root.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = AlarmAdapter()
        binding.root.adapter = adapter
        // Observing with viewLifecycleOwner ends updates when the view is destroyed; a recreated
        // view gets a new adapter and a new observer.
        viewModel.alarms.observe(viewLifecycleOwner) { alarms ->
            adapter.setItems(alarms)
        }
    }

    // Position 0 is the title row, the alarms follow it and the last row adds an alarm.
    private inner class AlarmAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        /**
         * The adapter keeps its own list: setItems copies the elements in, so later changes to the
         * caller's list do not reach the rows.
         */
        private val items: MutableList<Alarm> = mutableListOf()

        fun setItems(items: List<Alarm>) {
            this.items.clear()
            this.items += items
            // Every row is rebound, header and footer included, because the alarms sit one
            // position after their index in items.
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Any = when (position) {
            // With 3 alarms, positions 0 and 4 bind the view model and positions 1 to 3 bind
            // items[0] to items[2]. With no alarms, the footer sits at position 1.
            0, items.size + 1 -> viewModel
            else -> items[position - 1]
        }

        /**
         * The two extra rows are the header and the footer, so an empty list still shows 2 rows.
         */
        override fun getItemCount(): Int = items.size + 2

        override fun getLayoutIdForPosition(position: Int): Int = when (position) {
            0 -> R.layout.item_alarm_header
            items.size + 1 -> R.layout.item_alarm_footer
            else -> R.layout.item_alarm
        }

        /**
         * Header and footer never reach onItemClick, which keeps position - 1 inside items there.
         */
        override fun isLayoutIdClickable(viewType: Int): Boolean = viewType == R.layout.item_alarm

        override fun onItemClick(position: Int) {
            viewModel.editAlarm(items[position - 1])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            ((holder as? BaseViewHolder)?.binding as? ItemAlarmBinding)?.viewModel = viewModel
            return holder
        }
    }
}
