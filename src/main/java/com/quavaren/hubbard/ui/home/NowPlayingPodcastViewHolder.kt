/*
 * Binds a podcast episode into the home now-playing row: it marks whether that episode is playing,
 * sets its palette colours, and loads the same artwork twice, once palette-transformed into the
 * foreground image and once blurred into the background.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingPodcastBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation

class NowPlayingPodcastViewHolder(
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    lifecycleOwner: LifecycleOwner,
    override val binding: ItemHomeNowPlayingPodcastBinding
) : BaseViewHolder(binding) {

    /**
     * Built on first use and reused for every later bind of this holder.
     */
    private val blurTransformation by lazy {
        BlurTransformation(context, 25,
            BLUR_REPEAT
        )
    }

    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = homeViewModel
    }

    override fun bind(item: Any) {
        // Any other item leaves both images and the binding variables as they were, and super.bind
        // still runs.
        if (item is EpisodeItem) {
            binding.playing = homeViewModel.isPlayingEpisode(item.id)
            binding.paletteExtract = homeViewModel.getPodcastEpisodePaletteExtract(item)
            val artwork = item.meta.artworkUrl
            Glide.with(context)
                .load(artwork)
                .transform(homeViewModel.getPaletteTransformation(artwork))
                .into(binding.imageHomeNowPlayingArtwork)
            Glide.with(context)
                .load(artwork)
                .transform(blurTransformation)
                .into(binding.imageHomeNowPlayingBackground)
        }
        super.bind(item)
    }
}

private const val BLUR_REPEAT = 7
