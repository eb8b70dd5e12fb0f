/*
 * Backs the posts screen with a paged post list, featured-media URLs and a highlight color, and
 * turns a post tap into navigation. The color comes from the app config repository's settings
 * flow, exposed as LiveData.
 */
package com.quavaren.hubbard.ui.posts

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class PostsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val mediaRepository: MediaRepository,
) : ViewModel() {
    /**
     * Assigned from outside; while null, onPostSelected still pre-caches the post but navigates
     * nowhere.
     */
    var navigationViewModel: NavigationViewModel? = null

    val highlightColor = appConfigRepository.apiSettingsFlow
        .map { response ->
            val apiSettings = (response as? NetworkResponse.Success)?.data
            // Any non-success response, missing theme field or unparseable color string falls back
            // to Color.BLACK.
            apiSettings?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        }
        .asLiveData()

    fun getPostList(categoryIds: String?): LiveData<PagedList<PostItem>> {
        // Hands the repository viewModelScope, which is cancelled when this ViewModel is cleared.
        return mediaRepository.getPostList(categoryIds, viewModelScope)
    }

    fun getFeaturedMediaUrl(id: Int): LiveData<String?> {
        // A null media result or a null url both yield null.
        return mediaRepository.getFeaturedMedia(id).map { it?.url }
    }

    fun onPostSelected(item: PostItem) {
        // Runs before navigation, so pre-caching starts before the post destination is requested.
        mediaRepository.preCachePost(item)
        navigationViewModel?.navigateTo(Destination.Post(item))
    }
}
