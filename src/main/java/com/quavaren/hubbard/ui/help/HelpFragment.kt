/*
 * Shows the help items as a vertical list whose rows call HelpViewModel themselves. The view model
 * gets the activity-wide NavigationViewModel in onCreate, before any row exists, so its clicks can
 * open other screens. onCreateView builds the list, and onViewCreated attaches the adapter and
 * feeds it every new helpItems value while the view lives.
 */
package com.quavaren.hubbard.ui.help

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
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.databinding.FragmentHelpBinding
import com.quavaren.hubbard.databinding.ItemHelpInAppBinding
import com.quavaren.hubbard.databinding.ItemHelpUrlBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

    private val viewModel: HelpViewModel by viewModels()
    /**
     * Shared with the activity, unlike the fragment-scoped viewModel above.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentHelpBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentHelpBinding.inflate(inflater, container, false)

        binding.listHelp.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's bindings observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = HelpAdapter()
        binding.listHelp.adapter = adapter
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.helpItems.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
    }

    // The rows handle their own clicks (their bindings call the view model).
    private inner class HelpAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items: MutableList<MenuItem> = mutableListOf()

        fun setItems(items: List<MenuItem>) {
            this.items.clear()
            this.items += items
            // Every update redraws all rows, since the new list is not compared with the old one.
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Any = items[position]

        override fun getItemCount(): Int = items.size

        /**
         * Any item type other than IN_APP gets the address row layout.
         */
        override fun getLayoutIdForPosition(position: Int): Int =
            if (items[position].itemType == MenuType.IN_APP) R.layout.item_help_in_app else R.layout.item_help_url

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            // The base class makes the holder and its binding. Either row binding then gets the
            // view model for its click, and any other holder is returned untouched.
            when (val binding = (holder as? BaseViewHolder)?.binding) {
                is ItemHelpInAppBinding -> binding.viewModel = viewModel
                is ItemHelpUrlBinding -> binding.viewModel = viewModel
            }
            return holder
        }
    }
}
