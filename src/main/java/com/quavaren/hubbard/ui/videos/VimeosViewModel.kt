/*
 * Backs a video list screen: it exposes paged Vimeo lists from the video repository, mirrors the
 * repository's loading status into the shared navigation model's loading flag, and turns item taps
 * into navigation or a one-shot action. Each setLoading call passes this instance's own tag
 * object. The model registers as a user access listener at construction and unregisters in
 * onCleared. navigationViewModel is assigned from outside, and while it is null, loading and
 * navigation calls are skipped.
 */
package com.quavaren.hubbard.ui.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.VimeoItem
import com.quavaren.hubbard.data.api.VimeoVideo
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.repository.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VimeosViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val videoRepository: VideoRepository,
) : ViewModel(), UserRepository.UserAccessListener {
    /**
     * Status updates that arrive before this is assigned do not show loading.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Used only for its identity, so it is unique to each instance.
     */
    private val loadingTag = Any()

    val vimeoList = videoRepository.vimeoList

    /**
     * Holds at most one pending action until actionHandled clears it; being a StateFlow, setting
     * the same value again does not emit again.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()

    enum class Actions {
        SHOW_ERROR,
        SHOW_MEMBERS_ONLY
    }

    init {
        videoRepository.status.asFlow()
            .onEach {
                // Any status other than Loading clears this instance's loading flag.
                navigationViewModel?.setLoading(it is Status.Loading, loadingTag)
            }
            .launchIn(viewModelScope)

        userRepository.addUserAccessListener(this)
    }

    fun getLiveVimeos(): LiveData<PagedList<VimeoVideo>> = videoRepository.getLiveVimeos(viewModelScope)
    fun getAllVimeos(): LiveData<PagedList<VimeoVideo>> = videoRepository.getAllVimeos(viewModelScope)

    fun actionHandled() {
        _action.update { null }
    }

    /**
     * Only the live list is reloaded when access changes.
     */
    override suspend fun onUserAccessChanged() {
        videoRepository.reloadLiveVimeos()
    }

    fun onVideoSelected(item: VimeoItem) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val stream = videoRepository.getVimeoStream(item)

            var handled = true
            // A restricted stream, or one whose hls is empty or null, leads to the members-only
            // branch; a null stream means the lookup gave nothing and ends in SHOW_ERROR.
            if (stream != null && !stream.restricted && !stream.hls.isNullOrEmpty()) {
                // When this call yields null, as it does while navigationViewModel is unset, a
                // playable stream still ends in SHOW_ERROR.
                navigationViewModel?.navigateTo(Destination.VimeoPlayer(item.title, stream.hls!!)) ?: run { handled = false }
            } else if (stream != null) {
                // Restricted or no playable stream
                _action.update { Actions.SHOW_MEMBERS_ONLY }
            } else {
                handled = false
            }

            if (!handled) {
                _action.update { Actions.SHOW_ERROR }
            }

            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * Same flow as onVideoSelected, but the title is taken through toString.
     */
    fun onVimeoSelected(item: VimeoVideo) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val stream = videoRepository.getVimeoStream(item)

            var handled = true
            if (stream != null && !stream.restricted && !stream.hls.isNullOrEmpty()) {
                navigationViewModel?.navigateTo(Destination.VimeoPlayer(item.title.toString(), stream.hls!!)) ?: run { handled = false }
            } else if (stream != null) {
                // Restricted or no playable stream
                _action.update { Actions.SHOW_MEMBERS_ONLY }
            } else {
                handled = false
            }

            if (!handled) {
                _action.update { Actions.SHOW_ERROR }
            }

            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * No stream lookup and no loading flag; a restricted item or an empty embed URL gives
     * SHOW_MEMBERS_ONLY, never SHOW_ERROR.
     */
    fun onLiveVimeoSelected(item: VimeoVideo) {
        if (!item.isRestricted && item.embedUrl.isNotEmpty()) {
            navigationViewModel?.navigateTo(Destination.VimeoEmbed(item.title.toString(), item.embedUrl))
        } else {
            _action.update { Actions.SHOW_MEMBERS_ONLY }
        }
    }

    /**
     * Clears the loading flag because a lookup launched in viewModelScope may not reach its own
     * reset.
     */
    override fun onCleared() {
        userRepository.removeUserAccessListener(this)
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
