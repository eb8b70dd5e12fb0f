/*
 * Binds a ContestListWrapper to a horizontal RecyclerView inside a reused row view, swapping in
 * that wrapper's decoration and adapter on each bind.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.databinding.ItemContestsListBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

/**
 * The contests row: its horizontal list shows the bound [ContestListWrapper]'s tiles.
 */
class ContestsListViewHolder(
    private val listBinding: ItemContestsListBinding,
) : BaseViewHolder(listBinding) {

    /**
     * Tracks the decoration this holder last added so that a rebind can remove it; without that,
     * margins would pile up every time the row is recycled.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    init {
        listBinding.listContestsList.layoutManager =
            LinearLayoutManager(listBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun bind(item: Any) {
        if (item is ContestListWrapper) {
            listBinding.listContestsList.let { list ->
                itemDecoration?.let { list.removeItemDecoration(it) }
                list.addItemDecoration(item.itemDecoration)
                itemDecoration = item.itemDecoration
                list.adapter = item.adapter
            }
        }
        // Called for every item, wrapper or not, so the base binding still runs after the list is
        // set up.
        super.bind(item)
    }
}
