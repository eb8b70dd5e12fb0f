/*
 * Drives a card for one podcast episode: it loads the episode by numeric id or slug, shows its
 * metadata, download state and playback state, and turns button taps into player, repository or
 * one-shot UI events. Loading flows through setEpisodeId, then the repository, then setEpisode and
 * updateEpisode. updateEpisode stores the episode and list and writes the episodeId, podcastId and
 * _imageUrl flows, which feed the derived LiveData such as isPlaying, duration, podcastTitle and
 * the palette. Playback-derived values come from combining those flows with PlayerManager's state,
 * duration, speed and current-episode flows. Loading indicators and back navigation only happen
 * once navigationViewModel has been assigned from outside. The init block follows the player to
 * the next episode of the list and registers for user-access changes, and onCleared undoes that
 * registration.
 */
package com.quavaren.hubbard.ui.podcasts

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource.EPISODE_PLAYER
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.lifecycle.SingleSourceMediatorLiveData
import io.sentry.Sentry
import java.util.Date
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Acts as a UserRepository.UserAccessListener, so a change in the user's access reapplies the
 * current episode; it registers in init and unregisters in onCleared.
 */
class PodcastCardViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    internal val podcastRepository: PodcastRepository,
    private val mediaRepository: MediaRepository,
    internal val userRepository: UserRepository,
    private val playerManager: PlayerManager,
    private val connectivityManager: ConnectivityManager,
) : ViewModel(), UserRepository.UserAccessListener {
    /**
     * Assigned from outside after construction; every use is null-safe, so while it is null,
     * loading, back and navigate calls are silently skipped.
     */
    var navigationViewModel: NavigationViewModel? = null
    private var episode: PodcastEpisode? = null
    /**
     * Kept so it can be passed to playEpisode as the play queue and searched in init when the
     * player moves to another episode.
     */
    private var episodeList: List<PodcastEpisode>? = null
    /**
     * Becomes true once the player reports this card's episode, which is what allows init to
     * follow the player on to the next episode.
     */
    private var wasPlayingEpisode = false
    /**
     * Identity token passed with every setLoading call, so this ViewModel's true/false calls pair
     * up with each other.
     */
    internal val loadingTag = Any()

    /**
     * 0 means no episode is loaded; every "is this the player's episode" check treats 0 as false.
     */
    private val episodeId = MutableStateFlow(0)
    private val podcastId = MutableStateFlow(0)

    /**
     * Null unless the settings response is a Success whose colour string converts to a colour int.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success<ApiSettings>)?.data?.highlightColor?.toColorIntOrNull()
    }.asLiveData()
    val playerButtonColor = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success<ApiSettings>)?.data?.playerButtonColor?.toColorIntOrNull()
    }.asLiveData()

    /**
     * Read once, from the config value current at construction, and never refreshed; null unless
     * that value is a Success.
     */
    val appName = (appConfigRepository.appConfig.value as? NetworkResponse.Success<AppConfig>)?.data?.stationName

    /**
     * Buffered channels read through receiveAsFlow: each sent event goes to one collector once,
     * and events sent while nothing collects wait in the buffer.
     */
    private val confirmRemoveChannel = Channel<Boolean>(Channel.BUFFERED)
    val confirmRemove = confirmRemoveChannel.receiveAsFlow()

    private val shareChannel = Channel<PodcastEpisode>(Channel.BUFFERED)
    val share = shareChannel.receiveAsFlow()

    private val showOfflineAlertChannel = Channel<Boolean>(Channel.BUFFERED)
    val showOfflineAlert = showOfflineAlertChannel.receiveAsFlow()

    private val showUnmuteToPlayChannel = Channel<Boolean>(Channel.BUFFERED)
    val showUnmuteToPlay = showUnmuteToPlayChannel.receiveAsFlow()

    /**
     * State rather than an event: it stays true until showMembersOnlyHandled resets it, so a new
     * collector still sees a pending request.
     */
    private val _showMembersOnly = MutableStateFlow(false)
    val showMembersOnly = _showMembersOnly.asStateFlow()
    fun showMembersOnlyHandled() {
        Sentry.addBreadcrumb("PodcastCardVM showMembersOnlyHandled", "paywall")
        _showMembersOnly.update { false }
    }

    /**
     * Reapplies the stored episode and list with play set to false, so the restriction and
     * download observations refresh without starting playback; it does nothing before an episode
     * is loaded.
     */
    override suspend fun onUserAccessChanged() {
        Log.d("PodcastCardVM", "onUserAccessChanged")
        Sentry.addBreadcrumb("PodcastCardVM onUserAccessChanged", "paywall")
        val ep = episode
        if (ep != null) {
            setEpisode(ep, false, episodeList)
        }
    }

    private val _imageUrl = MutableStateFlow<String?>(null)
    /**
     * flatMapLatest drops the extraction for a previous URL when a new one arrives; a null URL is
     * passed on as an empty string.
     */
    private val paletteExtract = _imageUrl.flatMapLatest { url ->
        mediaRepository.getPaletteExtract(url.orEmpty())
    }.asLiveData()
    val imageUrl = _imageUrl.asLiveData()

    fun getPaletteExtract() = paletteExtract
    /**
     * Hands viewModelScope to the repository, tying that work to this ViewModel's lifetime.
     */
    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    private val _episodeTitle = MutableLiveData<String?>()
    val episodeTitle: LiveData<String?>
        get() = _episodeTitle

    private val _episodeDate = MutableLiveData<Date?>()
    val episodeDate: LiveData<Date?>
        get() = _episodeDate

    private val _episodeDescription = MutableLiveData<String?>()
    val episodeDescription: LiveData<String?>
        get() = _episodeDescription

    private val _isRestricted = MutableLiveData<Boolean>()
    val isRestricted: LiveData<Boolean>
        get() = _isRestricted

    /**
     * Its source is replaced in updateEpisode each time an episode is set.
     */
    private val _isDownloaded = SingleSourceMediatorLiveData<Boolean>()
    val isDownloaded: LiveData<Boolean>
        get() = _isDownloaded

    /**
     * Holds a percentage from 0 to 100, or -1f whenever the download resource isn't Loading with
     * data.
     */
    private val _progress = SingleSourceMediatorLiveData<Float?>()
    val progress: LiveData<Float?>
        get() = _progress

    /**
     * Re-queries the title whenever podcastId changes, starting with id 0 before any episode is
     * loaded.
     */
    val podcastTitle = podcastId.flatMapLatest { id ->
        podcastRepository.getPodcast(id).podcastTitles()
    }.asLiveData()

    /**
     * The player's id flow is a pair whose second component is the episode id; the first component
     * is ignored here.
     */
    private val isThisEpisode = combine(
        episodeId,
        playerManager.podcastEpisodeId
    ) { episodeId, (_, playingEpisodeId) ->
        episodeId != 0 && episodeId == playingEpisodeId
    }

    val isBuffering: LiveData<Boolean> =
        combine(isThisEpisode, playerManager.state) { isThis, state ->
            isThis && state == PlayerState.BUFFERING
        }.asLiveData()

    val isPlaying: LiveData<Boolean> =
        combine(isThisEpisode, playerManager.state) { isThis, state ->
            isThis && state == PlayerState.PLAYING
        }.asLiveData()

    /**
     * Buckets the raw speed: 1.25 maps to ONE, 1.75 to ONE_POINT_FIVE and 2.5 to TWO.
     */
    val playerSpeed = playerManager.playbackSpeed.map { speed ->
        when {
            speed >= 2f -> PlayerSpeed.TWO
            speed >= 1.5f -> PlayerSpeed.ONE_POINT_FIVE
            else -> PlayerSpeed.ONE
        }
    }.asLiveData()

    val isSeekable = isThisEpisode.asLiveData()

    /**
     * When the player holds another episode, this shows the loaded episode's own duration, or 0 if
     * there is none, instead of the player's.
     */
    val duration: LiveData<Long> = combine(isThisEpisode, playerManager.duration) { isThis, duration ->
        if (!isThis) {
            episode?.duration ?: 0L
        } else duration
    }.asLiveData()

    /**
     * Set while the user drags the seek bar; positionFlow, position and the tracking callbacks all
     * read it.
     */
    private var isTrackingPosition = false
    private val seekPosition = MutableStateFlow(0L)

    // Polls the player position once a second while the user isn't dragging the seek bar
    private val positionFlow = flow<Long> {
        while (true) {
            if (!isTrackingPosition) {
                // When the player is on another episode this emits 0 every second. When it is on
                // this episode but not PLAYING it emits nothing, so the last value stays on
                // screen.
                if (episodeId.value == 0 || playerManager.podcastEpisodeId.value.second != episodeId.value) {
                    emit(0L)
                } else if (playerManager.state.value == PlayerState.PLAYING) {
                    emit(playerManager.position)
                }
            }
            delay(1000)
        }
    }
    /**
     * While dragging, this shows the seek position; after that it shows the next polled value. It
     * re-evaluates only when either source emits.
     */
    val position: LiveData<Long> = combine(positionFlow, seekPosition) { pos, seek ->
        if (isTrackingPosition) seek else pos
    }.asLiveData()

    fun onCloseClick() {
        navigationViewModel?.goBack()
    }

    fun onShareClick() {
        episode?.let { ep ->
            viewModelScope.launch {
                shareChannel.send(ep)
            }
        }
    }

    /**
     * A downloaded episode asks for removal confirmation. A restricted one with a null or empty
     * audio URL opens the members-only screen. Anything else starts a download whose progress is
     * mapped into _progress.
     */
    fun onDownloadClick() {
        episode?.let { episode ->
            if (episode.isDownloaded) {
                viewModelScope.launch {
                    confirmRemoveChannel.send(true)
                }
            } else {
                if (episode.isRestricted && episode.audioUrl?.isEmpty() != false) {
                    _showMembersOnly.update { true }
                } else {
                    _progress.setSource(podcastRepository.download(episode)) { resource ->
                        val data = (resource as? Resource.Loading)?.data
                        _progress.value = if (data != null) {
                            val (downloaded, total) = data
                            if (downloaded > 0 && total > 0) {
                                // For example, 512 of 2048 units gives 25f; a total of 0 gives 0f,
                                // which avoids dividing by zero.
                                downloaded.toFloat() / total * 100f
                            } else {
                                0f
                            }
                        } else {
                            -1f
                        }
                    }
                }
            }
        }
    }

    fun onRemoveDownloadConfirmed() {
        episode?.let { episode ->
            _progress.setValueSource(MutableLiveData(-1f))
            viewModelScope.launch {
                podcastRepository.removeDownload(episode)
            }
        }
    }

    fun onPodcastTitleClick() {
        val podcastId = podcastId.value
        if (podcastId != 0) {
            navigationViewModel?.navigateTo(Destination.Episodes(podcastId))
        }
    }

    /**
     * The checks run in order: pause if this episode is playing; resume if the player already
     * holds it; otherwise start it. Starting is blocked by a muted volume, a restriction, or being
     * offline without a local copy.
     */
    fun onPlayPauseClick() {
        episode?.let { episode ->
            if (isPlaying.value == true) {
                playerManager.pause(EPISODE_PLAYER)
            } else {
                // The player already has this episode loaded, for example while paused, so it is
                // resumed instead of being queued again.
                if (playerManager.podcastEpisodeId.value.second == episode.id) {
                    if (playerManager.volume == 0) {
                        viewModelScope.launch {
                            showUnmuteToPlayChannel.send(true)
                        }
                    } else {
                        playerManager.play(EPISODE_PLAYER)
                    }
                } else {
                    Sentry.addBreadcrumb("PodcastCardVM onPlayPauseClick with volume ${playerManager.volume}, restricted ${episode.isRestricted}, audioUrl ${episode.audioUrl}", "paywall")
                    if (playerManager.volume == 0) {
                        viewModelScope.launch {
                            showUnmuteToPlayChannel.send(true)
                        }
                    } else if (episode.isRestricted || episode.audioUrl?.isEmpty() != false) {
                        _showMembersOnly.update { true }
                    } else if (episode.localUri == null && !connectivityManager.isNetworkConnected()) {
                        viewModelScope.launch {
                            showOfflineAlertChannel.send(true)
                        }
                    } else {
                        playerManager.playEpisode(episode, EPISODE_PLAYER, episodeList)
                    }
                }
            }
        }
    }

    fun onSkipBackClick() {
        // Only acts when the player holds this episode. For example, a position of 10000 ms seeks
        // to max(-5000, 0) = 0.
        if (episodeId.value != 0 && playerManager.podcastEpisodeId.value.second == episodeId.value) {
            when (playerManager.state.value) {
                PlayerState.PLAYING, PlayerState.BUFFERING, PlayerState.STOPPED, PlayerState.PAUSED -> {
                    playerManager.seekTo(max(playerManager.position - SKIP_BACK_TIME, 0L))
                }
                else -> {}
            }
        }
    }

    fun onSkipForwardClick() {
        if (episodeId.value != 0 && playerManager.podcastEpisodeId.value.second == episodeId.value) {
            when (playerManager.state.value) {
                PlayerState.PLAYING, PlayerState.BUFFERING, PlayerState.STOPPED, PlayerState.PAUSED -> {
                    // Clamps to one second before the end: a position of 100000 with a duration of
                    // 120000 gives min(130000, 119000) = 119000.
                    playerManager.seekTo(
                        min(
                            playerManager.position + SKIP_FORWARD_TIME,
                            playerManager.duration.value - 1000
                        )
                    )
                }
                else -> {}
            }
        }
    }

    fun onSpeedClick() {
        if (episodeId.value != 0 && playerManager.podcastEpisodeId.value.second == episodeId.value) {
            // Cycles through 1, 1.5 and 2 and back to 1. A null value, before playerSpeed has been
            // observed, also goes to 1.5.
            when (playerSpeed.value) {
                PlayerSpeed.ONE_POINT_FIVE -> playerManager.setPlaybackSpeed(2f)
                PlayerSpeed.TWO -> playerManager.setPlaybackSpeed(1f)
                else -> playerManager.setPlaybackSpeed(1.5f)
            }
        }
    }

    fun onTrackingStart() {
        isTrackingPosition = true
    }

    /**
     * Scales the bar position to milliseconds unless the bar's max already equals the duration.
     * For example, 50 of 100 with a 300000 ms duration gives 150000. Nothing happens while the
     * duration is unknown (0).
     */
    fun onTrackingChange(newPosition: Long, maxPosition: Long) {
        if (isTrackingPosition && maxPosition > 0) {
            val duration = playerManager.duration.value
            if (duration > 0) {
                seekPosition.value = if (duration == maxPosition) {
                    newPosition
                } else {
                    (newPosition.toFloat() / maxPosition * duration).toLong()
                }
            }
        }
    }

    /**
     * Always ends tracking; the seek itself uses the same scaling as onTrackingChange and is
     * skipped while the duration is unknown.
     */
    fun onTrackingStop(newPosition: Long, maxPosition: Long) {
        if (isTrackingPosition && maxPosition > 0) {
            isTrackingPosition = false
            val duration = playerManager.duration.value
            if (duration > 0) {
                playerManager.seekTo(
                    if (duration == maxPosition) {
                        newPosition
                    } else {
                        (newPosition.toFloat() / maxPosition * duration).toLong()
                    }
                )
            }
        } else {
            isTrackingPosition = false
        }
    }

    /**
     * True only for a restricted episode whose audio URL is present and empty; a null URL gives
     * false here, although the click handlers treat null as missing.
     */
    val confirmRestrictedEpisode: Boolean
        get() = episode?.run {
            isRestricted && audioUrl?.isEmpty() == true
        } ?: false

    /**
     * Id 0 is ignored. On Error the card navigates back, and the loading indicator is cleared
     * after every outcome.
     */
    private fun setEpisodeId(id: Int) {
        Log.d("PodcastCardVM", "setEpisodeId: $id")
        if (id != 0) {
            navigationViewModel?.setLoading(true, loadingTag)
            viewModelScope.launch {
                when (val resource = podcastRepository.getEpisodeSynchronous(id)) {
                    is Resource.Error -> navigationViewModel?.goBack()
                    is Resource.Loading -> {}
                    is Resource.Success -> setEpisode(resource.data, false, null)
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    /**
     * Numeric strings such as "42" go to the id lookup; anything else, such as "my-episode", is
     * looked up as a slug.
     */
    fun setEpisodeId(slugOrId: String) {
        Log.d("PodcastCardVM", "setEpisodeSlug: $slugOrId")
        val id = slugOrId.toIntOrNull()
        if (id != null) {
            setEpisodeId(id)
        } else {
            navigationViewModel?.setLoading(true, loadingTag)
            viewModelScope.launch {
                when (val resource = podcastRepository.getEpisodeSynchronous(slugOrId)) {
                    is Resource.Error -> navigationViewModel?.goBack()
                    is Resource.Loading -> {}
                    is Resource.Success -> setEpisode(resource.data, false, null)
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    /**
     * Runs updateEpisode inside viewModelScope; play decides whether playback is attempted after
     * the fields are set.
     */
    fun setEpisode(podcastEpisode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        viewModelScope.launch {
            updateEpisode(podcastEpisode, play, episodeList)
        }
    }

    /**
     * Replaces the stored episode and list and pushes every field to its LiveData or flow before
     * play is considered, so observers see the new episode first.
     */
    internal fun updateEpisode(episode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        this.episode = episode
        this.episodeList = episodeList
        episodeId.value = episode.id
        _episodeTitle.value = episode.title
        _episodeDate.value = episode.date
        _episodeDescription.value = episode.content
        _imageUrl.value = episode.artworkUrl
        _isRestricted.value = episode.isRestricted
        _isDownloaded.setSource(podcastRepository.getEpisode(episode.id)) { ep ->
            if (ep != null) {
                _isDownloaded.value = ep.isDownloaded
            } else {
                _isDownloaded.value = false
            }
        }
        // A null result means the repository reports no progress for this episode, and _progress
        // keeps its previous source.
        podcastRepository.getDownloadProgress(episode)?.let { downloadProgress ->
            _progress.setSource(downloadProgress) { resource ->
                val data = (resource as? Resource.Loading)?.data
                _progress.value = if (data != null) {
                    val (downloaded: Int, total: Int) = data
                    if (downloaded > 0 && total > 0) {
                        downloaded.toFloat() / total * 100f
                    } else {
                        0f
                    }
                } else {
                    -1f
                }
            }
        }
        podcastId.value = episode.podcastId
        if (play) {
            // Send user to members only screen if restricted
            if (episode.isRestricted && episode.audioUrl?.isEmpty() != false) {
                _showMembersOnly.update { true }
            } else {
                // Unlike onPlayPauseClick, this does nothing without an alert when the volume is
                // 0, or when the device is offline and there is no local copy.
                if (playerManager.volume > 0 && (episode.localUri != null || connectivityManager.isNetworkConnected())) {
                    playerManager.playEpisode(episode, EPISODE_PLAYER, episodeList)
                }
            }
        }
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    /**
     * Clearing the loading indicator with this tag keeps it from being left on when the ViewModel
     * goes away mid-load.
     */
    override fun onCleared() {
        userRepository.removeUserAccessListener(this)
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * Display buckets that playerSpeed derives from the raw playback speed.
     */
    enum class PlayerSpeed {
        ONE, ONE_POINT_FIVE, TWO
    }

    /**
     * Placed after every property, since Kotlin runs initializers in textual order, so episodeId
     * and episodeList already exist when the collector starts.
     */
    init {
        // Follows the player when it moves on from this episode to another one of the list
        playerManager.podcastEpisodeId.onEach { (_, playingEpisodeId) ->
            if (wasPlayingEpisode && episodeId.value != playingEpisodeId) {
                val list = episodeList
                if (list != null) {
                    list.firstOrNull { it.id == playingEpisodeId }?.let {
                        updateEpisode(it, false, list)
                    } ?: run {
                        wasPlayingEpisode = false
                    }
                } else {
                    wasPlayingEpisode = false
                }
            } else if (episodeId.value == playingEpisodeId) {
                wasPlayingEpisode = true
            }
        }.launchIn(viewModelScope)
        userRepository.addUserAccessListener(this)
    }

    companion object {
        /**
         * Both times are in milliseconds, matching the values passed to playerManager.seekTo.
         */
        private const val SKIP_BACK_TIME: Long = 15000
        private const val SKIP_FORWARD_TIME: Long = 30000
    }
}
