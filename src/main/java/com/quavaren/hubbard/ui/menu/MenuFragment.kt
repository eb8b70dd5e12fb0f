/*
 * Shows a menu list framed by a header row and a trailing social-links row, and switches the
 * status bar icon style to suit the view model's background color. In onCreate the activity-scoped
 * NavigationViewModel is handed to this fragment's MenuViewModel. Resume and pause are forwarded
 * to the view model, and a screen view is reported on each start. The window's system UI flags are
 * read when the view is created and written back when it is destroyed, so each color change starts
 * from the same base flags.
 */
package com.quavaren.hubbard.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.databinding.FragmentMenuBinding
import com.quavaren.hubbard.databinding.ItemMenuDividerBinding
import com.quavaren.hubbard.databinding.ItemMenuInAppBinding
import com.quavaren.hubbard.databinding.ItemMenuUrlBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    private val viewModel: MenuViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentMenuBinding

    /**
     * Snapshot of the window's system UI visibility flags, taken in onViewCreated; the color
     * observer only adds or clears the light-status-bar bit on top of it, and onDestroyView
     * restores it as is.
     */
    private var uiFlags = 0

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, which runs before onViewCreated binds this view model to the
        // layout.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentMenuBinding.inflate(inflater, container, false)

        // The spacer's height is set to the top status bar inset, read ignoring visibility so the
        // height is still reported while the status bar is hidden; the insets are returned
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.spaceMenu) { v, insets ->
            val statusBarsHeight = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
            val layoutParams: ViewGroup.LayoutParams = v.layoutParams
            layoutParams.height = statusBarsHeight
            v.layoutParams = layoutParams
            insets
        }

        binding.listMenu.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        @Suppress("DEPRECATION")
        activity?.window?.let { window ->
            uiFlags = window.decorView.systemUiVisibility
        }

        // A light background sets the light-status-bar flag so icons draw dark; otherwise the flag
        // is masked out with its inverse, so a snapshot that already had it set still loses it.
        viewModel.backgroundColor.observe(viewLifecycleOwner, { color ->
            activity?.window?.let { window ->
                if (color.isLightColor) {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                        uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                        uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        })

        // Each true value shows the alert, and a false value shows nothing; collection is tied to
        // the view's lifecycle.
        viewModel.showOfflineAlert
            .onEach { show -> if (show) showPlaybackCannotContinue() }
            .observeInLifecycle(viewLifecycleOwner)

        viewModel.showUnmuteToListen
            .onEach { show -> if (show) showUnmuteToPlay() }
            .observeInLifecycle(viewLifecycleOwner)

        // A new adapter is built for each view because it takes viewLifecycleOwner at
        // construction.
        val adapter = MenuAdapter()
        binding.listMenu.adapter = adapter
        viewModel.menuItems.observe(viewLifecycleOwner, { items ->
            adapter.setItems(items)
        })
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.MENU)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()

        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Puts back the flags read in onViewCreated, undoing whatever the color observer last set.
        @Suppress("DEPRECATION")
        activity?.window?.let { window ->
            window.decorView.systemUiVisibility = uiFlags
        }
    }

    // Position 0 is the header and the position after the last item holds the social links.
    private inner class MenuAdapter :
        BaseRecyclerViewAdapter(viewLifecycleOwner) {

        /**
         * Menu rows only; adapter positions are shifted by one because position 0 is the header.
         */
        private val items: MutableList<MenuItem> = mutableListOf()

        fun setItems(items: List<MenuItem>) {
            this.items.clear()
            this.items += items
            notifyDataSetChanged()
        }

        override fun onItemClick(position: Int) {
            // Position 1 maps to items[0].
            viewModel.onMenuItemClick(items[position - 1])
        }

        override fun getItemForPosition(position: Int): Any {
            // With three items, positions 0 and 4 return the view model itself, and 1 to 3 map to
            // items[0] to items[2].
            return if (position == 0 || position == items.size + 1) viewModel else items[position - 1]
        }

        /**
         * Two extra rows for the header and the social links, so an empty list still shows two
         * rows.
         */
        override fun getItemCount(): Int = items.size + 2

        override fun getLayoutIdForPosition(position: Int): Int {
            // The returned layout id also serves as the view type, which isLayoutIdClickable
            // compares against.
            return if (position == 0) R.layout.item_menu_header
            else if (position == items.size + 1) R.layout.item_menu_social_links
            else when (items[position - 1].itemType) {
                MenuType.IN_APP -> R.layout.item_menu_in_app
                MenuType.URL -> R.layout.item_menu_url
                MenuType.DIVIDER -> R.layout.item_menu_divider
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)

            // The view model is set on each row binding once, when the holder is created; header
            // and social-links bindings match no branch and are returned as they are.
            when (val binding = (holder as? BaseViewHolder)?.binding) {
                is ItemMenuInAppBinding -> {
                    binding.viewModel = viewModel
                    return holder
                }

                is ItemMenuUrlBinding -> {
                    binding.viewModel = viewModel
                    return holder
                }

                is ItemMenuDividerBinding -> {
                    binding.viewModel = viewModel
                }
            }

            return holder
        }

        override fun isLayoutIdClickable(viewType: Int): Boolean {
            // Only in-app and URL rows are clickable; dividers, the header and the social links
            // are not.
            return viewType == R.layout.item_menu_in_app || viewType == R.layout.item_menu_url
        }
    }
}
