/*
 * Loads and exposes what the artist screen shows once setArtistId is called: the artist from
 * ArtistRepository, the favourite state from UserRepository, and the artist's tracks taken from
 * the station timeline. The artistId StateFlow drives isFavorite. One-shot coroutines fill artist,
 * playedTracks and the per-track like counts. Loading and navigation go through
 * navigationViewModel, which must be set before setArtistId. loadingTag marks this screen's
 * loading calls so they can be withdrawn in onCleared.
 */
package com.quavaren.hubbard.ui.artist

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ArtistRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The artist page: the artist (header, images, bio, links), the listener's favourite toggle and the
 * artist's tracks among the station's recently played songs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ArtistViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val artistRepository: ArtistRepository,
    private val userRepository: UserRepository,
    private val hllService: HllService,
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    /**
     * A unique object passed with every setLoading call, so the same key both turns loading on and
     * turns it off.
     */
    private val loadingTag = Any()

    /**
     * Null until setArtistId runs. isFavorite waits for a value, and onFavoriteClick does nothing
     * before one is set.
     */
    private val artistId = MutableStateFlow<String?>(null)

    private val _artist = MutableLiveData<Artist>()
    val artist: LiveData<Artist> get() = _artist

    /**
     * Null until the recently played songs have loaded, or when they could not be loaded.
     */
    private val _playedTracks = MutableLiveData<List<Track>?>()
    val playedTracks: LiveData<List<Track>?> get() = _playedTracks

    /**
     * Like counts of the played tracks, as the timeline reported them.
     */
    private val trackLikes = mutableMapOf<String, MutableLiveData<Int>>()

    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val stationName = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.stationName
    }.asLiveData()

    /**
     * flatMapLatest stops following the previous artist when a new id is set, so only the current
     * artist's like state is emitted.
     */
    val isFavorite: LiveData<Boolean> = artistId.filterNotNull()
        .flatMapLatest { userRepository.isLikedArtist(it) }
        .asLiveData()

    /**
     * The bio and its expand button show only when the artist has a bio.
     */
    val isBioShown: LiveData<Boolean> = _artist.map { !it.bio.isNullOrEmpty() }

    /**
     * Starts collapsed.
     */
    private val _isBioExpanded = MutableLiveData(false)
    val isBioExpanded: LiveData<Boolean> get() = _isBioExpanded

    /**
     * Buffered so a request sent before the view collects is kept.
     */
    private val logInRequiredChannel = Channel<Boolean>(Channel.BUFFERED)
    val showLogInRequired = logInRequiredChannel.receiveAsFlow()

    override fun onCleared() {
        // Withdraws this screen's loading state in case the view model is cleared while a request
        // is still running.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    fun setArtistId(artistId: String) {
        // Set first, so isFavorite starts following this artist before the artist itself has
        // loaded.
        this.artistId.value = artistId
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            // Only Success fills artist. Any other Resource leaves it empty and leaves the screen.
            when (val result = artistRepository.getArtist(artistId)) {
                is Resource.Success -> _artist.value = result.data
                // Without an artist there is nothing to show.
                else -> navigationViewModel?.goBack()
            }
            // Runs after either branch, so loading ends as soon as the artist request returns.
            navigationViewModel?.setLoading(false, loadingTag)
        }
        // A separate coroutine, so the track list loads alongside the artist and a slow timeline
        // does not hold back the header.
        viewModelScope.launch {
            loadPlayedTracks(artistId)
        }
    }

    /**
     * The artist's songs in the station's timeline, newest first, each track once.
     */
    private suspend fun loadPlayedTracks(artistId: String) {
        // The request runs on the IO dispatcher. The code below runs back in viewModelScope on the
        // main thread, which setting LiveData values requires.
        val response = withContext(Dispatchers.IO) { hllService.getTimelineSongs() }
        // Any failed response sets the list to null, not to an empty list, so a failure stays
        // distinct from an artist with no played tracks.
        if (response !is NetworkResponse.Success) {
            _playedTracks.value = null
            return
        }
        // Keeps the songs that credit this artist among possibly several artists, then keeps the
        // first occurrence of each trackId; e.g. a timeline [t1, t2, t1] for the artist gives [t1,
        // t2].
        val songs = response.data.response
            .filter { song -> song.artists.any { it.id == artistId } }
            .distinctBy { it.trackId }
        // Reuses the LiveData that getTrackLikes may already have handed out, so its observers
        // receive the count. A missing like count becomes 0.
        songs.forEach { song ->
            trackLikes.getOrPut(song.trackId) { MutableLiveData() }.value = song.likes ?: 0
        }
        // The tracks are published after their counts are set, so rows bound for this list find
        // their likes already filled.
        _playedTracks.value = songs.map { song -> Track(song.trackId, song.title, song.artists.map { it.id }) }
    }

    fun isSongFavorite(track: Track): LiveData<Boolean> = userRepository.isLikedTrack(track).asLiveData()

    /**
     * May run before loadPlayedTracks; the empty LiveData created here is filled once the timeline
     * arrives.
     */
    fun getTrackLikes(track: Track): LiveData<Int> = trackLikes.getOrPut(track.id) { MutableLiveData() }

    fun onBackClick() {
        navigationViewModel?.goBack()
    }

    fun onBioExpandClick() {
        // Null counts as collapsed, so the click after a null expands.
        _isBioExpanded.value = _isBioExpanded.value != true
    }

    fun onSocialLinkClick(link: String?) {
        // A null link does nothing; any other string is parsed as a URI and opened as an external
        // destination.
        link?.let { navigationViewModel?.navigateTo(Destination.External(Uri.parse(it))) }
    }

    /**
     * Likes or unlikes the artist; a listener who is not logged in is asked to log in instead.
     */
    fun onFavoriteClick() {
        // Does nothing until setArtistId has run.
        val artistId = artistId.value ?: return
        viewModelScope.launch {
            // With no logged-in user, the request goes to the view through the channel and nothing
            // else changes.
            if (userRepository.userState.value.data == null) {
                logInRequiredChannel.send(true)
                return@launch
            }
            navigationViewModel?.setLoading(true, loadingTag)
            // Decided from the current liked set, so each click toggles: a liked artist is unliked
            // and any other is liked.
            if (userRepository.likedArtists.value.contains(artistId)) {
                userRepository.unlikeArtist(artistId)
            } else {
                userRepository.likeArtist(artistId)
            }
            // Loading is turned off only after the like or unlike call has returned.
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * Opens the log-in screen; [onDone] runs once the listener is logged in.
     */
    fun doLogin(onDone: () -> Unit) {
        navigationViewModel?.navigateTo(Destination.Login())
        viewModelScope.launch {
            // Returns at once if a user is already logged in. Otherwise it suspends until one
            // appears, and if that never happens, onDone is dropped when viewModelScope is
            // cancelled.
            userRepository.userState.first { it.data != null }
            onDone()
        }
    }
}
