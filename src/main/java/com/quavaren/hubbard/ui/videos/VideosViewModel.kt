/*
 * Exposes a repository-backed paged video list and forwards the repository's loading status to the
 * NavigationViewModel it is given, keyed by its own tag.
 */
package com.quavaren.hubbard.ui.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.VideoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The video list of one set of sources (all sources when none are given); a selected video plays
 * by its YouTube id.
 */
@HiltViewModel
class VideosViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
) : ViewModel() {
    /**
     * Assigned by the owning fragment after creation; until then status updates and selections are
     * dropped by the safe calls.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A distinct object per view model, used only for its identity as the setLoading key.
     */
    private val loadingTag = Any()

    init {
        videoRepository.status.asFlow()
            .onEach { navigationViewModel?.setLoading(it is Status.Loading, loadingTag) }
            .launchIn(viewModelScope)
    }

    fun getVideos(sourceIds: String?): LiveData<PagedList<VideoItem>> =
        videoRepository.getVideoList(sourceIds, viewModelScope)

    fun onVideoSelected(item: VideoItem) {
        navigationViewModel?.navigateTo(Destination.VideoPlayer(item.youtubeId))
    }

    /**
     * Clears this tag's loading flag, because the status collector in viewModelScope is cancelled
     * with the view model and could leave a Loading state set.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
