/*
 * An adapter that always shows one data-bound row. It uses a fixed layout and an object given at
 * construction, for putting a header in front of other adapters.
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
 * A single row (a list header, typically in a ConcatAdapter) inflated from [layoutId] and bound to
 * [item].
 */
open class HeaderRecyclerViewAdapter<T : Any>(
    private val lifecycleOwner: LifecycleOwner,
    @LayoutRes private val layoutId: Int,
    protected val item: T
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always exactly one row.
     */
    override fun getItemCount(): Int = 1

    /**
     * Also the only view type; onCreateViewHolder inflates layoutId whatever viewType says.
     */
    override fun getItemViewType(position: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        binding.lifecycleOwner = lifecycleOwner
        // No listener, so the header is not clickable.
        return BaseViewHolder(binding)
    }

    /**
     * The same item is bound every time; new content shows only through what that object exposes
     * to the layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder)?.bind(item)
    }
}
