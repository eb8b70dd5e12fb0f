/*
 * Turns one home-screen drawer description into what a horizontal list row needs: a label, an item
 * layout, an optional item decoration, a see-all action and per-item hooks, plus a RecyclerView
 * adapter over its own item list. The init block reads the drawer's subtype and sets every one of
 * these values in a single branch. The adapter is built last, and its methods read the shared
 * items list and the handlers chosen there. Click handlers index into that same list, and
 * setRewardItems replaces its contents and tells the adapter to redraw.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.SliderItem
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.api.VimeoItem
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ItemDrawerEpisodeBinding
import com.quavaren.hubbard.databinding.ItemDrawerSliderBinding
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding
import com.quavaren.hubbard.databinding.ItemRewardBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.DoubleHorizontalMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

class DrawerWrapper(
        val drawer: Drawer,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        viewModel: HomeViewModel
) {
    companion object {
        private const val TAG = "DrawerWrapper"
    }
    /**
     * Item sizes come from the screen width. For a 1080-pixel-wide screen the small square is 432,
     * the video width is 771 (1080 / 1.4 = 771.4, truncated) and the slider width is 900.
     */
    private val smallSquareSize = (context.resources.displayMetrics.widthPixels * 0.4).toInt()
    private val videoWidth = (context.resources.displayMetrics.widthPixels / 1.4).toInt()
    private val sliderWidth = (context.resources.displayMetrics.widthPixels / 1.2).toInt()

    /**
     * Shared create-time hook that makes an item's root a smallSquareSize square. It changes the
     * root's existing layout params in place rather than assigning new ones. The Podcasts and
     * AltStreamsSlider drawers both use it.
     */
    private val smallSquareSizer: (BaseViewHolder) -> Unit = { viewHolder ->
        viewHolder.binding.root.layoutParams.let { lp ->
            lp.height = smallSquareSize
            lp.width = smallSquareSize
        }
    }

    /**
     * Every branch of the when in init assigns each of these vals exactly once. A new branch must
     * do the same, or the code will not compile.
     */
    val label: String
    /**
     * A value of 0 means the drawer has no item layout, and getItemCount then reports no rows.
     */
    @get:LayoutRes
    internal val layoutResId: Int
    /**
     * Holds the item objects, which differ in type between drawer kinds, so the list is typed Any.
     * The adapter reads it by position and the click handlers read it by index.
     */
    private val items = mutableListOf<Any>()
    val itemDecoration: RecyclerView.ItemDecoration?
    val positionListener: ((ViewDataBinding, Int) -> Unit)?
    private val seeAllHandler: (() -> Unit)?
    internal val createHandler: ((BaseViewHolder) -> Unit)?
    internal val clickHandler: ((Int) -> Unit)?
    val adapter: BaseRecyclerViewAdapter

    /**
     * Plain holder with no extra logic in its accessors. It is set and read from outside this
     * class.
     */
    var recyclerView: RecyclerView? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Plain holder for a saved layout state. Its accessors only store and return the value.
     */
    var layoutState: Parcelable? = null
        get() = field
        set(value) {
            field = value
        }

    init {
        // NowPlaying, NowPlayingPodcast, NowPlayingAlt, Ad and Unknown all get layout 0 and no
        // handlers. They therefore produce an empty adapter and only supply a label.
        when (drawer) {
            is Drawer.NowPlaying -> {
                label = "Now Playing"
                layoutResId = 0
                itemDecoration = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
                positionListener = null
            }
            is Drawer.NowPlayingPodcast -> {
                label = "Latest Episode"
                layoutResId = 0
                itemDecoration = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
                positionListener = null
            }
            is Drawer.NowPlayingAlt -> {
                label = drawer.label
                layoutResId = 0
                itemDecoration = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
                positionListener = null
            }
            is Drawer.Ad -> {
                label = "Ad"
                layoutResId = 0
                itemDecoration = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
                positionListener = null
            }
            is Drawer.Unknown -> {
                label = "Unknown"
                layoutResId = 0
                itemDecoration = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
                positionListener = null
            }
            is Drawer.Podcasts -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_podcast
                // The podcast list is copied into items once, at construction. Later changes to
                // the drawer's data are not reflected here.
                items.addAll(drawer.data.objects)
                itemDecoration = HorizontalMarginItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
                positionListener = null
                seeAllHandler = { viewModel.showPodcasts() }
                createHandler = smallSquareSizer
                // The index is a position in items. The safe cast skips any entry that is not a
                // PodcastItem instead of throwing.
                clickHandler = { index ->
                    items[index].let {
                        if ((it as? PodcastItem) != null) {
                            viewModel.onPodcastClicked(it)
                        }
                    }
                }
            }
            is Drawer.Episodes -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_episode
                items.addAll(drawer.data.objects)
                itemDecoration = null
                positionListener = null
                // Opens a single podcast only when every episode shares the first episode's
                // podcastId. For example, ids [7, 7, 7] lead to showPodcast(7), while [7, 9] lead
                // to showPodcasts(). An empty list, or a null id on the first episode, also falls
                // back to showPodcasts().
                seeAllHandler = {
                    val podcastId = drawer.data.objects.firstOrNull()?.podcastId
                    when {
                        podcastId == null -> viewModel.showPodcasts()
                        drawer.data.objects.any { it.podcastId != podcastId } -> viewModel.showPodcasts()
                        else -> viewModel.showPodcast(podcastId)
                    }
                }
                // Each newly created episode holder gets an action provider built from this
                // wrapper, the holder and the view model. This happens once per holder, not once
                // per bind.
                createHandler = { viewHolder ->
                    (viewHolder.binding as? ItemDrawerEpisodeBinding)?.let { b ->
                        b.actionProvider = DrawerEpisodeActionProvider(this, viewHolder, viewModel)
                    }
                }
                // With no click handler, isLayoutIdClickable returns false, so episode rows are
                // not clickable as a whole.
                clickHandler = null
            }
            is Drawer.Videos -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_video
                items.addAll(drawer.data.objects)
                itemDecoration = HorizontalMarginItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
                positionListener = null
                // The see-all action passes the drawer's label and sourceId so the video list can
                // be labelled and loaded.
                seeAllHandler = { viewModel.showVideos(drawer.label, drawer.sourceId) }
                createHandler = { viewHolder ->
                    viewHolder.binding.root.layoutParams.width = videoWidth
                }
                clickHandler = { index ->
                    items[index].let {
                        if ((it as? VideoItem) != null) {
                            viewModel.onVideoClicked(it)
                        }
                    }
                }
            }
            is Drawer.VimeoVideos -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_vimeo
                items.addAll(drawer.data.objects)
                itemDecoration = HorizontalMarginItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
                positionListener = null
                // Unlike the videos drawer, this passes the already loaded Vimeo objects
                // themselves rather than a source id.
                seeAllHandler = {
                    viewModel.showVimeos(drawer.label, drawer.data.objects)
                }
                createHandler = { viewHolder ->
                    viewHolder.binding.root.layoutParams.width = videoWidth
                }
                clickHandler = { index ->
                    items[index].let {
                        if ((it as? VimeoItem) != null) {
                            viewModel.onVimeoClicked(it)
                        }
                    }
                }
            }
            is Drawer.Posts -> {
                label = drawer.label
                // Posts use layout 0, so the row shows no items and offers only the see-all
                // action.
                layoutResId = 0
                itemDecoration = null
                seeAllHandler = { viewModel.showPosts(drawer.label, drawer.categoryIds) }
                createHandler = null
                clickHandler = null

                positionListener = null
            }
            is Drawer.Slider -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_slider
                items.addAll(drawer.data.objects)
                itemDecoration = DoubleHorizontalMarginItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.margin_small)
                )
                // Called with a binding and the newly shown position. It clears every slider dot,
                // then selects the dot at newPosition, so a position of 2 leaves only the third
                // dot selected. Negative positions are ignored, and bindings of any other type are
                // skipped.
                positionListener = { b, newPosition ->
                    if (newPosition >= 0) {
                        (b as? ItemHomeSliderContainerBinding)?.let {
                            it.containerHomeSliderDots.forEach { v ->
                                v.isSelected = false
                            }
                            it.containerHomeSliderDots[newPosition].isSelected = true
                        }
                    }
                    Unit
                }
                seeAllHandler = null
                createHandler = { viewHolder ->
                    (viewHolder.binding as? ItemDrawerSliderBinding)?.let { b ->
                        b.root.layoutParams.let { lp ->
                            lp.width = sliderWidth
                            // Keeps a 21:12 shape using integer maths. A width of 900 gives 10800
                            // / 21 = 514 pixels.
                            lp.height = (sliderWidth * 12) / 21
                        }
                    }
                }
                clickHandler = { index ->
                    items[index].let {
                        if ((it as? SliderItem) != null) {
                            viewModel.onSliderItemClicked(it)
                        }
                    }
                }
            }
            is Drawer.Rewards -> {
                label = drawer.label
                // Rewards add nothing to items here. The row stays empty until setRewardItems
                // supplies the list.
                layoutResId = R.layout.item_reward
                itemDecoration = HorizontalMarginItemDecoration(
                        context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
                positionListener = null
                seeAllHandler = { viewModel.showRewards() }
                // Only the width is forced to smallSquareSize; the height stays as the layout
                // defines it.
                createHandler = { viewHolder ->
                    (viewHolder.binding as? ItemRewardBinding)?.let { b ->
                        b.root.layoutParams.let { lp ->
                            lp.width = smallSquareSize
                        }
                    }
                }
                clickHandler = { index ->
                    items[index].let {
                        if ((it as? Reward) != null) {
                            viewModel.onRewardClicked(it)
                        }
                    }
                }
            }
            is Drawer.AltStreamsSlider-> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_alt_stream
                // These items come from the view model at construction, not from the drawer's own
                // data.
                items.addAll(viewModel.getAllAlternateStreams())
                itemDecoration = HorizontalMarginItemDecoration(
                        context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
                positionListener = null
                // This uses the label property, which the line above has already set to
                // drawer.label.
                seeAllHandler = { viewModel.showAlternateStreams(label) }
                createHandler = smallSquareSizer
                clickHandler = { index ->
                    items[index].let {
                        if ((it as? AppConfig.AdditionalAudioStream) != null) {
                            // The handler passes only the stream's apiId, not the whole stream
                            // object.
                            viewModel.onAlternateStreamClicked(it.apiId)
                        }
                    }
                }
            }
        }
        Log.d(TAG, "constructor: $label")
        // The adapter is built after the when block so that every handler and the layout are
        // already assigned. Its overrides read items live, so later changes to the list show up
        // after a notify call.
        adapter = object: BaseRecyclerViewAdapter(lifecycleOwner) {
            override fun getItemForPosition(position: Int): Any {
                return items[position]
            }

            override fun getLayoutIdForPosition(position: Int): Int {
                // Every position uses the same view type, namely the drawer's single layout.
                return layoutResId
            }

            override fun getItemCount(): Int {
                // A layout of 0 forces a count of 0 whatever items holds. This keeps the adapter
                // from trying to inflate a missing layout.
                return if (layoutResId == 0) {
                    0
                } else {
                    items.size
                }
            }

            // The answer ignores viewType: either every row is clickable or none are, depending on
            // whether a clickHandler exists.
            override fun isLayoutIdClickable(viewType: Int): Boolean {
                return clickHandler != null
            }

            override fun onItemClick(position: Int) {
                clickHandler?.invoke(position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The base class creates the holder first, then createHandler adjusts it once.
                // Holders that are not BaseViewHolder are left untouched.
                return super.onCreateViewHolder(parent, viewType).also { viewHolder ->
                    (viewHolder as? BaseViewHolder)?.let { bvh ->
                        createHandler?.invoke(bvh)
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // For episodes, the previous and next flags are set before the base bind runs.
                // With 3 items, position 0 gives previous false and next true, and position 2
                // gives previous true and next false.
                if (drawer is Drawer.Episodes) {
                    (holder as? BaseViewHolder)?.let { bvh ->
                        (bvh.binding as? ItemDrawerEpisodeBinding)?.let { b ->
                            b.previousEnabled = position > 0
                            b.nextEnabled = position + 1 < items.size
                        }
                    }
                }
                super.onBindViewHolder(holder, position)
            }
        }
    }


    /**
     * Does nothing for drawers whose seeAllHandler is null.
     */
    fun onSeeAllClick() {
        seeAllHandler?.invoke()
    }

    /**
     * Replaces the whole list and redraws every row. The new items appear only if this drawer's
     * layoutResId is non-zero, and clickHandler will index into the new list.
     */
    fun setRewardItems(rewardItems: List<Reward>) {
        items.clear()
        items.addAll(rewardItems)
        adapter.notifyDataSetChanged()
    }
}
