/*
 * Renders a posts drawer as a vertical set of child views inside one container, reusing child
 * bindings across binds. bind hands the post list to updateContentViews, which trims or grows
 * contentBindings and the container's children to match, and updateContentBinding refreshes each
 * row with its post, image URL and click handler.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.databinding.ItemDrawerPostBinding
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class PostsViewHolder(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: HomeViewModel,
    override val binding: ItemHomePostsContainerBinding
) : BaseViewHolder(binding) {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * One entry per child of listHomeContainer, in the same order; both change together, so entry
     * i belongs to child i.
     */
    private val contentBindings = ArrayList<ItemDrawerPostBinding>()

    override fun bind(item: Any) {
        if (item is DrawerWrapper && item.drawer is Drawer.Posts) {
            updateContentViews(item.drawer.data.objects)
        }
        super.bind(item)
    }

    private fun onItemClicked(item: PostItem) {
        viewModel.onPostItemClicked(item)
    }

    private fun updateContentViews(items: List<PostItem>) {
        val newSize = items.size
        val oldSize = contentBindings.size
        // For example, with 5 bindings and 3 posts, rows 0 to 2 are refreshed, children 3 and 4
        // are removed, and clearing the subList drops the same two bindings from the backing list.
        if (oldSize > newSize) {
            for (i in 0 until newSize) {
                val itemContentBinding = contentBindings[i]
                val item = items[i]
                updateContentBinding(itemContentBinding, item)
            }
            binding.listHomeContainer.removeViews(newSize, oldSize - newSize)
            val subList = contentBindings.subList(newSize, oldSize)
            subList.clear()
        } else {
            for (i in 0 until oldSize) {
                val itemContentBinding = contentBindings[i]
                val item = items[i]
                updateContentBinding(itemContentBinding, item)
            }
            for (i in oldSize until newSize) {
                // Inflated without attaching so that addView appends it at the end, keeping it
                // aligned with its index.
                val contentBinding = ItemDrawerPostBinding.inflate(layoutInflater,  binding.listHomeContainer, false)
                contentBinding.lifecycleOwner = lifecycleOwner
                contentBinding.useLock = false
                contentBindings.add(contentBinding)
                binding.listHomeContainer.addView(contentBinding.root)
                updateContentBinding(contentBinding, items[i])
            }
        }
    }

    private fun updateContentBinding(contentBinding: ItemDrawerPostBinding, item: PostItem) {
        // The listener is replaced on every update, so a reused row opens its current post, not
        // the one it first showed.
        contentBinding.root.setOnClickListener {
            onItemClicked(item)
        }
        contentBinding.item = item
        contentBinding.imageUrl = viewModel.getFeaturedMediaUrl(item.featuredMedia)
        // Applies the new variables now rather than on the next frame.
        contentBinding.executePendingBindings()

    }
}
