/*
 * Maps an episode row's clicks to HomeViewModel calls and drawer list scrolls. It reads the drawer
 * and its list from the wrapper at click time, so nothing goes stale when the row is rebound.
 */
package com.quavaren.hubbard.ui.home

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.widget.binding.BaseViewHolder

/**
 * The actions of one episode row in an episodes drawer. The row's episode is read from the holder's
 * current position, so a recycled row acts on the episode it shows now: previous and next scroll the
 * drawer's list by one, the artwork opens the episode's podcast, the play area plays the episode with
 * the drawer's episodes as its queue.
 */
class DrawerEpisodeActionProvider(
    private val drawerWrapper: DrawerWrapper,
    private val viewHolder: BaseViewHolder,
    private val viewModel: HomeViewModel,
) : EpisodeActionProvider {

    override val highlightColor: LiveData<Int>
        get() = viewModel.highlightColor

    /**
     * Empty when the drawer is not an Episodes drawer or has no data.
     */
    private val episodes: List<EpisodeItem>
        get() = (drawerWrapper.drawer as? Drawer.Episodes)?.data?.objects.orEmpty()

    /**
     * Null at NO_POSITION (-1) or past the list's end, and the click then does nothing.
     */
    private val episode: EpisodeItem?
        get() = episodes.getOrNull(viewHolder.bindingAdapterPosition)

    override fun onPreviousClicked() = scrollBy(-1)

    override fun onNextClicked() = scrollBy(1)

    override fun onArtworkClicked() {
        episode?.let { viewModel.onEpisodeArtworkClicked(it) }
    }

    override fun onPlayClicked() {
        episode?.let { viewModel.onEpisodePlayClicked(it, episodes) }
    }

    private fun scrollBy(step: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // recyclerView is null when no row shows this drawer, and then nothing scrolls; a row
            // at position 3 scrolls to 2 or 4.
            drawerWrapper.recyclerView?.smoothScrollToPosition(position + step)
        }
    }
}
