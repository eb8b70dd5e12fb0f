/*
 * Turns one reward drawer and its items into what a drawer row binds: a title, an optional
 * description, a margin decoration and an adapter of fixed-width tiles. RewardableListViewHolder
 * attaches the decoration and adapter to its horizontal list, and taps and per-tile progress both
 * go through the shared RewardsViewModel.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.databinding.ItemRewardableBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

/**
 * One drawer of the station's rewards layout: its label (the exclusive drawer also its
 * description) and a row of its rewards, contests and web promotions; a tap opens the item.
 */
class RewardDrawerWrapper(
    val drawer: RewardDrawer,
    private val rewardables: List<Rewardable>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: RewardsViewModel,
) {
    val title: String = drawer.label

    /**
     * Read once at construction, so a description that changes later shows only after the wrapper
     * is rebuilt.
     */
    val description: String? = if (drawer.isExclusive) viewModel.exclusiveDescription else null

    /**
     * Same width as the list wrapper's tiles, so drawer rows and list rows line up.
     */
    private val itemWidth = RewardsListWrapper.tileWidth(context)

    /**
     * Each wrapper owns its own decoration instance, which the view holder removes when the row is
     * rebound to another wrapper.
     */
    val itemDecoration: RecyclerView.ItemDecoration = HorizontalMarginItemDecoration(
        context.resources.getDimensionPixelSize(R.dimen.margin_normal)
    )

    val adapter: BaseRecyclerViewAdapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
        override fun getItemCount() = rewardables.size

        override fun getItemForPosition(position: Int): Any = rewardables[position]

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_rewardable

        override fun isLayoutIdClickable(viewType: Int) = true

        override fun onItemClick(position: Int) {
            viewModel.onRewardableClicked(rewardables[position])
        }

        // The width is forced after inflation, so every tile is the fixed fraction of the screen
        // whatever the layout itself declares.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            super.onCreateViewHolder(parent, viewType).also { it.itemView.layoutParams.width = itemWidth }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as? BaseViewHolder)?.binding as? ItemRewardableBinding)?.rewardProgress =
                viewModel.getRewardProgress(rewardables[position])
            super.onBindViewHolder(holder, position)
        }
    }
}
