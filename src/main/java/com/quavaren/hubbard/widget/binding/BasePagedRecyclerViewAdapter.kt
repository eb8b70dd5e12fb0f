/*
 * A PagedListAdapter base with one data-bound layout as its only view type. Clicks arrive as
 * positions from BaseViewHolder and are turned into items here, so subclasses override the item
 * form. Null placeholders are never bound or reported.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * A [PagedListAdapter] with one data-bound row layout. Placeholders (null items) are left unbound;
 * when [clickable], a click on a loaded row goes to [onItemClick] with its item.
 */
abstract class BasePagedRecyclerViewAdapter<T : Any>(
    @LayoutRes private val layoutId: Int,
    private val clickable: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, BaseViewHolder>(diffCallback), BaseItemClickListener {

    /**
     * Override point; gets only loaded, non-null items.
     */
    open fun onItemClick(item: T) {}

    /**
     * A tap on a placeholder row finds null and is dropped.
     */
    override fun onItemClick(position: Int) {
        getItem(position)?.let { onItemClick(it) }
    }

    override fun getItemViewType(position: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        binding.lifecycleOwner = lifecycleOwner
        // Rows get this adapter as click listener only when the clickable flag is set.
        return BaseViewHolder(binding, if (clickable) this else null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A placeholder position skips binding.
        getItem(position)?.let { holder.bind(it) }
    }
}
