/*
 * Binds a replaceable list to rows that all share one layout: setItems copies the list and redraws
 * every row, and a click hands the item at that position to the optional listener.
 */
package com.quavaren.hubbard.widget.binding

import androidx.lifecycle.LifecycleOwner

class SimpleRecyclerViewAdapter<T>(
    lifecycleOwner: LifecycleOwner,
    private val layoutId: Int,
    private val clickListener: ((item: T) -> Unit)? = null
) : BaseRecyclerViewAdapter(lifecycleOwner) {

    private val items = mutableListOf<T>()

    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemForPosition(position: Int): T = items[position]

    override fun getLayoutIdForPosition(position: Int): Int  = layoutId

    override fun getItemCount(): Int = items.size

    override fun onItemClick(position: Int) {
        clickListener?.invoke(items[position])
    }

    /**
     * Rows are clickable only when a listener was given, whatever the view type.
     */
    override fun isLayoutIdClickable(viewType: Int): Boolean = clickListener != null

}
