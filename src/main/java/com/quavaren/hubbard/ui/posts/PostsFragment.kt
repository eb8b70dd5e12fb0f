/*
 * Shows a RecyclerView of paged PostItem rows under a one-row title header, joined by
 * ConcatAdapter. PostsViewModel supplies the paged list for args.categoryIds, the highlight color
 * and the featured image URLs, and it handles taps. It is given the activity-scoped
 * NavigationViewModel in onCreate so that a tap can navigate. The title comes from args.title, or
 * from the screen_posts string when that is null.
 */
package com.quavaren.hubbard.ui.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.databinding.ItemDrawerPostBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.BasePagedRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The paged list of posts, optionally limited to some categories, under a title header.
 */
@AndroidEntryPoint
class PostsFragment : Hilt_PostsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: PostsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: PostsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the view model can navigate by the time a
        // row can be tapped.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root must be a RecyclerView, since both this cast and the one in
        // onViewCreated depend on it.
        return (inflater.inflate(R.layout.fragment_posts, container, false) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Adds a margin_normal gap, in pixels, between rows.
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val postsAdapter = PostsAdapter()
        // The header comes first in the ConcatAdapter, so the title sits at position 0 and the
        // posts follow.
        val header = HeaderRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_posts_header,
            args.title ?: getString(R.string.screen_posts)
        )
        (view as RecyclerView).adapter = ConcatAdapter(header, postsAdapter)

        // Observed with viewLifecycleOwner, so each new view gets the current list and updates
        // stop when the view is destroyed.
        viewModel.getPostList(args.categoryIds).observe(viewLifecycleOwner) {
            postsAdapter.submitList(it)
        }
    }

    /**
     * The adapter reads viewLifecycleOwner when it is constructed, so it must be created after the
     * view exists, as it is in onViewCreated.
     */
    private inner class PostsAdapter : BasePagedRecyclerViewAdapter<PostItem>(
        R.layout.item_drawer_post,
        true,
        viewLifecycleOwner,
        PostItem.DIFF_CALLBACK
    ) {
        override fun onItemClick(item: PostItem) {
            viewModel.onPostSelected(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).also {
                (it.binding as? ItemDrawerPostBinding)?.apply {
                    // Set once when the holder is created, not on every bind.
                    highlightColor = viewModel.highlightColor
                    // Members-only posts carry the lock in this list.
                    useLock = true
                }
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The image is set before the base bind, so it is in place when the row is bound.
            getItem(position)?.let { item ->
                (holder.binding as? ItemDrawerPostBinding)?.imageUrl =
                    viewModel.getFeaturedMediaUrl(item.featuredMedia)
            }
            super.onBindViewHolder(holder, position)
        }
    }
}
