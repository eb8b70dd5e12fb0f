package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.FragmentImageSlideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageSlideFragment : Hilt_ImageSlideFragment() {

    /**
     * Activity scope means navigation requests reach the model shared with the host activity.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentImageSlideBinding.inflate(inflater, container, false).apply {
            arguments?.let { args ->
                args.getString(ARG_IMAGE_URL)?.let { url ->
                    imageUrl = url
                }
                args.getString(ARG_IMAGE_COPYRIGHT)?.let { copyright ->
                    imageCopyright = copyright
                }
                // An empty id leaves the root without a click listener, so the slide is not
                // tappable.
                args.getString(ARG_ARTIST_ID)?.let { artistId ->
                    if (artistId.isNotEmpty()) {
                        root.setOnClickListener {
                            // The page is read from the same bundle at click time and defaults to
                            // 0 if absent. For example, newInstance(url, null, "a1", 3) navigates
                            // to ArtistImages("a1", 3).
                            navigationViewModel.navigateTo(Destination.ArtistImages(artistId, args.getInt(ARG_PAGE)))
                        }
                    }
                }
            }
        }.root
    }

    companion object {

        private const val ARG_IMAGE_URL = "imageUrl"
        private const val ARG_IMAGE_COPYRIGHT = "imageCopyright"
        private const val ARG_ARTIST_ID = "artistId"
        private const val ARG_PAGE = "page"

        fun newInstance(imageUrl: String, imageCopyright: String?, artistId: String, page: Int): ImageSlideFragment {
            return ImageSlideFragment().apply {
                arguments = bundleOf(
                    ARG_IMAGE_URL to imageUrl,
                    ARG_IMAGE_COPYRIGHT to imageCopyright,
                    ARG_ARTIST_ID to artistId,
                    ARG_PAGE to page,
                )
            }
        }

    }

}
