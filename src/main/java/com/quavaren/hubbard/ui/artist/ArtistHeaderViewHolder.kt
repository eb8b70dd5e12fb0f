/*
 * Binds the artist header row. It links an image pager to a dot-style tab indicator, then watches
 * two LiveData sources from the bound view model. The artist source loads a blurred first image
 * and an HTML bio into a web view. The Boolean source switches the bio between wrap-content height
 * and a fixed aspect ratio. bind swaps both sources and forwards the owner's pause and resume to
 * the web view, and unBind drops the artist source and that forwarding.
 */
package com.quavaren.hubbard.ui.artist

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.databinding.ItemArtistHeaderBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation

class ArtistHeaderViewHolder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemArtistHeaderBinding,
    val adapter: FragmentStateAdapter,
) : BaseViewHolder(binding), Observer<Artist?> {

    /**
     * Lazy, so the transformation is built only when the first artist image arrives, then reused
     * for every later load.
     */
    private val blurTransformation by lazy { BlurTransformation(context, 25, BLUR_REPEAT) }

    /**
     * Ratio string applied to the bio web view while it is collapsed.
     */
    private val bioRatio = context.getString(R.string.artist_bio_ratio)

    /**
     * Pager and tabs are linked once at construction, and every tab gets the same dot drawable
     * whatever its position.
     */
    init {
        with(binding) {
            pagerArtistHeaderImages.adapter = adapter
            TabLayoutMediator(
                tabsArtistHeaderImages,
                pagerArtistHeaderImages
            ) { tab, position ->
                tab.icon =
                    ContextCompat.getDrawable(context, R.drawable.slider_dot)
            }.attach()
        }
    }

    private var artistSource: LiveData<Artist>? = null

    /**
     * Passing the LiveData already held does nothing, so rebinding to the same view model does not
     * stack observers. Passing null only detaches.
     */
    private fun setArtistSource(value: LiveData<Artist>?) {
        if (value != artistSource) {
            artistSource?.removeObserver(this)
            artistSource = value
            value?.observe(lifecycleOwner, this)
        }
    }

    private var expandedSource: LiveData<Boolean>? = null

    /**
     * Same swap rule as the artist source, but for the shared expandedObserver.
     */
    private fun setExpandedSource(value: LiveData<Boolean>?) {
        if (value != expandedSource) {
            expandedSource?.removeObserver(expandedObserver)
            expandedSource = value
            value?.observe(lifecycleOwner, expandedObserver)
        }
    }

    // Expanded bio wraps its content; collapsed bio keeps the fixed aspect ratio.
    private val expandedObserver = Observer<Boolean> { isExpanded ->
        val lp = binding.webArtistBio.layoutParams as? ConstraintLayout.LayoutParams ?: return@Observer
        Log.d("ArtistHeader", "lp expanded = $isExpanded, dimensionRation = ${lp.dimensionRatio}, height = ${lp.height}")
        // A null value counts as collapsed.
        if (isExpanded == true) {
            lp.dimensionRatio = null
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            lp.dimensionRatio = bioRatio
            // Height 0 is MATCH_CONSTRAINT in ConstraintLayout, which lets the ratio set the size.
            // Clearing the ratio above is what lets WRAP_CONTENT take effect.
            lp.height = 0
        }
        // Reassigning layoutParams requests a relayout, which mutating lp alone would not do.
        binding.webArtistBio.layoutParams = lp
    }

    /**
     * An item that is not an ArtistViewModel detaches both sources, so a recycled holder stops
     * reacting to the previous item's data.
     */
    override fun bind(item: Any) {
        if (item is ArtistViewModel) {
            setArtistSource(item.artist)
            setExpandedSource(item.isBioExpanded)
        } else {
            setArtistSource(null)
            setExpandedSource(null)
        }

        super.bind(item)

        // LifecycleRegistry ignores an observer that is already added, so repeated binds register
        // it only once.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Only resume and pause do work. They forward to the web view so it pauses and resumes along
     * with the owner.
     */
    private val lifecycleObserver = object: DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            binding.webArtistBio.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            binding.webArtistBio.onPause()
        }

    }

    /**
     * Stops artist updates and the web view pause/resume forwarding.
     */
    fun unBind() {
        setArtistSource(null)
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * A null artist leaves the shown image and bio unchanged. Only the first image is used,
     * blurred.
     */
    override fun onChanged(value: Artist?) {
        if (value != null) {
            value.images.firstOrNull()?.let { image ->
                Glide.with(context)
                    .load(image.src)
                    .transform(blurTransformation)
                    .into(binding.imageArtistHeaderBlur)
            }
            // An artist without a bio keeps the previous bio. Otherwise the string is rendered
            // directly as UTF-8 HTML.
            value.bio?.let { bio ->
                binding.webArtistBio.loadDataWithBaseURL(null, bio, "text/html", "UTF-8", null)
            }
        }
    }

    companion object {

        private const val BLUR_REPEAT = 7

    }

}
