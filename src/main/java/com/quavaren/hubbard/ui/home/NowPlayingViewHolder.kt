/*
 * Shows the current now-playing artwork in the home row by observing a LiveData passed to bind,
 * not a fixed value. The holder is itself the observer: bind registers it on the given LiveData,
 * setSource drops it from the previous one, and onChanged redraws both images on each emission.
 * unBind detaches it without attaching anything new.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBinding
import com.quavaren.hubbard.widget.binding.BaseItemClickListener
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import kotlin.math.roundToInt

class NowPlayingViewHolder(
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemHomeNowPlayingBinding,
    clickListener: BaseItemClickListener? = null
) : BaseViewHolder(binding, clickListener), Observer<Any?> {

    companion object {
        private const val TAG = "NowPlayingViewHolder"
        private const val BLUR_REPEAT = 7
    }

    private val blurTransformation by lazy {
        BlurTransformation(context, 25,
            BLUR_REPEAT
        )
    }

    /**
     * The LiveData this holder last observed, kept so it can be detached when a different source
     * or null is bound.
     */
    private var source: LiveData<*>? = null
    private fun setSource(value: LiveData<*>?) {
        // Passing the current source again does nothing, so rebinding the same LiveData keeps its
        // registration, and LiveData accepts the repeated observe call with the same owner.
        if (value != source) {
            source?.removeObserver(this)
            source = value
        }
    }

    init {
        val displayMetrics = context.resources.displayMetrics
        // A quarter of the screen width, so 1080 px gives 270. MATCH_PARENT and WRAP_CONTENT are
        // negative, so any positive result replaces them; the view is only ever enlarged and kept
        // square.
        val width = (0.25 * displayMetrics.widthPixels).roundToInt()
        val lp = binding.smackHomeNowPlaying.layoutParams
        if (width > lp.width) {
            lp.width = width
            lp.height = width
            binding.smackHomeNowPlaying.layoutParams = lp
        }
    }

    override fun bind(item: Any) {
        Log.d(TAG, "bind: $item")
        if (item is LiveData<*>) {
            setSource(item)
            item.observe(lifecycleOwner, this)
        } else {
            setSource(null)
        }

        super.bind(item)
    }

    fun unBind() {
        setSource(null)
    }

    /**
     * A NowPlayingInfo without artwork leaves the images unchanged, and any other value, null
     * included, shows the default drawables.
     */
    override fun onChanged(value: Any?) {
        Log.d(TAG, "observed: $value")
        if (value is HomeViewModel.NowPlayingInfo) {
            val artwork = value.artworkUrl
            if (artwork != null) {
                Glide.with(context)
                    .load(artwork)
                    .transform(homeViewModel.getPaletteTransformation(artwork))
                    .into(binding.imageHomeNowPlayingArtwork)
                Glide.with(context)
                    .load(artwork)
                    .transform(blurTransformation)
                    .into(binding.imageHomeNowPlayingBackground)
            }
        } else {
            Glide.with(context)
                .load(R.drawable.default_album)
                .into(binding.imageHomeNowPlayingArtwork)
            Glide.with(context)
                .load(R.drawable.ic_launcher)
                .transform(blurTransformation)
                .into(binding.imageHomeNowPlayingBackground)
        }
    }
}
