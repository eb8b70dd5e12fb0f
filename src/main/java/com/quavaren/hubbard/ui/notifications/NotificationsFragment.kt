/*
 * Shows the notification list and passes lifecycle events and clicks to NotificationsViewModel.
 * onCreate gives the view model the activity's NavigationViewModel, the layout binding gets the
 * view model for its own controls, and three LiveData streams feed the inner adapter. The adapter
 * keeps the last value from each stream and rebuilds every row on any change. Resume and pause are
 * forwarded so that the view model can drive the player.
 */
package com.quavaren.hubbard.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.BR
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.databinding.FragmentNotificationsBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The notifications list: a header with "mark all as read", the notifications (or the empty row
 * once loading found none) and, while more pages exist, a load-more footer.
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel by viewModels<NotificationsViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private lateinit var binding: FragmentNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model keeps this reference only as a plain field, so it is set again each time
        // the fragment is created, including after recreation with a new activity.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = NotificationsAdapter()
        binding.listNotifications.layoutManager = LinearLayoutManager(requireContext())
        binding.listNotifications.adapter = adapter

        // Each observer changes one of the adapter's three inputs, and the default arguments of
        // update keep the other two as they were.
        viewModel.notifications.observe(viewLifecycleOwner) { adapter.update(items = it) }
        // A null value counts as false.
        viewModel.isEmpty.observe(viewLifecycleOwner) { adapter.update(isEmpty = it == true) }
        viewModel.isLoadMoreAvailable.observe(viewLifecycleOwner) { adapter.update(isLoadMoreAvailable = it == true) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private inner class NotificationsAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        /**
         * These hold the last value from each stream; until the first value arrives the list is
         * empty and neither the empty row nor the footer shows.
         */
        private var items: List<Notification> = emptyList()
        private var isEmpty = false
        private var isLoadMoreAvailable = false

        @Suppress("NotifyDataSetChanged")
        fun update(
            items: List<Notification> = this.items,
            isEmpty: Boolean = this.isEmpty,
            isLoadMoreAvailable: Boolean = this.isLoadMoreAvailable
        ) {
            this.items = items
            this.isEmpty = isEmpty
            this.isLoadMoreAvailable = isLoadMoreAvailable
            notifyDataSetChanged()
        }

        /**
         * The empty row needs both an empty list and a finished load. The footer shows only under
         * existing items, so an empty list never offers load more.
         */
        private val isEmptyRowShown get() = items.isEmpty() && isEmpty
        private val isFooterShown get() = items.isNotEmpty() && isLoadMoreAvailable

        /**
         * Counts the header, the items and the optional rows. For example, 3 items with more pages
         * available give 1 + 3 + 0 + 1 = 5 rows, and no items after loading give 1 + 0 + 1 + 0 =
         * 2.
         */
        override fun getItemCount(): Int =
            1 + items.size + (if (isEmptyRowShown) 1 else 0) + (if (isFooterShown) 1 else 0)

        /**
         * Rows 1 to items.size are notifications. The single row after them is either the empty
         * row or the footer, since both can never show at once.
         */
        override fun getLayoutIdForPosition(position: Int): Int = when {
            position == 0 -> R.layout.item_notifications_header
            position <= items.size -> R.layout.item_notification
            isEmptyRowShown -> R.layout.item_notifications_empty
            else -> R.layout.item_notifications_footer
        }

        /**
         * Notification rows bind to their item, offset by one for the header; the header, empty
         * row and footer bind to the view model itself.
         */
        override fun getItemForPosition(position: Int): Any? = when (getLayoutIdForPosition(position)) {
            R.layout.item_notification -> items[position - 1]
            else -> viewModel
        }

        override fun isLayoutIdClickable(viewType: Int): Boolean = viewType == R.layout.item_notification

        /**
         * The cast yields null for any row that is not a notification, and that click is then
         * ignored.
         */
        override fun onItemClick(position: Int) {
            (getItemForPosition(position) as? Notification)?.let { viewModel.onNotificationSelected(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            super.onCreateViewHolder(parent, viewType).also {
                // The rows' delete button reaches the view model through the layout's viewModel.
                if (viewType == R.layout.item_notification) {
                    (it as BaseViewHolder).binding.setVariable(BR.viewModel, viewModel)
                }
            }
    }
}
