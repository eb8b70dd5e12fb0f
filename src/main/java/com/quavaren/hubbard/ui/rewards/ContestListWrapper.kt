/*
 * Builds everything one horizontal contests row needs from a fixed contest list: a title string,
 * an item decoration for spacing, and an adapter whose tiles all get one shared width. A row
 * holder attaches the decoration and adapter to its list, and a tap hands the tapped contest to
 * the view model's onContestClicked.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.databinding.ItemContestBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

/**
 * The contests row of the rewards screen, under a title when [isTitleShown]; a tap opens the
 * contest.
 */
class ContestListWrapper(
    val isTitleShown: Boolean,
    private val contests: List<Contest>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: RewardsViewModel,
) {
    val title: String = context.getString(R.string.rewards_list_contests)

    /**
     * Computed once per wrapper and applied to every tile view as it is created, so all tiles in
     * the row have the same width.
     */
    private val itemWidth = RewardsListWrapper.tileWidth(context)

    /**
     * One decoration object per wrapper; the row holder removes the previous one before adding
     * this, so margins don't stack.
     */
    val itemDecoration: RecyclerView.ItemDecoration = HorizontalMarginItemDecoration(
        context.resources.getDimensionPixelSize(R.dimen.margin_normal)
    )

    val adapter: BaseRecyclerViewAdapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
        override fun getItemCount() = contests.size

        override fun getItemForPosition(position: Int): Any = contests[position]

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_contest

        override fun isLayoutIdClickable(viewType: Int) = true

        override fun onItemClick(position: Int) {
            viewModel.onContestClicked(contests[position])
        }

        // The width is forced after the base holder is built, overriding whatever width the item
        // layout declares.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            super.onCreateViewHolder(parent, viewType).also { it.itemView.layoutParams.width = itemWidth }

        /**
         * The tile's variable is `contest`, not `item`, so it is set here rather than by the base
         * holder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as? BaseViewHolder)?.binding as? ItemContestBinding)?.let {
                it.contest = contests[position]
                // Runs the binding now rather than on the next frame, so a recycled tile doesn't
                // briefly show the previous contest while scrolling.
                it.executePendingBindings()
            }
        }
    }
}
