/*
 * Loads one post by id through the media repository and exposes its contents, featured media,
 * category, author and restricted flag as LiveData for a post screen. Loading is reported to a
 * shared NavigationViewModel under two separate tags, one for the data load and one for web page
 * loading. The navigationViewModel should be assigned before setPostId, or loading and back
 * navigation have nowhere to go. Assigning it also starts watching the paywall update count, and a
 * changed count reloads the current post. Share requests pass through a buffered channel read as a
 * flow, while the members-only overlay reads app config and user state.
 */
package com.quavaren.hubbard.ui.posts

import android.graphics.Color
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.MembersOnlyProvider
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PostViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val mediaRepository: MediaRepository
) : ViewModel(), MembersOnlyProvider {

    /**
     * Identity-only tokens, so post loading and web page loading can each be switched off on their
     * own in the shared indicator.
     */
    private val loadingTag = Any()
    private val webTag = Any()

    private val shareChannel = Channel<PostItem>(Channel.BUFFERED)
    val share = shareChannel.receiveAsFlow()

    /**
     * Last paywall count seen, compared against each emission to spot a purchase.
     */
    private var purchaseCount = 0

    /**
     * Falls back to black when the settings are not a success, the theme colour is missing or it
     * does not parse.
     */
    override val highlightColor = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor
            ?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _post = MutableLiveData<PostItem>()
    val post: LiveData<PostItem> get() = _post

    /**
     * Kept so the previous post's media source can be detached first; otherwise an older post's
     * media could still overwrite the current one.
     */
    private var mediaSource: LiveData<FeaturedMedia?>? = null
    private val _media = MediatorLiveData<FeaturedMedia>()
    val media: LiveData<FeaturedMedia> get() = _media

    private val _category = MutableLiveData<String?>()
    val category: LiveData<String?> get() = _category

    private val _author = MutableLiveData<String>()
    val author: LiveData<String> get() = _author

    private val _isRestricted = MutableLiveData<Boolean>()
    val isRestricted: LiveData<Boolean> get() = _isRestricted

    private var purchaseJob: Job? = null

    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // Stops the collector bound to the previous navigation model, so two never run at
            // once.
            purchaseJob?.cancel()
            value?.let {
                // Seeded with the current count, so an emission equal to it is ignored and only a
                // change, e.g. 3 then 4, reloads the post.
                purchaseCount = value.paywallUpdateCount.value
                purchaseJob = viewModelScope.launch {
                    value.paywallUpdateCount.collect {
                        Log.d("PostVM", "paywall update count observed: $it <> $purchaseCount, ${_post.value?.id}")
                        if (it != purchaseCount) {
                            purchaseCount = it
                            _post.value?.let { post -> setPostId(post.id) }
                        }
                    }
                }
            }
        }

    /**
     * Clears both tags, so the shared indicator is not left spinning once this screen is gone.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
        navigationViewModel?.setLoading(false, webTag)
    }

    fun onBackClick() {
        navigationViewModel?.goBack()
    }

    /**
     * Does nothing until a post has loaded.
     */
    fun onShareClick() {
        val post = _post.value
        if (post != null) {
            viewModelScope.launch {
                shareChannel.send(post)
            }
        }
    }

    fun setPostId(postId: Int) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            when (val result = mediaRepository.getPost(postId)) {
                is Resource.Success -> {
                    _post.value = result.data
                    // A missing or empty author name becomes "Staff".
                    _author.value = result.data.authorDetail?.name.takeIf { !it.isNullOrEmpty() }
                        ?: "Staff"
                    mediaSource?.let { _media.removeSource(it) }
                    with(mediaRepository.getFeaturedMedia(result.data.featuredMedia)) {
                        _media.addSource(this) { m ->
                            _media.value = m
                        }
                        mediaSource = this
                    }
                    // Only the first category id is looked up, and a post with no categories
                    // yields null.
                    _category.value = result.data.categories?.firstOrNull()?.let {
                        mediaRepository.getCategoryName(it)
                    }
                    _isRestricted.value = result.data.isRestricted
                }
                else -> {
                    // Any result that is not a success leaves the screen, though the loading flags
                    // below are still cleared.
                    navigationViewModel?.goBack()
                }
            }
            _isLoading.value = false
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onPageStarted() {
        navigationViewModel?.setLoading(true, webTag)
    }

    fun onPageFinished() {
        navigationViewModel?.setLoading(false, webTag)
    }

    fun onPageLink(uri: Uri) {
        navigationViewModel?.navigateTo(Destination.External(uri))
    }

    /**
     * Each read builds a new LiveData from the membership settings flow.
     */
    override val membersOnlyImage: LiveData<String?> get() {
        return appConfigRepository.membershipSettings.map { it.data?.membershipImage }.asLiveData()
    }

    override fun isMemberLoggedIn(): LiveData<Boolean> {
        // Counts as logged in only for a success state that carries non-null user data.
        return userRepository.userState.map { it is Resource.Success && it.data != null }
            .asLiveData()
    }

    override fun onMembersOnlyLoginClicked() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    override fun onMembersOnlyRegisterClicked() {
        navigationViewModel?.navigateTo(Destination.Register())
    }

    override fun onMembersOnlyMainClicked() {
        navigationViewModel?.doPaywall()
    }
}
