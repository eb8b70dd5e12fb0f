/*
 * Shows an artist's images full screen in a ViewPager2. onCreate attaches an empty adapter, then
 * loads the artist by the artistId from the navigation arguments in a lifecycle coroutine. On
 * success the images fill the adapter and the pager jumps, without animation, to the requested
 * page. Any other result closes the activity.
 */
package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.repository.ArtistRepository
import com.quavaren.hubbard.repository.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The artist's images full screen, swipeable, opened on the image the listener tapped.
 */
@AndroidEntryPoint
class ImageViewerActivity : Hilt_ImageViewerActivity() {

    @Inject
    lateinit var artistRepository: ArtistRepository

    /**
     * Read lazily from the intent extras on first use; a missing artistId or page throws
     * IllegalArgumentException at that point.
     */
    private val args: ImageViewerActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)

        val adapter = ImageAdapter()
        val pager = ActivityCompat.requireViewById<ViewPager2>(this, R.id.pager_image_viewer)
        pager.adapter = adapter

        // lifecycleScope cancels this coroutine when the activity is destroyed, so a late result
        // never touches a dead activity.
        lifecycleScope.launch {
            when (val result = artistRepository.getArtist(args.artistId)) {
                is Resource.Success -> {
                    adapter.setItems(result.data.images)
                    // Runs after setItems so that the index exists. For example, with 5 images and
                    // page 3 the fourth image opens, and ViewPager2 clamps an index past the end
                    // to the last image.
                    pager.setCurrentItem(args.page, false)
                }
                // Nothing to show without the artist.
                else -> finish()
            }
        }
    }

    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<Artist.ArtistImage>()

        /**
         * Replaces the whole list and redraws every page. The elements are copied into this
         * adapter's own list, so later changes to the caller's list do not show.
         */
        fun setItems(items: List<Artist.ArtistImage>) {
            this.items.clear()
            this.items += items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each page is a bare full-size ImageView; FIT_CENTER shows the whole image
            // letterboxed inside the page.
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // An anonymous holder is enough because onBindViewHolder reads the view straight from
            // itemView.
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = items[position]
            (holder.itemView as ImageView).let {
                it.contentDescription = image.copyright
                // Glide's request is tied to this activity, and into() replaces any earlier load
                // on a recycled view.
                Glide.with(this@ImageViewerActivity).load(image.src).into(it)
            }
        }
    }
}
