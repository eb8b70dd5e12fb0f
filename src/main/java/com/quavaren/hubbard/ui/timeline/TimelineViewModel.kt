/*
 * Builds the state of the player card from the now-playing repository, the player and the config
 * as LiveData, and turns the card's taps into player calls, repository requests, navigation or
 * one-off actions on timelineAction. The stream shown is chosen through alternateStreamId;
 * stream-dependent flows switch with flatMapLatest when it changes, and show mode, read once at
 * construction, picks between show-based and song-based sources. The hosting screen must set
 * navigationViewModel and collect timelineAction for navigation, loading state and alerts to reach
 * the user. Like counts live in _likes for the card and in trackLikes for rows, and a successful
 * favourite tap moves both.
 */
package com.quavaren.hubbard.ui.timeline

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.quavaren.hubbard.ui.timeline.cardTitle as cardTitleFor
import com.quavaren.hubbard.ui.timeline.isBuffering as isLiveBuffering
import com.quavaren.hubbard.ui.timeline.isPlaying as isLivePlaying
import com.quavaren.hubbard.ui.timeline.recentlyPlayedSongs as recentlyPlayedSongsOf

/**
 * The player card of the live stream (or of an additional stream, see [alternateStreamId]): what
 * is on now, play/stop, favourite, smack the track, and below it the recently played songs or, in
 * show mode, the shows coming up.
 */
@HiltViewModel
class TimelineViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    val rewardRepository: RewardRepository,
    val nowPlayingRepository: NowPlayingRepository,
    private val userRepository: UserRepository,
    private val mediaRepository: MediaRepository,
    val playerManager: PlayerManager,
    analyticsManager: AnalyticsManager,
    val connectivityManager: ConnectivityManager,
    @Named("playerCardTitle") private val playerCardTitle: String,
    @Named("samsungDismissRunnable") private val samsungDismissRunnable: MutableStateFlow<Runnable?>,
) : ViewModel() {

    /**
     * Alerts and prompts for the screen; each is sent once through timelineActionChannel.
     */
    enum class TimelineAction {
        SMACK_NOT_LOGGED_IN,
        SMACK_ALREADY_ENTERED,
        SMACK_BUSY,
        SMACK_NOT_VALID,
        SMACK_ERROR,
        SMACK_SUCCESS,
        OFFLINE_ALERT,
        UNMUTE_TO_PLAY,
        REQUIRE_LOG_IN,
    }

    /**
     * Set by the hosting screen; while null, navigation and loading updates are skipped.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Identity token for setLoading so this model only clears the loading state it set itself.
     */
    private val loadingTag = Any()

    /**
     * Buffered, so send returns without waiting for the screen until the buffer fills;
     * receiveAsFlow hands each action to one collector only, so an action is consumed once.
     */
    val timelineActionChannel = Channel<TimelineAction>(Channel.BUFFERED)
    val timelineAction: Flow<TimelineAction> = timelineActionChannel.receiveAsFlow()

    private val _alternateStreamId = MutableStateFlow<String?>(null)

    /**
     * The additional stream this card shows (its listen-live api id); null for the main stream.
     */
    var alternateStreamId: String?
        get() = _alternateStreamId.value
        set(value) {
            // Example: switching from null to a stream id empties the loaded songs and re-enables
            // load more; setting the same id again keeps both.
            if (value != _alternateStreamId.value) {
                // Songs loaded with "load more" belong to the stream they were loaded for.
                _additionalSongs.value = emptyList()
                _isLoadMoreAvailable.value = true
            }
            _alternateStreamId.value = value
        }

    /**
     * Fixed for the repository's life: without realtime song events the card follows the show
     * schedule instead of the songs.
     */
    val isShowMode = nowPlayingRepository.isShowMode

    val isAlternateStream: LiveData<Boolean> = _alternateStreamId.map { it != null }.asLiveData()

    /**
     * flatMapLatest stops collecting the previous stream's item flow as soon as the id changes.
     */
    private val lastTimelineItem: Flow<TimelineItem?> = _alternateStreamId.flatMapLatest { id ->
        if (id == null) nowPlayingRepository.lastTimelineItem else nowPlayingRepository.getAdditionalLastTimelineItem(id)
    }

    /**
     * Not tied to alternateStreamId: the same show flow is used whichever stream is selected.
     */
    private val lastTimelineShow: Flow<Show?> = nowPlayingRepository.lastTimelineShow

    /**
     * Each wrapper collector forwards one value per upstream value into this flow, so values of
     * the wrong kind arrive as null instead of being skipped.
     */
    val title: LiveData<String?> = if (isShowMode) {
        flow { lastTimelineShow.collect(ShowNameCollector(this)) }.asLiveData()
    } else {
        flow { lastTimelineItem.collect(TimelineItemTitleCollector(this)) }.asLiveData()
    }

    val artists: LiveData<List<TimelineArtist>?> = if (isShowMode) {
        flow { lastTimelineShow.collect(ShowTimeArtistsCollector(this)) }.asLiveData()
    } else {
        flow { lastTimelineItem.collect(TimelineItemArtistsCollector(this)) }.asLiveData()
    }

    /**
     * Source of both artworkUrl and paletteExtract; each of them collects it on its own.
     */
    private val artworkUrlFlow: Flow<String?> = if (isShowMode) {
        flow { lastTimelineShow.collect(ShowPhotoCollector(this)) }
    } else {
        lastTimelineItem.map { it?.artworkUrl }
    }

    val artworkUrl: LiveData<String?> = artworkUrlFlow.asLiveData()

    /**
     * The colours taken from the artwork; the default extract until the artwork has been read.
     */
    val paletteExtract: LiveData<MediaRepository.PaletteExtract> = artworkUrlFlow.flatMapLatest { url ->
        url?.let { mediaRepository.getPaletteExtract(it).map { extract -> extract ?: MediaRepository.PaletteExtract.DEFAULT } }
            ?: flowOf(MediaRepository.PaletteExtract.DEFAULT)
    }.asLiveData()

    /**
     * A missing or unparseable colour falls back to black, unlike playerButtonColor, which stays
     * null.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success<ApiSettings?>)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val playerButtonColor: LiveData<Int?> = flow {
        appConfigRepository.apiSettingsFlow.collect(PlayerButtonColorCollector(this))
    }.asLiveData()

    /**
     * Recomputed whenever the stream id or the config changes, with the injected playerCardTitle
     * passed alongside.
     */
    val cardTitle: LiveData<String?> = combine(_alternateStreamId, appConfigRepository.appConfig) { id, response ->
        cardTitleFor(playerCardTitle, id, response)
    }.asLiveData()

    /**
     * Recomputed when any of the four inputs changes; isPlayingNow applies the same function to
     * their current values so a tap agrees with what the button shows.
     */
    val isPlaying: LiveData<Boolean> = combine(
        _alternateStreamId, playerManager.streamId, playerManager.mediaSource, playerManager.state, ::isLivePlaying
    ).asLiveData()

    /**
     * Same four inputs as isPlaying, passed to the buffering check.
     */
    val isBuffering: LiveData<Boolean> = combine(
        _alternateStreamId, playerManager.streamId, playerManager.mediaSource, playerManager.state, ::isLiveBuffering
    ).asLiveData()

    /**
     * The current song's like count, set from each new item by [LikesCollector] and moved by the
     * listener's own favourite taps.
     */
    val _likes = MutableStateFlow<Int?>(null)
    val likes: LiveData<Int?> = _likes.asLiveData()

    /**
     * Anything other than a TimelineSong, null included, counts as not liked; each new item
     * switches to that song's liked state.
     */
    val isFavorite: LiveData<Boolean> = lastTimelineItem.flatMapLatest { item ->
        (item as? TimelineSong)?.let { userRepository.isLikedTrack(it) } ?: flowOf(false)
    }.asLiveData()

    /**
     * Favourite and info belong to a song of the main stream; ads, shows and placeholders have
     * neither.
     */
    val isNowPlayingClickable: LiveData<Boolean> = combine(lastTimelineItem, _alternateStreamId) { item, id ->
        id == null && item is TimelineSong
    }.asLiveData()

    /**
     * Rebuilt for every stream id; the previous stream's parameter flow is dropped on change.
     */
    val smackTheTrackParameters: LiveData<HllService.SmackTheTrackParameters?> = _alternateStreamId.flatMapLatest { id ->
        flow { smackTheTrackFlow(this, id, this@TimelineViewModel) }
    }.asLiveData()

    private val _additionalSongs = MutableStateFlow<List<TimelineSong>>(emptyList())
    private val _additionalShows = MutableStateFlow<List<Show>>(emptyList())
    private val _isLoadMoreAvailable = MutableStateFlow(true)
    /**
     * Plain field, as it is only touched from the click and its coroutine on viewModelScope, which
     * runs on the main dispatcher.
     */
    private var isLoadingMore = false

    /**
     * False once a "load more" came back empty.
     */
    val isLoadMoreAvailable: LiveData<Boolean> = _isLoadMoreAvailable.asLiveData()

    /**
     * The stream's songs newest first, without the one on the card, then the older ones loaded
     * with "load more". Empty in show mode.
     */
    val recentlyPlayedSongs: LiveData<List<TimelineSong>> = if (isShowMode) {
        // Show mode never lists songs, so a constant empty list is exposed.
        flowOf(emptyList<TimelineSong>()).asLiveData()
    } else {
        // The song list flow is rebuilt per stream id, and the combine reruns on a new card item,
        // a new song list or newly loaded songs.
        combine(
            lastTimelineItem,
            _alternateStreamId.flatMapLatest { id -> flow { timelineSongsFlow(this, id, this@TimelineViewModel) } },
            _additionalSongs,
            ::recentlyPlayedSongsOf
        ).asLiveData()
    }

    /**
     * The schedule after the show on the card, then the later shows loaded with "load more". Empty
     * outside show mode.
     */
    private val upcomingShowsFlow: Flow<List<Show>> = if (isShowMode) {
        // Example: schedule [A, B, C], A on the card and D loaded earlier give [B, C, D]; the
        // current show is removed by equality.
        combine(nowPlayingRepository.timelineShows, lastTimelineShow, _additionalShows) { shows, current, more ->
            shows.filter { it != current } + more
        }
    } else {
        flowOf(emptyList())
    }

    val upcomingShows: LiveData<List<Show>> = upcomingShowsFlow.asLiveData()

    /**
     * Row like counts by track, so a favourite tap moves the count of every row of that track.
     */
    private val trackLikes = mutableMapOf<String, MutableStateFlow<Int?>>()

    /**
     * The stream's logo stands behind an additional stream's card when its song has no artwork.
     */
    val backupBackgroundArtwork: String?
        get() = alternateStreamId?.let { id ->
            (appConfigRepository.appConfig.value as? NetworkResponse.Success<AppConfig?>)?.data
                ?.additionalAudioStreams?.firstOrNull { it.apiId == id }?.logo
        }

    init {
        // Runs for the model's whole life, passing every new card item to LikesCollector.
        viewModelScope.launch {
            lastTimelineItem.collect(LikesCollector(this@TimelineViewModel))
        }
    }

    /**
     * The model's own scope is handed to the repository together with the url.
     */
    fun getPaletteTransformation(url: String): BitmapTransformation = mediaRepository.getPaletteTransformation(url, viewModelScope)

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    /**
     * A command the card was opened with: [COMMAND_PLAY] starts the stream unless it already plays.
     */
    fun onCommand(command: String?) {
        // A null or unknown command does nothing; the playing check keeps an already playing
        // stream from being restarted.
        if (command == COMMAND_PLAY && !isPlayingNow()) {
            play()
        }
    }

    fun onCloseClick() {
        navigationViewModel?.goBack()
    }

    /**
     * Opens the page of the current song's first artist.
     */
    fun onInfoClick() {
        // Launched because reading the current song suspends until lastTimelineItem has a value;
        // no song, or a song without artists, leaves the screen as it is.
        viewModelScope.launch {
            val song = currentSong() ?: return@launch
            song.artists.firstOrNull()?.let { navigationViewModel?.navigateTo(Destination.Artist(it.id)) }
        }
    }

    fun onRecentlyPlayedClick(song: TimelineSong?) {
        // Rows of an additional stream are not clickable, matching isNowPlayingClickable.
        if (song == null || alternateStreamId != null) return
        song.artists.firstOrNull()?.let { navigationViewModel?.navigateTo(Destination.Artist(it.id)) }
    }

    fun onPlayPauseClick() {
        // Stops when isPlayingNow reports playing; otherwise every check in play() still applies.
        if (isPlayingNow()) {
            playerManager.stop(PlayStopSource.TIMELINE)
        } else {
            play()
        }
    }

    private fun isPlayingNow(): Boolean = isLivePlaying(
        alternateStreamId, playerManager.streamId.value, playerManager.mediaSource.value, playerManager.state.value
    )

    private fun play() {
        // Checked in order: offline, muted, popup on the main stream, and only then playback; the
        // first that applies wins.
        if (!connectivityManager.isNetworkConnected()) {
            // play() does not suspend, so each alert is sent from a coroutine.
            viewModelScope.launch { timelineActionChannel.send(TimelineAction.OFFLINE_ALERT) }
        } else if (playerManager.volume == 0) {
            viewModelScope.launch { timelineActionChannel.send(TimelineAction.UNMUTE_TO_PLAY) }
        } else if (alternateStreamId == null && appConfigRepository.isSamShow) {
            // The stream starts once the Samsung popup is dismissed.
            samsungDismissRunnable.value = Runnable {
                // Clears itself from the shared holder before continuing, so the holder no longer
                // offers it once it has run.
                samsungDismissRunnable.value = null
                viewModelScope.launch { showSamsungPopup(this@TimelineViewModel) }
            }
            // Nothing is played here; playback waits for the popup destination.
            navigationViewModel?.navigateTo(Destination.SamsungPopup)
        } else {
            // Captured now, so the stream started is the one shown at the tap even if the
            // selection changes before the coroutine runs.
            val id = alternateStreamId
            viewModelScope.launch { playerManager.playListenLive(PlayStopSource.TIMELINE, id = id) }
        }
    }

    fun onFavoriteClick() {
        viewModelScope.launch {
            // Acts on whatever song is current when the coroutine reads it; a non-song item does
            // nothing.
            currentSong()?.let { toggleFavorite(it) }
        }
    }

    fun onFavoriteClick(song: TimelineSong?) {
        song ?: return
        viewModelScope.launch { toggleFavorite(song) }
    }

    /**
     * Likes or unlikes the song's track; a listener who is not logged in is asked to log in first.
     * The counts move by one once the server has taken the change.
     */
    private suspend fun toggleFavorite(song: TimelineSong) {
        // A user state that is not a Success carrying data counts as logged out.
        if ((userRepository.userState.value as? Resource.Success<User?>)?.data == null) {
            timelineActionChannel.send(TimelineAction.REQUIRE_LOG_IN)
            return
        }
        // The like state before the request decides between liking and unliking.
        val liked = song.trackId in userRepository.likedTracks.value
        val status = if (liked) userRepository.unlikeTrack(song) else userRepository.likeTrack(song)
        // Any other status leaves both counts as they were.
        if (status == Status.Success) {
            val change = if (liked) -1 else 1
            // Example: a row count of 3 on an unliked track becomes 4 after a like; an unlike at 0
            // or null stays at 0 because of the floor.
            trackLikes[song.trackId]?.let { it.value = ((it.value ?: 0) + change).coerceAtLeast(0) }
            // The card count moves only if the song is still on the card when the request returns.
            if (currentSong()?.trackId == song.trackId) {
                _likes.value = ((_likes.value ?: 0) + change).coerceAtLeast(0)
            }
        }
    }

    private suspend fun currentSong(): TimelineSong? {
        // first() suspends until lastTimelineItem emits; ads, shows and other items give null.
        return lastTimelineItem.first() as? TimelineSong
    }

    /**
     * Each call returns a new LiveData over the repository's flow.
     */
    fun isSongFavorite(song: TimelineSong): LiveData<Boolean> = userRepository.isLikedTrack(song).asLiveData()

    fun getTrackLikes(song: TimelineSong): LiveData<Int?> =
        trackLikes.getOrPut(song.trackId) { MutableStateFlow(song.likes) }.asLiveData()

    fun onSmackTheTrackClicked(parameters: HllService.SmackTheTrackParameters?) {
        parameters ?: return
        viewModelScope.launch {
            if ((userRepository.userState.value as? Resource.Success<User?>)?.data == null) {
                timelineActionChannel.send(TimelineAction.SMACK_NOT_LOGGED_IN)
                return@launch
            }
            // Loading is shown only once the user is known to be logged in, and cleared before the
            // resulting action is sent.
            navigationViewModel?.setLoading(true, loadingTag)
            val action = when (val response = rewardRepository.checkSmackTheTrack(parameters)) {
                is NetworkResponse.Success -> {
                    rewardRepository.reloadRewards()
                    TimelineAction.SMACK_SUCCESS
                }
                // The "already entered" message wins over a busy code; any other refusal means
                // the track cannot be smacked.
                is NetworkResponse.ApiError -> when {
                    // A null message fails the == true test and falls through to the code check.
                    response.message?.contains("already been entered") == true -> TimelineAction.SMACK_ALREADY_ENTERED
                    response.code in RewardRepository.BUSY_ERROR_CODES -> TimelineAction.SMACK_BUSY
                    else -> TimelineAction.SMACK_NOT_VALID
                }
                is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> TimelineAction.SMACK_ERROR
            }
            navigationViewModel?.setLoading(false, loadingTag)
            timelineActionChannel.send(action)
        }
    }

    /**
     * Loads the songs played before the oldest one listed or, in show mode, the shows after the
     * last one listed.
     */
    fun onLoadMoreClick() {
        // Set before the launch, so a second tap while a load runs is ignored.
        if (isLoadingMore) return
        isLoadingMore = true
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            if (isShowMode) {
                // Continues from the last show listed, or from the card's show when none is
                // listed; with neither, nothing is requested.
                val last = upcomingShowsFlow.first().lastOrNull() ?: nowPlayingRepository.lastTimelineShow.value
                val response = last?.let { nowPlayingRepository.loadMoreShows(it) }
                if (response is NetworkResponse.Success) {
                    // Entries that are not shows are dropped; if none remain, load more is
                    // switched off.
                    val shows = response.data.filter { it.isShow }
                    if (shows.isEmpty()) _isLoadMoreAvailable.value = false
                    _additionalShows.value = _additionalShows.value + shows
                }
            } else {
                val id = alternateStreamId
                val songs = if (id == null) nowPlayingRepository.timelineSongs.value
                else nowPlayingRepository.getAdditionalTimelineSongs(id).value
                // Example: repository songs [a, b, c] and loaded [d] continue from d; with none
                // loaded it is c; both empty means no request.
                val oldest = (songs + _additionalSongs.value).lastOrNull()
                val response = oldest?.let { nowPlayingRepository.loadMoreSongs(it, id) }
                // A result is kept only if the stream is still the one it was loaded for; a failed
                // request leaves load more enabled.
                if (response is NetworkResponse.Success && id == alternateStreamId) {
                    if (response.data.isEmpty()) _isLoadMoreAvailable.value = false
                    _additionalSongs.value = _additionalSongs.value + response.data
                }
            }
            isLoadingMore = false
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the model is cleared, so a running load or smack can no
        // longer clear its own loading state; this does it instead.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    companion object {
        const val COMMAND_PLAY = "play"
    }
}
