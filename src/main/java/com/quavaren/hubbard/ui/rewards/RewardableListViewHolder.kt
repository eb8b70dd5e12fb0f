/*
 * Binds a drawer row. The horizontal list gets its layout manager once at creation, then the
 * wrapper's decoration and adapter on each bind. Because rows are recycled across drawers, the
 * holder remembers the decoration it added and removes it before adding the next.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.databinding.ItemRewardableListBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

/**
 * A reward drawer row: its horizontal list shows the bound [RewardDrawerWrapper]'s tiles.
 */
class RewardableListViewHolder(
    context: Context,
    private val listBinding: ItemRewardableListBinding,
) : BaseViewHolder(listBinding) {

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    init {
        listBinding.listRewardableList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun bind(item: Any) {
        if (item is RewardDrawerWrapper) {
            listBinding.listRewardableList.let { list ->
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
