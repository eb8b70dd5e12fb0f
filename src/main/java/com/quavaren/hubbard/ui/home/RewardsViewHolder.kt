/*
 * Keeps a rewards drawer's items in sync with a LiveData from the view model, and moves the
 * holder's single observer to the new source on each bind.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.hll.Reward

class RewardsViewHolder(
    context: Context,
    private val viewModel: HomeViewModel,
    override val binding: ViewDataBinding
) : NestedViewHolder(context, binding) {

    private var source: LiveData<List<Reward>>? = null
    private var observer: Observer<List<Reward>>? = null

    override fun bind(item: Any) {
        if (item is DrawerWrapper && item.drawer is Drawer.Rewards) {
            // Drops the previous registration first, so only the drawer bound last receives reward
            // updates.
            source?.let { s -> observer?.let { s.removeObserver(it) } }
            // With no lifecycle owner on the binding nothing is observed; otherwise each emitted
            // list goes to setRewardItems on the wrapper captured here.
            binding.lifecycleOwner?.let { lifecycleOwner ->
                val liveData = viewModel.getRewards(item.drawer)
                val observer = Observer<List<Reward>> { newRewards ->
                        item.setRewardItems(newRewards)
                }
                liveData.observe(lifecycleOwner, observer)
                this.observer = observer
                source = liveData
            }
        }
        super.bind(item)
    }
}
