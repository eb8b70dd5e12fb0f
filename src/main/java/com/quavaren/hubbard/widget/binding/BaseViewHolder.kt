/*
 * A RecyclerView holder shared by all the adapters here. It owns a binding and optionally forwards
 * root clicks as positions. bind must be called for each item; it sets a layout variable and runs
 * the bindings at once.
 */
package com.quavaren.hubbard.widget.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.BR

/**
 * A holder around a data binding. With a click listener the row root reports its adapter position
 * on click; without one the row is not clickable.
 */
open class BaseViewHolder(
    open val binding: ViewDataBinding,
    clickListener: BaseItemClickListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click handler is installed once, at creation; later binds do not change it.
     */
    init {
        if (clickListener != null) {
            binding.root.setOnClickListener {
                // Read at click time, so moves since binding are taken into account. NO_POSITION,
                // during removal or a pending update, drops the click.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(position)
                }
            }
        }
    }

    /**
     * Hands [item] to the layout's `item` variable; a layout that has none (a header or footer
     * bound to the screen's view model) gets it as `viewModel` instead.
     */
    open fun bind(item: Any) {
        // setVariable returns false when the layout has no such variable, which triggers the
        // fallback.
        if (!binding.setVariable(BR.item, item)) {
            binding.setVariable(BR.viewModel, item)
        }
        // Applies the values now instead of on the next frame, so the row is measured with its
        // data.
        binding.executePendingBindings()
    }
}
