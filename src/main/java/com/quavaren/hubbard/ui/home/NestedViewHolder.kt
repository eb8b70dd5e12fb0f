/*
 * One inner list is reused for whichever drawer the row shows. bind saves the old drawer's scroll
 * state out of the list, then swaps in the new drawer's adapter, decoration and state. The idle
 * scroll listener and the first layout after each bind both report the settled position through
 * notifyPosition.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import androidx.core.view.doOnNextLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.widget.binding.BaseViewHolder

/**
 * A home row holding a drawer's horizontal list (the layout's `list_home_container`). Bound to a
 * [DrawerWrapper], it gives the list the drawer's adapter and spacing, tells the drawer's position
 * listener which item is settled in view, and keeps the list's scroll position in the wrapper while
 * the row shows another drawer.
 */
open class NestedViewHolder(
    context: Context,
    binding: ViewDataBinding,
) : BaseViewHolder(binding) {

    private val list: RecyclerView = binding.root.findViewById(R.id.list_home_container)
    private var wrapper: DrawerWrapper? = null
    /**
     * Kept so the next bind can remove it and decorations do not pile up.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    init {
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyPosition()
                }
            }
        })
    }

    override fun bind(item: Any) {
        // Rebinding the same wrapper skips the swap, so the list keeps its scroll.
        if (item is DrawerWrapper && item !== wrapper) {
            // Saves only if the old wrapper still owns this list, so a wrapper taken over by
            // another row keeps that row's state.
            wrapper?.takeIf { it.recyclerView === list }?.let { previous ->
                previous.layoutState = list.layoutManager?.onSaveInstanceState()
                previous.recyclerView = null
            }
            wrapper = item
            item.recyclerView = list
            itemDecoration?.let { list.removeItemDecoration(it) }
            itemDecoration = item.itemDecoration?.also { list.addItemDecoration(it) }
            list.adapter = item.adapter
            item.layoutState?.let { list.layoutManager?.onRestoreInstanceState(it) }
            // Waits for layout so the reported position reflects the restored scroll.
            list.doOnNextLayout { notifyPosition() }
        }
        super.bind(item)
    }

    /**
     * Hands the drawer's position listener the first fully shown item, or -1 while none is.
     */
    private fun notifyPosition() {
        // -1 when the layout manager is missing or not linear, or when no item is fully in view.
        val position = (list.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        wrapper?.positionListener?.invoke(binding, position)
    }
}
