/*
 * Shows a podcast header: binding an EpisodesViewModel subscribes to its artwork URL LiveData, and
 * each emitted URL is loaded by Glide both plainly into the artwork view and blurred into the
 * background view. setSource keeps one subscription at a time, and unBind detaches it.
 */
package com.quavaren.hubbard.ui.podcasts

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation

class EpisodesHeaderViewHolder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemEpisodesHeaderBinding
) : BaseViewHolder(binding), Observer<String> {

    companion object {
        private const val BLUR_REPEAT = 7
    }

    private var source: LiveData<String>? = null

    /**
     * Built on the first emitted URL and reused for every later load.
     */
    private val blurTransformation: BlurTransformation by lazy { BlurTransformation(context, 25, BLUR_REPEAT) }

    private fun setSource(value: LiveData<String>?) {
        // Rebinding the same LiveData leaves the existing subscription as it is.
        if (value != this.source) {
            this.source?.removeObserver(this)
            this.source = value
            value?.observe(lifecycleOwner, this)
        }

    }

    override fun bind(item: Any) {
        // Items that are not an EpisodesViewModel give null, which drops any earlier subscription.
        setSource((item as? EpisodesViewModel)?.artworkUrl)
        super.bind(item)
    }


    fun unBind() {
        setSource(null)
    }

    override fun onChanged(value: String) {
        Glide.with(context)
            .load(value)
            .into(binding.imageEpisodesHeaderArtwork)
        Glide.with(context)
            .load(value)
            .transform(blurTransformation)
            .into(binding.imageEpisodesHeaderBackground)
    }
}
