/*
 * Binds a rewards list row. The horizontal list gets its layout manager once at creation, then the
 * wrapper's decoration and adapter on each bind. Recycled rows may move between lists, so the
 * previously added decoration is removed first.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.databinding.ItemRewardsListBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

/**
 * A rewards list row: its horizontal list shows the bound [RewardsListWrapper]'s tiles.
 */
class RewardsListViewHolder(
    context: Context,
    private val listBinding: ItemRewardsListBinding,
) : BaseViewHolder(listBinding) {

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    init {
        listBinding.listRewardsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun bind(item: Any) {
        if (item is RewardsListWrapper) {
            listBinding.listRewardsList.let { list ->
                itemDecoration?.let { list.removeItemDecoration(it) }
                list.addItemDecoration(item.itemDecoration)
                itemDecoration = item.itemDecoration
                list.adapter = item.adapter
            }
        }
        // Items of any other type still get the base bind, and the list is left untouched.
        super.bind(item)
    }
}
