package com.quavaren.hubbard.ui.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemHomeAlternateStreamBinding
import com.quavaren.hubbard.widget.binding.BaseItemClickListener
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation

class AlternateStreamViewHolder(
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemHomeAlternateStreamBinding,
    clickListener: BaseItemClickListener? = null
) : BaseViewHolder(binding, clickListener), Observer<Any?> {

    /**
     * Built on first use and reused for every blurred load in this holder.
     */
    private val blurTransformation: BlurTransformation by lazy {
        BlurTransformation(context, BLUR_RADIUS, BLUR_REPEAT)
    }

    private var source: LiveData<*>? = null
    var streamId: String? = null

    /**
     * Only removes the observer when the source really changes; rebinding the same LiveData leaves
     * the existing observation in place.
     */
    private fun setSource(value: LiveData<*>?) {
        if (value != source) {
            source?.removeObserver(this)
            source = value
        }
    }

    override fun bind(item: Any) {
        if (item is LiveData<*>) {
            setSource(item)
            // Observing again with the same observer and owner is accepted by LiveData, so
            // rebinding the same source does not add a second subscription.
            item.observe(lifecycleOwner, this)
        } else {
            // Non-LiveData items only detach the old source; the views keep whatever they last
            // showed.
            setSource(null)
        }

        super.bind(item)
    }

    /**
     * Call when the holder is recycled so the old LiveData stops driving these views.
     */
    fun unBind() {
        setSource(null)
    }

    override fun onChanged(value: Any?) {
        Log.d(TAG, "observed: $value")
        if (value is HomeViewModel.NowPlayingInfo) {
            // A null artworkUrl falls through to the default album image and the backup background
            // below.
            value.artworkUrl?.let { artworkUrl ->
                Glide.with(context)
                    .load(artworkUrl)
                    .transform(homeViewModel.getPaletteTransformation(artworkUrl))
                    .into(binding.imageAlternateStream)

                if (Glide.with(context)
                        .load(artworkUrl)
                        .transform(blurTransformation)
                        .into(binding.backgroundAlternateStream)
                    != null
                ) {
                    // Returning after the blurred artwork load starts skips the fallbacks below.
                    return
                }
            }

            Glide.with(context)
                .load(R.drawable.default_album)
                .into(binding.imageAlternateStream)

            // Null when no backup exists for this streamId, which leads to the blurred launcher
            // icon.
            homeViewModel.getAlternateStreamBackupBackground(streamId)?.let { backupBackground ->
                if (Glide.with(context).load(backupBackground).transform(blurTransformation)
                        .into(binding.backgroundAlternateStream) != null
                ) {
                    return
                }
            }

            Glide.with(context)
                .load(R.drawable.ic_launcher)
                .transform(blurTransformation)
                .into(binding.backgroundAlternateStream)
        } else {
            // Any other value, including null, shows the same defaults as a missing artwork URL.
            Glide.with(context)
                .load(R.drawable.default_album)
                .into(binding.imageAlternateStream)

            homeViewModel.getAlternateStreamBackupBackground(streamId)?.let { backupBackground ->
                if (Glide.with(context).load(backupBackground).transform(blurTransformation)
                        .into(binding.backgroundAlternateStream) != null
                ) {
                    return
                }
            }

            Glide.with(context)
                .load(R.drawable.ic_launcher)
                .transform(blurTransformation)
                .into(binding.backgroundAlternateStream)
        }
    }

    companion object {
        private const val TAG = "AlternateStreamVH"
        private const val BLUR_RADIUS = 25
        private const val BLUR_REPEAT = 7
    }
}
