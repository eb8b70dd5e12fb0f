/*
 * Backs the home screen by turning repository, player and connectivity flows into LiveData and
 * StateFlow values, and by turning user clicks into navigation or one-shot HomeAction events.
 * Events go through a buffered channel, so a handler can send before the UI collects. Navigation,
 * loading toggles and several actions go through navigationViewModel, which the caller sets; while
 * it is null those calls do nothing. The smack flow stores reward ids in smackRewards, which
 * onViewRewardsClick reads later. The init block starts connectivity tracking and onCleared stops
 * it.
 */
package com.quavaren.hubbard.ui.home

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.api.SliderItem
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.api.VimeoItem
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.repository.VideoRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Dependencies are injected. samsungDismissRunnable is a flow that other code can read, and
 * showSamsungPopup stores a deferred play action in it.
 */
class HomeViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    internal val mediaRepository: MediaRepository,
    private val userRepository: UserRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    podcastRepository: PodcastRepository,
    private val videoRepository: VideoRepository,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    private val connectivityManager: ConnectivityManager,
    @Named("samsungDismissRunnable") private val samsungDismissRunnable: MutableStateFlow<Runnable?>,
) : ViewModel() {

    /**
     * One-shot UI events. The SMACK_* values come only from onSmackTheTrackClicked. OFFLINE_ALERT
     * and UNMUTE_TO_PLAY come from the play handlers, and the last two come from onVimeoClicked.
     */
    enum class HomeAction {
        SMACK_NOT_LOGGED_IN,
        SMACK_ALREADY_ENTERED,
        SMACK_NOT_VALID,
        SMACK_ERROR,
        SMACK_BUSY,
        SMACK_SUCCESS,
        OFFLINE_ALERT,
        UNMUTE_TO_PLAY,
        SHOW_MEMBERS_ONLY,
        SHOW_VIDEO_ERROR,
    }

    /**
     * Common display model for the now-playing drawer, built from either a timeline track or a
     * show. isShow records which one it came from.
     */
    data class NowPlayingInfo(
        val isShow: Boolean,
        val title: String,
        val subtitle: String?,
        val artworkUrl: String?,
    ) {
        /**
         * A track maps its artist to the subtitle and is marked as not a show.
         */
        constructor(timelineItem: TimelineItem) : this(false, timelineItem.title, timelineItem.artist, timelineItem.artworkUrl)

        /**
         * A show maps fullTime to the subtitle and its photo to the artwork.
         */
        constructor(show: Show) : this(true, show.name, show.fullTime, show.photo)
    }

    /**
     * Only stored here so that the view can restore its layout state after it is recreated.
     */
    var layoutState: Parcelable? = null

    /**
     * Identity token passed to every setLoading call, so this model turns on and off only its own
     * loading indicator.
     */
    private val loadingTag = Any()

    /**
     * Set from outside after construction. Every use is a safe call, so clicks made before it is
     * set are dropped silently.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Reward ids from the last successful smack. Each new attempt resets it to null, so a failed
     * attempt never shows rewards from an earlier one.
     */
    private var smackRewards: List<Int>? = null

    /**
     * Fallback palette. The flow lambdas below read it when they emit, so a value assigned later
     * affects later emissions.
     */
    internal var defaultPaletteExtract = MediaRepository.PaletteExtract.DEFAULT

    /**
     * A BUFFERED channel lets send queue events without suspending while no collector is active.
     * receiveAsFlow hands each event to a single collector only once.
     */
    private val homeActionChannel = Channel<HomeAction>(Channel.BUFFERED)
    val homeAction = homeActionChannel.receiveAsFlow()

    val isOffline = connectivityManager.isOffline
            .asLiveData()

    val isDownloadsAvailable = podcastRepository.isDownloadsAvailable

    /**
     * isShowMode is read once at construction, so the source (show or track) is fixed for this
     * model's lifetime.
     */
    val lastTimelineInfo = if (nowPlayingRepository.isShowMode) {
        nowPlayingRepository.lastTimelineShow.map { it?.let { NowPlayingInfo(it) } }.asLiveData()
    } else {
        nowPlayingRepository.lastTimelineItem.map { it?.let { NowPlayingInfo(it) } }.asLiveData()
    }

    /**
     * flatMapLatest cancels the palette lookup for the old artwork when a new item arrives. A
     * missing URL or a null palette both yield the default.
     */
    val lastTimelinePaletteExtract = if (nowPlayingRepository.isShowMode) {
        nowPlayingRepository.lastTimelineShow
                .flatMapLatest { show ->
                    show?.photo?.let { url -> mediaRepository.getPaletteExtract(url).map { it ?: defaultPaletteExtract } } ?: flowOf(defaultPaletteExtract)
                }
                .asLiveData()
    } else {
        nowPlayingRepository.lastTimelineItem
                .flatMapLatest { item ->
                    item?.artworkUrl?.let { url -> mediaRepository.getPaletteExtract(url).map { it ?: defaultPaletteExtract } } ?: flowOf(defaultPaletteExtract)
                }
                .asLiveData()
    }

    /**
     * True only for the main stream (streamId null) in LISTEN_LIVE while playing or buffering. An
     * alternate stream playing with id "x" gives false here and true in isPlayingAlternate("x").
     */
    val isPlaying = combine(
        playerManager.streamId,
        playerManager.state,
        playerManager.mediaSource
    ) { streamId, state, mediaSource ->
        streamId == null
                && mediaSource == PlayerManager.MediaSource.LISTEN_LIVE
                && (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING)
    }.asLiveData()

    /**
     * Show mode exposes a constant null so that no smack parameters exist. Otherwise the value is
     * null while the reward id list is empty and is rebuilt whenever the track or the ids change.
     */
    val smackTheTrackParameters: LiveData<HllService.SmackTheTrackParameters?> = if (nowPlayingRepository.isShowMode) {
        MutableLiveData(null)
    } else {
        nowPlayingRepository.lastTimelineItem.combine(
            rewardRepository.smackTheTrackIds
        ) { timelineItem, ids ->
            if (ids.isEmpty()) null else smackTheTrackParameters(timelineItem, ids)
        }.asLiveData()
    }

    val isLoading = appConfigRepository.homeDrawerState.map { it == Status.Loading }.asLiveData()

    val homeDrawers = appConfigRepository.getHomeDrawers().asLiveData()

    /**
     * Uses the API highlight color only when settings loaded successfully and the color string
     * parses. Any error, a missing value or an unparseable value falls back to the default
     * foreground color.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success<ApiSettings>)?.data?.highlightColor?.toColorIntOrNull() ?: defaultPaletteExtract.foregroundColor
    }.asLiveData()

    /**
     * Pairs with onStop in onCleared, so tracking lasts as long as this model.
     */
    init {
        // Start connectivity manager
        connectivityManager.onStart()

        // Reload Home drawers when network connection is restored
        connectivityManager.isOffline.drop(1).onEach {
            // drop(1) skips the value present at subscription, so only later changes reach here,
            // and a reload runs only when an emission says the device is online.
            if (!it) appConfigRepository.loadHomeDrawers()
        }.launchIn(viewModelScope)
    }

    /**
     * Each call builds a new StateFlow that starts with the default palette. Lazily starts the
     * lookup on the first collector and keeps it until viewModelScope is cancelled.
     */
    fun getPodcastEpisodePaletteExtract(episodeItem: EpisodeItem): StateFlow<MediaRepository.PaletteExtract> {
        return mediaRepository.getPaletteExtract(episodeItem.meta.artworkUrl)
                .map { it ?: defaultPaletteExtract }
                .stateIn(viewModelScope, SharingStarted.Lazily, defaultPaletteExtract)
    }

    fun getAlternateTimelineInfo(id: String): LiveData<NowPlayingInfo?> {
        return nowPlayingRepository.getAdditionalLastTimelineItem(id).map { it?.let { NowPlayingInfo(it) } }.asLiveData()
    }

    /**
     * Passing viewModelScope ties the palette work to this model's lifetime.
     */
    fun getPaletteTransformation(url: String): BitmapTransformation = mediaRepository.getPaletteTransformation(url, viewModelScope)

    /**
     * Same rule as isPlaying but matches a specific stream id. Each call creates a separate
     * LiveData.
     */
    fun isPlayingAlternate(id: String): LiveData<Boolean> {
        return combine(
            playerManager.streamId,
            playerManager.mediaSource,
            playerManager.state
        ) { streamId, mediaSource, state ->
            streamId == id
                    && mediaSource == PlayerManager.MediaSource.LISTEN_LIVE
                    && (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING)
        }.asLiveData()
    }

    /**
     * Compares only the second part of the player's podcast episode pair with id, and counts
     * buffering as playing.
     */
    fun isPlayingEpisode(id: Int): StateFlow<Boolean> {
        return playerManager.podcastEpisodeId.combine(
            playerManager.state
        ) { episodeId, state ->
            episodeId.second == id
                    && (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING)
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    }

    fun loadHomeDrawers() {
        viewModelScope.launch {
            appConfigRepository.loadHomeDrawers()
        }
    }

    /**
     * Clears the loading indicator in case the model is cleared while a smack or Vimeo request
     * still has it on, and stops the connectivity tracking started in init.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
        connectivityManager.onStop()
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    /**
     * A null filter result becomes an empty list, so observers always receive a list.
     */
    fun getRewards(rewardsDrawer: Drawer.Rewards): LiveData<List<Reward>> {
        val data = rewardsDrawer.data
        return rewardRepository.filterRewards(
            featuredOnly = data.showFeaturedOnly,
            rewardTypes = data.rewardTypes
        ).map { it ?: emptyList() }.asLiveData()
    }

    /**
     * A null featured media item gives a null URL.
     */
    fun getFeaturedMediaUrl(id: Int): LiveData<String?> {
        return mediaRepository.getFeaturedMedia(id).map { it?.sourceUrl }
    }

    /**
     * Null parameters are ignored. A logged-in user needs a Success user state with non-null data;
     * otherwise SMACK_NOT_LOGGED_IN is sent before the loading indicator is shown.
     */
    fun onSmackTheTrackClicked(parameters: HllService.SmackTheTrackParameters?) {
        parameters?.also {
            smackRewards = null
            viewModelScope.launch {
                if ((userRepository.userState.value as? Resource.Success<User>)?.data == null) {
                    homeActionChannel.send(HomeAction.SMACK_NOT_LOGGED_IN)
                    return@launch
                }
                navigationViewModel?.setLoading(true, loadingTag)
                val smackResp = rewardRepository.checkSmackTheTrack(it)
                when (smackResp) {
                    is NetworkResponse.Success -> {
                        // Rewards are reloaded before SMACK_SUCCESS is sent.
                        smackRewards = smackResp.data.rewardsAchieved
                        rewardRepository.reloadRewards()
                        homeActionChannel.send(HomeAction.SMACK_SUCCESS)
                    }
                    is NetworkResponse.ApiError -> {
                        // The message check runs first, so an error whose message contains
                        // "already been entered" and whose code is a busy code still gives
                        // SMACK_ALREADY_ENTERED. Any other API error becomes SMACK_NOT_VALID.
                        val action = if (smackResp.message?.contains("already been entered") == true) {
                            HomeAction.SMACK_ALREADY_ENTERED
                        } else if (smackResp.code in RewardRepository.BUSY_ERROR_CODES) {
                            HomeAction.SMACK_BUSY
                        } else {
                            HomeAction.SMACK_NOT_VALID
                        }
                        homeActionChannel.send(action)
                    }
                    is NetworkResponse.NetworkError,
                    is NetworkResponse.UnknownError -> {
                        homeActionChannel.send(HomeAction.SMACK_ERROR)
                    }
                }
                // Reached after every response branch, so the indicator turned on above is always
                // turned off unless the coroutine is cancelled.
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    fun onLogInClick() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    /**
     * Exactly one achieved reward opens that reward directly. Null, zero or several rewards open
     * the rewards list.
     */
    fun onViewRewardsClick() {
        smackRewards?.also {
            if (it.size == 1) {
                navigationViewModel?.also {
                    it.navigateTo(Destination.Reward(smackRewards?.get(0) as Int))
                    return
                }
            }
        }
        navigationViewModel?.navigateTo(Destination.Rewards)
    }

    /**
     * Checks run in order: a playing main stream is stopped; when connected, zero volume sends
     * UNMUTE_TO_PLAY, a Samsung show defers playback to the popup, and otherwise playback starts;
     * when offline, OFFLINE_ALERT is sent.
     */
    fun onNowPlayingPlayClicked() {
        if (isPlaying.value == true) {
            playerManager.stop(PlayStopSource.DRAWER)
        } else if (connectivityManager.isNetworkConnected()) {
            if (playerManager.volume == 0) {
                viewModelScope.launch {
                    homeActionChannel.send(HomeAction.UNMUTE_TO_PLAY)
                }
            } else if (appConfigRepository.isSamShow) {
                showSamsungPopup()
            } else {
                viewModelScope.launch {
                    // Playback starts in a coroutine, while navigation below runs at once without
                    // waiting for it.
                    playerManager.playListenLive(PlayStopSource.DRAWER)
                }
                navigationViewModel?.navigateTo(Destination.ListenLive)
            }
        } else {
            viewModelScope.launch {
                homeActionChannel.send(HomeAction.OFFLINE_ALERT)
            }
        }
    }

    fun onNowPlayingClicked() {
        navigationViewModel?.navigateTo(Destination.ListenLive)
    }

    fun onAlternateStreamClicked(id: String?) {
        id?.also {
            analyticsManager.logAdditionalStreamClick(it)
            navigationViewModel?.navigateTo(Destination.AlternateStream(it))
        }
    }

    /**
     * Returns the logo of the configured stream whose apiId matches. A null id, a config that did
     * not load successfully, or no match all give null.
     */
    fun getAlternateStreamBackupBackground(streamId: String?): String? {
        streamId?.let {
            val allStreams = (appConfigRepository.appConfig.value as? NetworkResponse.Success<AppConfig>)?.data?.additionalAudioStreams
            return allStreams?.find { it.apiId == streamId }?.logo
        }
        return null
    }

    /**
     * Same decision order as onNowPlayingPlayClicked, applied to the stream with this id. A null
     * id does nothing.
     */
    fun onAlternateStreamPlayClicked(id: String?) {
        id?.also {
            if (playerManager.streamId.value == id
                && playerManager.mediaSource.value == PlayerManager.MediaSource.LISTEN_LIVE
                && (playerManager.state.value == PlayerManager.PlayerState.PLAYING
                        || playerManager.state.value == PlayerManager.PlayerState.BUFFERING)) {
                playerManager.stop(PlayStopSource.DRAWER)
            } else if (connectivityManager.isNetworkConnected()) {
                if (playerManager.volume == 0) {
                    viewModelScope.launch {
                        homeActionChannel.send(HomeAction.UNMUTE_TO_PLAY)
                    }
                } else if (appConfigRepository.isSamShow) {
                    showSamsungPopup(id)
                } else {
                    viewModelScope.launch {
                        playerManager.playListenLive(PlayStopSource.DRAWER, id = id)
                    }
                    navigationViewModel?.navigateTo(Destination.AlternateStream(id))
                }
            } else {
                viewModelScope.launch {
                    homeActionChannel.send(HomeAction.OFFLINE_ALERT)
                }
            }
        }
    }

    /**
     * Empty until the app config has loaded successfully.
     */
    fun getAllAlternateStreams(): List<AppConfig.AdditionalAudioStream> {
        return (appConfigRepository.appConfig.value as? NetworkResponse.Success<AppConfig>)?.data?.additionalAudioStreams ?: emptyList()
    }

    fun showAlternateStreams(title: String) {
        navigationViewModel?.navigateTo(Destination.AllAlternateStreams(title))
    }

    fun onEpisodeArtworkClicked(episodeItem: EpisodeItem) {
        // Episodes without a podcast id are ignored, with no analytics and no navigation.
        episodeItem.podcastId?.also {
            analyticsManager.logIdEvent(IdEvent.PODCAST, it)
            navigationViewModel?.navigateTo(Destination.Episodes(it))
        }
    }

    /**
     * Delegates with an empty list, so the card receives no episode list.
     */
    fun onEpisodeBackgroundClicked(episodeItem: EpisodeItem) = onEpisodeBackgroundClicked(episodeItem, emptyList())

    /**
     * Keeps only EpisodeItem entries of items. For [post, episode A, episode B] the card gets a
     * list of two episodes; if none remain it gets null instead of an empty list.
     */
    fun onEpisodeBackgroundClicked(episodeItem: EpisodeItem, items: List<Any> = emptyList()) {
        val episodes = mutableListOf<PodcastEpisode>()
        items.forEach {
            (it as? EpisodeItem)?.apply { episodes.add(PodcastEpisode(this)) }
        }
        navigationViewModel?.navigateTo(
            Destination.PodcastCard(
                podcastEpisode = PodcastEpisode(episodeItem),
                play = false,
                episodeList = if (episodes.isEmpty()) null else episodes
            )
        )
    }

    fun onEpisodePlayClicked(episodeItem: EpisodeItem) = onEpisodePlayClicked(episodeItem, emptyList())

    /**
     * Same list building as onEpisodeBackgroundClicked, but the card is opened with play set to
     * true.
     */
    fun onEpisodePlayClicked(episodeItem: EpisodeItem, items: List<Any> = emptyList()) {
        val episodes = mutableListOf<PodcastEpisode>()
        items.forEach {
            (it as? EpisodeItem)?.apply { episodes.add(PodcastEpisode(this)) }
        }
        navigationViewModel?.navigateTo(
            Destination.PodcastCard(
                podcastEpisode = PodcastEpisode(episodeItem),
                play = true,
                episodeList = if (episodes.isEmpty()) null else episodes
            )
        )
    }

    fun onPodcastClicked(podcastItem: PodcastItem) {
        analyticsManager.logIdEvent(IdEvent.PODCAST, podcastItem.id)
        navigationViewModel?.navigateTo(Destination.Episodes(podcastItem.id))
    }

    fun onVideoClicked(videoItem: VideoItem) {
        navigationViewModel?.navigateTo(Destination.VideoPlayer(videoItem.youtubeId))
    }

    /**
     * A null stream, or a usable stream while navigationViewModel is null, leaves successful false
     * and sends SHOW_VIDEO_ERROR. A restricted stream or an empty hls URL sends SHOW_MEMBERS_ONLY.
     * The loading indicator is cleared in every case.
     */
    fun onVimeoClicked(vimeoItem: VimeoItem) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            var successful = false
            videoRepository.getVimeoStream(vimeoItem)?.also { stream ->
                if (!stream.restricted && !stream.hls.isNullOrEmpty()) {
                    // only show if not restricted and hls url exists
                    navigationViewModel?.apply {
                        navigateTo(
                            Destination.VimeoPlayer(
                                title = vimeoItem.title,
                                url = stream.hls
                            )
                        )
                        successful = true
                    }
                } else {
                    // restricted or no hls url: show members only popup
                    homeActionChannel.send(HomeAction.SHOW_MEMBERS_ONLY)
                    successful = true
                }
            }
            if (!successful) {
                homeActionChannel.send(HomeAction.SHOW_VIDEO_ERROR)
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onPostItemClicked(postItem: PostItem) {
        // Starts caching the post before the post screen opens.
        mediaRepository.preCachePost(postItem)
        navigationViewModel?.navigateTo(Destination.Post(postItem))
    }

    fun onSliderItemClicked(sliderItem: SliderItem) {
        // The slider link is parsed as given and opened as an external destination.
        navigationViewModel?.navigateTo(Destination.External(Uri.parse(sliderItem.link)))
    }

    fun onRewardClicked(reward: Reward) {
        analyticsManager.logIdEvent(IdEvent.REWARD, reward.id)
        navigationViewModel?.navigateTo(Destination.Reward(reward))
    }

    fun showPodcasts() {
        navigationViewModel?.navigateTo(Destination.Podcasts)
    }

    fun showPodcast(podcastId: Int) {
        analyticsManager.logIdEvent(IdEvent.PODCAST, podcastId)
        navigationViewModel?.navigateTo(Destination.Episodes(podcastId))
    }

    fun showVideos(title: String?, sourceId: String?) {
        navigationViewModel?.navigateTo(Destination.Videos(title, sourceId))
    }

    fun showVimeos(title: String?, items: List<VimeoItem>) {
        // The list is stored in the repository only when navigation is possible, because the
        // destination carries just the title and a flag.
        navigationViewModel?.also {
            videoRepository.updateVimeoList(items = items)
            it.navigateTo(Destination.VimeosLive(title, false))
        }
    }

    fun showPosts(title: String?, categoryIds: String?) {
        navigationViewModel?.navigateTo(Destination.Posts(title, categoryIds))
    }

    fun showRewards() {
        navigationViewModel?.navigateTo(Destination.Rewards)
    }

    fun onViewDownloadsClicked() {
        // Downloads are opened through the Episodes destination with podcast id -1.
        navigationViewModel?.navigateTo(Destination.Episodes(-1))
    }

    /**
     * Stores the deferred playback in the shared slot, then opens the popup. A null id means the
     * main stream and the ListenLive screen; otherwise the alternate stream with that id.
     */
    private fun showSamsungPopup(id: String? = null) {
        // Runs once the Samsung popup is dismissed
        samsungDismissRunnable.value = Runnable {
            // The slot is cleared first, so whoever runs the runnable does not find it there
            // again.
            samsungDismissRunnable.value = null
            viewModelScope.launch {
                playerManager.playListenLive(PlayStopSource.DRAWER, id = id)
            }
            navigationViewModel?.let {
                viewModelScope.launch {
                    it.navigateTo(if (id != null) Destination.AlternateStream(id) else Destination.ListenLive)
                }
            }
        }
        navigationViewModel?.navigateTo(Destination.SamsungPopup)
    }
}
