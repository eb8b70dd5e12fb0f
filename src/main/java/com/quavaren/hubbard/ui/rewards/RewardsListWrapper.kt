/*
 * Builds what one rewards list row binds: a title from its list type, a margin decoration and an
 * adapter of fixed-width reward tiles. RewardsListViewHolder attaches the decoration and adapter,
 * taps go to RewardsViewModel.onRewardClicked, and each bound tile gets a progress LiveData from
 * getRewardProgress. RewardDrawerWrapper also uses tileWidth, so tiles match across both layouts.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ItemRewardBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

/**
 * One list of the rewards screen: its title and a row of reward tiles, each with the listener's
 * progress; a tap opens the reward.
 */
class RewardsListWrapper(
    val type: RewardListType,
    private val rewards: List<Reward>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: RewardsViewModel,
) {
    val title: String = context.getString(type.titleResId)

    /**
     * Computed once per wrapper from the current screen width.
     */
    private val itemWidth = tileWidth(context)

    val itemDecoration: RecyclerView.ItemDecoration = HorizontalMarginItemDecoration(
        context.resources.getDimensionPixelSize(R.dimen.margin_normal)
    )

    val adapter: BaseRecyclerViewAdapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
        override fun getItemCount() = rewards.size

        override fun getItemForPosition(position: Int): Any = rewards[position]

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_reward

        override fun isLayoutIdClickable(viewType: Int) = true

        override fun onItemClick(position: Int) {
            viewModel.onRewardClicked(rewards[position])
        }

        // The width is forced on each new holder, so every tile is the same fraction of the screen
        // whatever the layout declares.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            super.onCreateViewHolder(parent, viewType).also { it.itemView.layoutParams.width = itemWidth }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as? BaseViewHolder)?.binding as? ItemRewardBinding)?.rewardProgress =
                viewModel.getRewardProgress(rewards[position])
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Example: a screen 1080 pixels wide gives 1080 × 0.4 = 432-pixel tiles; fractions are
     * truncated, not rounded.
     */
    companion object {
        /**
         * Tiles in the rows of the rewards screen are 40% of the screen's width, as on the home
         * screen.
         */
        fun tileWidth(context: Context) = (context.resources.displayMetrics.widthPixels * 0.4).toInt()
    }
}
