/*
 * A ListAdapter base for data-bound rows, with diffing left to the given callback. The layout id
 * doubles as the view type, so onCreateViewHolder can inflate viewType directly. Only view types
 * that isViewTypeClickable accepts get this adapter as their click listener.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A [ListAdapter] of data-bound rows: the view type is the layout id, each row gets the lifecycle
 * owner and is bound to its list item.
 */
abstract class BaseListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<T, BaseViewHolder>(diffCallback), BaseItemClickListener {

    /**
     * Must be a data-binding layout; different row kinds need different ids.
     */
    @LayoutRes
    abstract fun getLayoutIdForPosition(position: Int): Int

    /**
     * false means the holder gets no listener and the row root has no click handler.
     */
    open fun isViewTypeClickable(viewType: Int): Boolean = false

    override fun onItemClick(position: Int) {}

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        // Lets LiveData expressions in the row layout update while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return BaseViewHolder(binding, if (isViewTypeClickable(viewType)) this else null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem reads the list last submitted to the adapter.
        holder.bind(getItem(position))
    }
}
