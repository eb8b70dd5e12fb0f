/*
 * A plain RecyclerView adapter base for data-bound rows, with mixed layouts. The layout id is the
 * view type, so the layout id chosen for a position is the one inflated. getItemForPosition
 * supplies what BaseViewHolder binds. Subclasses also implement getItemCount, which Adapter leaves
 * abstract.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose view type is the row's layout id: every row is inflated through data binding,
 * given the lifecycle owner, and bound to [getItemForPosition] by [BaseViewHolder.bind].
 */
abstract class BaseRecyclerViewAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseItemClickListener {

    /**
     * Null leaves the row unbound.
     */
    abstract fun getItemForPosition(position: Int): Any?

    @LayoutRes
    abstract fun getLayoutIdForPosition(position: Int): Int

    /**
     * Rows of a clickable layout report clicks to [onItemClick]; none are clickable by default.
     */
    open fun isLayoutIdClickable(viewType: Int): Boolean = false

    /**
     * Default ignores clicks; only rows of layouts that isLayoutIdClickable accepts call it.
     */
    override fun onItemClick(position: Int) {}

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    /**
     * viewType is the layout id from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        // Lets LiveData in the row's layout update while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return BaseViewHolder(binding, if (isLayoutIdClickable(viewType)) this else null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are skipped, since the adapter is typed on the generic
        // ViewHolder.
        if (holder is BaseViewHolder) {
            getItemForPosition(position)?.let { holder.bind(it) }
        }
    }
}
