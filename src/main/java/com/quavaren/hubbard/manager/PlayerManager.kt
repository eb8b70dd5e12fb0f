/*
 * Bridges the app's screens and the bound MediaService for live streams, podcast episodes and
 * audio notifications, publishing player state, title, artwork, duration, speed, ad and error
 * state as flows. onResume binds the service. The connection builds a MediaServiceController,
 * keeps its transport controls and routes playback and metadata callbacks into the flows. The
 * metadata media id, parsed in onMediaIdChanged, decides the current MediaSource. Play requests
 * made before the service connects are stored in the pending fields and replayed on connection. A
 * now-playing job tied to the caller's scope follows the repositories so live titles and artwork
 * track the current show or timeline item. On creation, the UI flows are restored from the saved
 * listening state.
 */
package com.quavaren.hubbard.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.net.Uri
import android.os.IBinder
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.Log
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.context.isCarUiMode
import com.quavaren.media.companion.MediaFeatureProvider
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaServiceController
import com.quavaren.media.service.MediaServiceError
import com.quavaren.media.service.MediaSessionDelegate
import com.quavaren.media.service.QueueItem
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.SentryAttributes
import io.sentry.SentryLogLevel
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.logger.SentryLogParameters
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.manager.PlayerManager.PlayerState

class PlayerManager @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    internal val nowPlayingRepository: NowPlayingRepository,
    private val listeningStateRepository: ListeningStateRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
) {

    private val _mediaSessionToken = MutableStateFlow<MediaSessionCompat.Token?>(null)
    val mediaSessionToken: StateFlow<MediaSessionCompat.Token?> = _mediaSessionToken.asStateFlow()

    internal val _mediaSource = MutableStateFlow(MediaSource.UNKNOWN)
    val mediaSource: StateFlow<MediaSource> = _mediaSource.asStateFlow()

    private val _streamId = MutableStateFlow<String?>(null)
    val streamId: StateFlow<String?> = _streamId.asStateFlow()

    private val _state = MutableStateFlow(PlayerState.NONE)
    val state: StateFlow<PlayerState> = _state.asStateFlow()

    /**
     * Replay of 1 gives a new collector the latest state; the extra slot lets tryEmit succeed
     * while one value is still unread by a slow collector.
     */
    private val _playerState = MutableSharedFlow<PlayerState>(1, extraBufferCapacity = 1)
    val playerState: SharedFlow<PlayerState> = _playerState.asSharedFlow()

    internal val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title.asStateFlow()

    internal val _artworkUrl = MutableStateFlow<String?>(null)
    val artworkUrl: StateFlow<String?> = _artworkUrl.asStateFlow()

    /**
     * Holds (podcast id, episode id), where (0, 0) means no episode; see isPodcastEpisodeIdSet.
     */
    private val _podcastEpisodeId = MutableStateFlow(0 to 0)
    val podcastEpisodeId: StateFlow<Pair<Int, Int>> = _podcastEpisodeId.asStateFlow()

    private val _duration = MutableStateFlow(0L)
    val duration: StateFlow<Long> = _duration.asStateFlow()

    private val _playbackSpeed = MutableStateFlow(1.0f)
    val playbackSpeed: StateFlow<Float> = _playbackSpeed.asStateFlow()

    private val _isAdPlaying = MutableStateFlow(false)
    val isAdPlaying: StateFlow<Boolean> = _isAdPlaying.asStateFlow()

    private val _playbackError = MutableStateFlow<MediaServiceError?>(null)
    val playbackError: StateFlow<MediaServiceError?> = _playbackError.asStateFlow()

    internal var lastPlaySource: PlayStopSource? = null

    internal var lastTimelineItem: TimelineItem? = null
    internal var lastTimelineShow: Show? = null
    /**
     * Pending play requests waiting for the service connection; each play method leaves at most
     * one of the three set.
     */
    private var playEpisodeWhenConnected: Pair<PodcastEpisode, List<PodcastEpisode>?>? = null
    private var playListenLiveWhenConnected: Boolean = false
    private var playNotificationWhenConnected: Notification? = null

    internal var lastStreamId: String? = null

    private var mediaServiceController: MediaServiceController? = null

    private var mediaServiceBinder: MediaService.LocalBinder? = null
    private var mediaSessionDelegate: MediaSessionDelegate? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service != null) {
                try {
                    // transportControls is assigned before any pending play is replayed below, so
                    // the replayed call takes the connected path and clears its own pending field.
                    MediaServiceController(
                        context,
                        (service as MediaService.LocalBinder).mediaToken
                    ).apply {
                        mediaServiceController = this
                        this@PlayerManager.transportControls = transportControls
                        registerCallback(mediaControllerCallback)
                        // Pushes the controller's current state and metadata through the callback
                        // at once, so the flows reflect the service without waiting for its next
                        // change.
                        mediaControllerCallback.onPlaybackStateChanged(playbackState)
                        mediaControllerCallback.onMetadataChanged(metadata)
                    }
                    mediaSessionDelegate?.let {
                        service.setMediaSessionDelegate(it)
                    }
                    _mediaSessionToken.value = service.mediaToken
                    mediaServiceBinder = service
                    // The priority when replaying is listen live, then notification, then episode.
                    // playListenLive suspends, so it is launched on the application scope.
                    if (playListenLiveWhenConnected) {
                        playListenLiveWhenConnected = false
                        applicationScope.launch {
                            playListenLive(lastPlaySource ?: PlayStopSource.UNKNOWN, id = lastStreamId)
                        }
                    } else if (playNotificationWhenConnected != null) {
                        playNotificationWhenConnected?.let {
                            playNotification(it)
                        }
                    } else {
                        playEpisodeWhenConnected?.let {
                            playEpisode(it.first, lastPlaySource ?: PlayStopSource.UNKNOWN, it.second)
                        }
                    }
                } catch (e: RemoteException) {
                    SentryLogcatAdapter.e(TAG, "Error connected to media service", e)
                }
            }
        }

        // Clears the controls so play calls made before reconnection are deferred or ignored.
        override fun onServiceDisconnected(name: ComponentName?) {
            mediaServiceBinder = null
            mediaServiceController = null
            transportControls = null
            _isAdPlaying.value = false
        }
    }

    private var transportControls: MediaServiceController.TransportControls? = null

    private var coroutineScope: CoroutineScope? = null
    private var nowPlayingJob: Job? = null

    /**
     * Runs once per instance. The fields declared below this block are still unset while it runs,
     * but none of them are used here.
     */
    init {
        // Send first state update
        _playerState.tryEmit(PlayerState.NONE)

        // Restore UI from listening state
        listeningStateRepository.getListeningState()?.let { listeningState ->
            when {
                listeningState.isPodcast -> {
                    // State is from a podcast
                    _mediaSource.value = MediaSource.PODCAST
                    _title.value = listeningState.title
                    _artworkUrl.value = listeningState.artworkUrl
                    listeningState.id?.also {
                        // A missing or non-numeric podcast id becomes 0, which leaves the pair
                        // reported as unset by isPodcastEpisodeIdSet.
                        val podcastId = try {
                            listeningState.podcast?.toInt() ?: 0
                        } catch (e: NumberFormatException) {
                            0
                        }
                        _podcastEpisodeId.value = podcastId to it
                    }
                    // On a non-numeric duration, the restored duration simply stays 0.
                    try {
                        _duration.value = listeningState.duration?.toLong() ?: 0L
                    } catch (e: NumberFormatException) {
                        // ignored
                    }
                }
                listeningState.isNotification -> {
                    // State is from a notification
                    _mediaSource.value = MediaSource.NOTIFICATION
                    _title.value = listeningState.title
                    _artworkUrl.value = null
                }
                else -> {
                    // State is from listen live
                    _mediaSource.value = MediaSource.LISTEN_LIVE
                    // In show mode the title is formatted from the show name and its short end
                    // time, with an empty string when the end time is null.
                    if (nowPlayingRepository.isShowMode) {
                        nowPlayingRepository.lastTimelineShow.value?.also { show ->
                            val name = show.name
                            val timeString = show.shortEndTime
                            _title.value = context.getString(
                                R.string.show_title_format,
                                name,
                                timeString ?: ""
                            )
                            _artworkUrl.value = show.photo
                        }
                    } else {
                        nowPlayingRepository.lastTimelineItem.value?.also { timelineItem ->
                            _title.value = timelineItem.title
                            _artworkUrl.value = timelineItem.artworkUrl
                        }
                    }
                }
            }
        }
    }

    private var lastPlaybackState: PlaybackStateCompat? = null

    private var errorPlaybackState: PlaybackStateCompat? = null

    /**
     * Null until the first metadata arrives, so the first duration is always published even when
     * it equals 0.
     */
    private var lastDuration: Long? = null
    private var lastMediaId: String? = null
    private var lastSubtitle: String? = null

    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            Log.d(TAG, "onPlaybackStateChanged: $playbackState")
            lastPlaybackState = playbackState
            // Unmapped playback states become NONE; see toPlayerState.
            val newState = playbackState.toPlayerState()
            _isAdPlaying.value = mediaServiceController?.isAdPlaying() ?: false
            // Emits to playerState only on a real change, while state is kept equal to the last
            // emitted value.
            if (_state.value != newState) {
                _state.value = newState
                _playerState.tryEmit(newState)
            }
            if (playbackState == null) {
                _playbackSpeed.value = 1.0f
            } else if (playbackState.playbackSpeed > 0.0f) {
                _playbackSpeed.value = playbackState.playbackSpeed
            }
            mediaServiceController?.playbackError?.let { error ->
                Log.d(TAG, "got playback error: $error")
                val lastPlaybackState = errorPlaybackState
                // A report counts as a duplicate when its buffered position or its last update
                // time matches the state stored at the last report. For example, an error first
                // reported at bufferedPosition 5000 is not published again while callbacks keep
                // reporting 5000.
                if (playbackState == null ||
                    (lastPlaybackState != null &&
                            (lastPlaybackState.bufferedPosition == playbackState.bufferedPosition ||
                                    lastPlaybackState.lastPositionUpdateTime == playbackState.lastPositionUpdateTime))
                ) {
                    // Ignore error without a state or already reported for this state
                } else {
                    errorPlaybackState = playbackState
                    _playbackError.value = error
                    logPlaybackError(error)
                }
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            if (metadata == null) {
                // When metadata is cleared, lastDuration drops to 0 without publishing. The next
                // metadata with a nonzero duration then differs and is published.
                if (lastDuration != null) {
                    lastDuration = 0
                }
                if (lastMediaId != null) {
                    lastMediaId = null
                    onMediaIdChanged()
                }
            } else {
                Log.d(TAG, "onMetadataChanged: ${metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)}")
                // Duration
                val duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                if (lastDuration == null || duration != lastDuration) {
                    Log.d(TAG, "new duration: $duration")
                    // A negative duration, such as -1 for an unknown length, is published as 0.
                    val newDuration = if (duration >= 0) {
                        duration
                    } else {
                        0L
                    }
                    _duration.value = newDuration
                    lastDuration = newDuration
                }

                // Media Id
                val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                if (mediaId != lastMediaId) {
                    Log.d(TAG, "new media id: $mediaId")
                    lastMediaId = mediaId
                    onMediaIdChanged()
                }

                // Title, subtitle, artwork
                metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE).let { title ->
                    if (_mediaSource.value != MediaSource.LISTEN_LIVE) {
                        if (title != _title.value) {
                            Log.d(TAG, "new title: $title")
                            _title.value = title
                        }
                    }
                }
                metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE).let { subtitle ->
                    if (subtitle != lastSubtitle) {
                        Log.d(TAG, "new subtitle: $subtitle")
                        lastSubtitle = subtitle
                    }
                }
                metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI).let { artworkUrl ->
                    if (_mediaSource.value != MediaSource.LISTEN_LIVE) {
                        if (artworkUrl != _artworkUrl.value) {
                            Log.d(TAG, "new artwork url: $artworkUrl")
                            _artworkUrl.value = artworkUrl
                        }
                    }
                }
            }
        }
    }

    /**
     * isShowMode is read once when the job starts, so a change in mode only takes effect when the
     * scope is set again.
     */
    private fun createNowPlayingJob(coroutineScope: CoroutineScope) = coroutineScope.launch {
        if (nowPlayingRepository.isShowMode) {
            // Show mode, use show
            nowPlayingRepository.lastTimelineShow.collect { show ->
                lastTimelineShow = show
                if (_mediaSource.value == MediaSource.LISTEN_LIVE) {
                    show?.also {
                        _title.value = context.getString(
                            R.string.show_title_format,
                            it.name,
                            it.shortEndTime ?: ""
                        )
                        _artworkUrl.value = it.photo
                    }
                }
            }
        } else {
            // Not show mode, use timeline item
            streamId
                .flatMapLatest {
                    if (it == null) {
                        // Use default for no additional stream id
                        nowPlayingRepository.lastTimelineItem
                    } else {
                        // Use only timeline items for additional stream ids
                        nowPlayingRepository.getAdditionalLastTimelineItem(it)
                    }
                }
                .collect { timelineItem ->
                    lastTimelineItem = timelineItem
                    if (_mediaSource.value == MediaSource.LISTEN_LIVE) {
                        timelineItem?.also {
                            _title.value = it.title
                            _artworkUrl.value = it.artworkUrl
                        }
                    }
                }
        }
    }

    /**
     * Each call cancels the previous job, and a null scope leaves none running. This ties the
     * now-playing updates to the scope passed to onResume.
     */
    private fun setCoroutineScope(value: CoroutineScope?) {
        nowPlayingJob?.cancel()
        coroutineScope = value
        nowPlayingJob = value?.let { createNowPlayingJob(it) }
    }

    val lastEpisodeItem: PodcastEpisode? get() = podcastRepository.lastPlayedEpisode

    val lastEpisodeList: List<PodcastEpisode>? get() = podcastRepository.lastPlayedEpisodeList

    /**
     * Extrapolates from the last reported state. For example, position 10000 with speed 1.5 and
     * 2000 ms elapsed gives 10000 + (3000 + 0.5).toLong() = 13000. The +0.5 rounds to the nearest
     * millisecond, and a paused state with speed 0 stays put.
     */
    val position: Long get() {
        lastPlaybackState?.let { state ->
            return if (state.position != PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN) {
                val timeDiff = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                state.position + ((state.playbackSpeed * timeDiff) + .5f).toLong()
            } else {
                0L
            }
        }
        return 0L
    }

    fun getMediaUri(): String? = mediaServiceController?.originalUri

    fun isStreaming(): Boolean = mediaServiceController?.isStreaming == true

    private fun onMediaIdChanged() {
        Log.d(TAG, "onMediaIdChanged: $lastMediaId")
        // A null media id falls through to the run block at the end, which resets to UNKNOWN.
        lastMediaId?.also { mediaId ->
            when {
                // media id is from a live stream
                mediaId.startsWith("wrmf.live") -> {
                    _mediaSource.value = MediaSource.LISTEN_LIVE
                    _podcastEpisodeId.value = 0 to 0
                    // Stream id follows the "wrmf.live." prefix
                    val streamId = if (mediaId.length > 10) {
                        mediaId.substring(10)
                    } else {
                        null
                    }
                    lastStreamId = streamId
                    _streamId.value = streamId
                    nowPlayingRepository.also { repository ->
                        if (repository.isShowMode) {
                            lastTimelineShow?.also { show ->
                                _title.value = context.getString(
                                    R.string.show_title_format,
                                    show.name,
                                    show.shortEndTime ?: ""
                                )
                                _artworkUrl.value = show.photo
                            }
                        } else {
                            lastTimelineItem?.also { timelineItem ->
                                _title.value = timelineItem.title
                                _artworkUrl.value = timelineItem.artworkUrl
                            }
                        }
                    }
                }
                // media id is from a podcast episode
                mediaId.startsWith("wrmf.episode.") -> {
                    _mediaSource.value = MediaSource.PODCAST
                    lastStreamId = null
                    // Skips the 13-character "wrmf.episode." prefix, the format built by
                    // mediaIdForEpisode. For example, "wrmf.episode.12.345" gives the parts "12"
                    // and "345", then the pair (12, 345).
                    val parts = mediaId.substring(13)
                        .split(".")
                    if (parts.size != 2) {
                        SentryLogcatAdapter.e(
                            TAG,
                            "Invalid number of parts getting podcast and episode id from $mediaId"
                        )
                    } else {
                        try {
                            val podcastEpisodeId = parts[0].toInt() to parts[1].toInt()
                            val lastPlayed = lastEpisodeItem
                            // Runs only when the service moved to a different episode, such as by
                            // queue auto-advance. The saved listening state then follows the new
                            // episode when it is in the last list; otherwise the last-played
                            // records are cleared.
                            if (lastPlayed == null || lastPlayed.id != podcastEpisodeId.second) {
                                val episodeList = lastEpisodeList
                                if (episodeList == null) {
                                    podcastRepository.lastPlayedEpisode = null
                                    podcastRepository.lastPlayedEpisodeList = null
                                } else {
                                    episodeList.firstOrNull { it.id == podcastEpisodeId.second }?.also {
                                        listeningStateRepository.setListeningState(
                                            ListeningStateRepository.ListeningState(it)
                                        )
                                        podcastRepository.lastPlayedEpisode = it
                                    } ?: run {
                                        podcastRepository.lastPlayedEpisode = null
                                        podcastRepository.lastPlayedEpisodeList = null
                                    }
                                }
                            }
                            _podcastEpisodeId.value = podcastEpisodeId
                        } catch (e: NumberFormatException) {
                            SentryLogcatAdapter.e(
                                TAG,
                                "NumberFormatException getting podcast and episode id from $mediaId"
                            )
                        }
                    }
                }
                // media id is from a notification
                mediaId == "wrmf.root.NOTIFICATION" -> {
                    _mediaSource.value = MediaSource.NOTIFICATION
                    _podcastEpisodeId.value = 0 to 0
                    lastStreamId = null
                }
                else -> {
                    _mediaSource.value = MediaSource.UNKNOWN
                    _podcastEpisodeId.value = 0 to 0
                    lastStreamId = null
                }
            }
        } ?: run {
            _mediaSource.value = MediaSource.UNKNOWN
            _podcastEpisodeId.value = 0 to 0
            lastStreamId = null
        }
    }

    /**
     * Pass the caller's scope so the now-playing job lives only as long as that caller, and a
     * delegate that is attached to the service once it connects.
     */
    fun onResume(
        coroutineScope: CoroutineScope? = null,
        mediaSessionDelegate: MediaSessionDelegate? = null,
    ) {
        setCoroutineScope(coroutineScope)
        this.mediaSessionDelegate = mediaSessionDelegate
        MediaService.safeStart(context, (context as? MediaFeatureProvider)?.provideMediaLogger())
        context.bindService(Intent(context, MediaService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Must follow a matching onResume, because unbindService on an unbound connection throws
     * IllegalArgumentException. Clearing the controls means play calls made while paused are
     * deferred until the next connection.
     */
    fun onPause() {
        setCoroutineScope(null)
        mediaSessionDelegate?.let {
            mediaServiceBinder?.setMediaSessionDelegate(null)
        }
        mediaSessionDelegate = null
        mediaServiceBinder = null
        context.unbindService(serviceConnection)
        transportControls = null
        mediaServiceController = null
        _isAdPlaying.value = false
    }

    val volume: Int get() {
        val audioManager = context.getSystemService(
            Context.AUDIO_SERVICE
        ) as AudioManager
        // The current level of the music stream, on the device's own volume scale.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    suspend fun playListenLive(source: PlayStopSource, immediate: Boolean = false, id: String? = null) {
        lastPlaySource = source
        lastStreamId = id
        // Saves an empty listening state and clears every episode record and pending request, so a
        // later restore or replay resolves to live.
        listeningStateRepository.setListeningState(ListeningStateRepository.ListeningState())
        podcastRepository.lastPlayedEpisode = null
        podcastRepository.lastPlayedEpisodeList = null
        playEpisodeWhenConnected = null
        playListenLiveWhenConnected = false
        playNotificationWhenConnected = null
        // Suspends until the config flow yields its first successful value. If the flow completes
        // without one, nothing is played.
        appConfigRepository.appConfig.map {
            (it as? NetworkResponse.Success)?.data
        }.firstOrNull {
            it != null
        }?.let { appConfig ->
            val streamUrl = id?.let { apiId ->
                    appConfig.additionalAudioStreams?.firstOrNull { it.apiId == apiId }?.let {
                        it.audioStreamAac.toUriWithStreamParams() ?: it.audioStream.toUriWithStreamParams()
                    }
                } ?:
                appConfig.audioStreamAac?.toUriWithStreamParams()
                    ?: appConfig.audioStream?.toUriWithStreamParams()
            if (streamUrl != null) {
                MediaServiceController.PlayCommandBuilder(streamUrl, "NOW PLAYING")
                    .id(MediaSource.LISTEN_LIVE.id)
                    .mediaId("wrmf.live${if (id != null) ".$id" else ""}")
                    .streamType(0)
                    .captureMetadata(false)
                    .also {
                        // shouldShowPreRoll records today's date when it returns true. Because of
                        // short-circuiting, that only happens for non-alarm plays with pre-roll
                        // enabled.
                        if (source != PlayStopSource.ALARM &&
                            appConfig.isVideoPrerollEnabled &&
                            shouldShowPreRoll()
                        ) {
                            it.adTagUri(appConfig.preRollVideoUrl)
                        }
                    }
                    .let { command ->
                        val controls = transportControls
                        if (controls != null) {
                            analyticsManager.logPlayEvent(
                                playing = true,
                                type = PlayStopType.STREAM,
                                source = source,
                                streamId = id
                            )
                            command.execute(controls)
                        } else {
                            Log.d(TAG, "playListenLive without transport controls")
                            // With immediate set, the command is sent through the context without
                            // waiting for the binding; otherwise the request is parked until the
                            // connection replays it.
                            if (immediate) {
                                analyticsManager.logPlayEvent(
                                    playing = true,
                                    type = PlayStopType.STREAM,
                                    source = source,
                                    streamId = id
                                )
                                command.execute(context)
                            } else {
                                playListenLiveWhenConnected = true
                                playEpisodeWhenConnected = null
                                playNotificationWhenConnected = null
                            }
                        }
                    }
            }
        }
    }

    fun playEpisode(
        podcastEpisode: PodcastEpisode,
        source: PlayStopSource,
        episodeList: List<PodcastEpisode>? = null
    ) {
        lastPlaySource = source
        lastStreamId = null
        listeningStateRepository.setListeningState(
            ListeningStateRepository.ListeningState(podcastEpisode)
        )
        podcastRepository.lastPlayedEpisode = podcastEpisode
        podcastRepository.lastPlayedEpisodeList = episodeList
        transportControls?.let { controls ->
            playEpisodeWhenConnected = null
            playListenLiveWhenConnected = false
            playNotificationWhenConnected = null
            analyticsManager.logPlayEvent(
                playing = true,
                type = PlayStopType.PODCAST,
                source = source
            )
            val index: Int
            val episodes: List<PodcastEpisode>
            val first: Int
            val last: Int
            // Builds a queue of at most MAX_QUEUE_ITEMS entries around the chosen episode and
            // passes its position within that window as the starting index.
            if (episodeList == null || episodeList.isEmpty()) {
                episodes = listOf(podcastEpisode)
                index = 0
                first = 0
                last = 1
            } else {
                val foundIndex = episodeList.indexOf(podcastEpisode)
                if (foundIndex == -1) {
                    // Episode is not in list, add it to the beginning
                    episodes = listOf(podcastEpisode) + episodeList
                    index = 0
                    first = 0
                    last = min(episodes.size, first + MAX_QUEUE_ITEMS)
                } else {
                    // For example, with 40 episodes and the episode at index 30: last = min(40,
                    // 55) = 40 and first = max(0, 15) = 15, so items 15 to 39 are queued and
                    // playback starts at 15. At index 3: last = 28 and first = 3, so playback
                    // starts at 0.
                    episodes = episodeList
                    index = foundIndex
                    last = min(episodes.size, index + MAX_QUEUE_ITEMS)
                    first = max(0, last - MAX_QUEUE_ITEMS)
                }
            }
            episodes.subList(first, last).map { it.toQueueItem() }.also { items ->
                controls.setQueueAutoAdvance(true)
                controls.setQueue(index - first, items)
            }
            controls.play()
            // Playback starts first, then jumps to the saved position for this audio URL; a stored
            // position of 0 or less plays from the start.
            listeningStateRepository.getPlayPosition(podcastEpisode.audioUrl).also { position ->
                if (position > 0) {
                    controls.seekTo(position)
                }
            }
        } ?: run {
            Log.d(TAG, "playEpisode without transport controls")
            // Shows the episode's title and artwork immediately, even though playback waits for
            // the connection.
            playEpisodeWhenConnected = podcastEpisode to episodeList
            playListenLiveWhenConnected = false
            playNotificationWhenConnected = null
            _title.value = podcastEpisode.title
            _artworkUrl.value = podcastEpisode.artworkUrl
        }
    }

    fun playNotification(notification: Notification) {
        Log.d(TAG, "playNotification $notification")
        lastStreamId = null
        // A notification without an audio URL is ignored, apart from the cleared stream id.
        notification.audioUrl?.also { audioUrl ->
            lastPlaySource = PlayStopSource.UNKNOWN
            listeningStateRepository.setListeningState(
                ListeningStateRepository.ListeningState(notification = notification)
            )
            transportControls?.also { controls ->
                playEpisodeWhenConnected = null
                playListenLiveWhenConnected = false
                playNotificationWhenConnected = null
                analyticsManager.logPlayEvent(
                    playing = true,
                    type = PlayStopType.NOTIFICATION,
                    source = PlayStopSource.UNKNOWN
                )
                MediaServiceController.PlayCommandBuilder(Uri.parse(audioUrl), notification.text)
                    .id(MediaSource.NOTIFICATION.id)
                    .mediaId("wrmf.root.NOTIFICATION")
                    .streamType(1)
                    .execute(controls)
            } ?: run {
                Log.d(TAG, "playNotification without transport controls")
                playEpisodeWhenConnected = null
                playListenLiveWhenConnected = false
                playNotificationWhenConnected = notification
                _title.value = notification.text
                _artworkUrl.value = null
            }
        }
    }

    fun stop(source: PlayStopSource, clearListeningState: Boolean = false) {
        if (clearListeningState) {
            listeningStateRepository.setListeningState(null)
        }
        // Live streams are stopped, while podcasts and notifications are paused so they keep their
        // position. With an UNKNOWN source, nothing is logged or sent.
        when (_mediaSource.value) {
            MediaSource.LISTEN_LIVE -> {
                analyticsManager.logPlayEvent(
                    playing = false,
                    type = PlayStopType.STREAM,
                    source = source,
                    streamId = lastStreamId
                )
                transportControls?.stop()
            }
            MediaSource.PODCAST -> {
                analyticsManager.logPlayEvent(
                    playing = false,
                    type = PlayStopType.PODCAST,
                    source = source
                )
                transportControls?.pause()
            }
            MediaSource.NOTIFICATION -> {
                analyticsManager.logPlayEvent(
                    playing = false,
                    type = PlayStopType.NOTIFICATION,
                    source = source
                )
                transportControls?.pause()
            }
            else -> {}
        }
    }

    fun pause(source: PlayStopSource) {
        analyticsManager.logPlayEvent(
            playing = false,
            type = when (_mediaSource.value) {
                MediaSource.LISTEN_LIVE -> PlayStopType.STREAM
                MediaSource.PODCAST -> PlayStopType.PODCAST
                MediaSource.NOTIFICATION -> PlayStopType.NOTIFICATION
                else -> PlayStopType.PODCAST
            },
            source = source,
            streamId = lastStreamId
        )
        transportControls?.pause()
    }

    fun play(source: PlayStopSource) {
        Log.d(TAG, "play with player state ${state.value} and last played podcast = " +
            (listeningStateRepository.getListeningState()?.isPodcast ?: "null"))
        // NONE means the service has nothing loaded, so the saved listening state picks what to
        // start. Anything unusable falls back to live. Those live launches use the caller's scope
        // and do nothing when onResume has not supplied one.
        if (state.value == PlayerState.NONE) {
            listeningStateRepository.getListeningState()?.also { listeningState ->
                when {
                    listeningState.isPodcast -> {
                        listeningState.toPodcastEpisode()?.also {
                            playEpisode(it, source)
                        } ?: coroutineScope?.launch {
                            playListenLive(source, id = lastStreamId)
                        }
                    }
                    listeningState.isNotification -> {
                        if (listeningState.title == null || listeningState.audioUrl == null) {
                            coroutineScope?.launch {
                                playListenLive(source, id = lastStreamId)
                            }
                        } else {
                            // Rebuilds an audio push notification from the saved title and audio
                            // URL so that playNotification can replay it.
                            playNotification(
                                Notification.forAudioPushNotification(
                                    "id",
                                    null,
                                    listeningState.title,
                                    listeningState.audioUrl
                                )
                            )
                        }
                    }
                    else -> {
                        coroutineScope?.launch {
                            playListenLive(source, id = lastStreamId)
                        }
                    }
                }
            } ?: run {
                coroutineScope?.launch {
                    playListenLive(source, id = lastStreamId)
                }
            }
        } else {
            if (lastPlaySource != source) {
                lastPlaySource = source
            }
            analyticsManager.logPlayEvent(
                playing = true,
                type = when (_mediaSource.value) {
                    MediaSource.LISTEN_LIVE -> PlayStopType.STREAM
                    MediaSource.PODCAST -> PlayStopType.PODCAST
                    MediaSource.NOTIFICATION -> PlayStopType.NOTIFICATION
                    else -> PlayStopType.PODCAST
                },
                source = source,
                streamId = lastStreamId
            )
            transportControls?.play()
        }
    }

    fun seekTo(position: Long) {
        transportControls?.seekTo(position)
    }

    fun setPlaybackSpeed(speed: Float) {
        transportControls?.setPlaybackSpeed(speed)
    }

    fun error(message: String) {
        transportControls?.error(message)
    }

    /**
     * True at most once per calendar day, only for the main stream and never in car UI mode.
     * Storing the current time on success is what limits it to once a day.
     */
    private fun shouldShowPreRoll(): Boolean {
        if (lastStreamId == null && !context.isCarUiMode()) {
            val sharedPreferences = listeningStateRepository
            if (!DateUtils.isToday(sharedPreferences.getPreRollTimestamp())) {
                sharedPreferences.setPreRollTimestamp(System.currentTimeMillis())
                return true
            }
        }
        return false
    }

    private fun logPlaybackError(playbackError: MediaServiceError) {
        // Flattens the error into string attributes for one Sentry log entry. Missing network
        // details are sent as "unknown".
        val trace = playbackError.trace.joinToString("\n")
        val connected = playbackError.networkSnapshot?.isConnected?.toString() ?: "unknown"
        val network = playbackError.networkSnapshot?.networkInfo ?: "unknown"
        mapOf(
            "message" to playbackError.message,
            "trace" to trace,
            "connected" to connected,
            "network" to network
        ).also {
            Log.d(TAG, "logging playback error: $it")
            Sentry.logger().log(
                SentryLogLevel.INFO,
                SentryLogParameters.create(SentryAttributes.fromMap(it)),
                "PlaybackError"
            )
        }
    }

    /**
     * Returns null for a null or empty string; otherwise it returns the URI with the dist and ttag
     * query parameters appended.
     */
    private fun String?.toUriWithStreamParams() = this?.takeIf { it.isNotEmpty() }
        ?.let { Uri.parse(it) }
        ?.buildUpon()
        ?.appendQueryParameter(STREAM_PARAM_DIST, STREAM_VALUE_DIST)
        ?.appendQueryParameter(STREAM_PARAM_TTAG, STREAM_VALUE_TTAG)
        ?.build()

    /**
     * The id is the value passed to PlayCommandBuilder.id for each kind of media.
     */
    enum class MediaSource(val id: Int) {
        UNKNOWN(0),
        LISTEN_LIVE(1),
        PODCAST(2),
        NOTIFICATION(3)
    }
    /**
     * reportOnline tells whether the state counts as listening: true while playing (or buffering,
     * seeking), false once stopped or failed, null where it can't tell (nothing loaded yet, paused).
     */
    enum class PlayerState(val playbackState: Int, val reportOnline: Boolean?) {
        BUFFERING(PlaybackStateCompat.STATE_BUFFERING, true),
        ERROR(PlaybackStateCompat.STATE_ERROR, false),
        NONE(PlaybackStateCompat.STATE_NONE, null),
        PAUSED(PlaybackStateCompat.STATE_PAUSED, null),
        PLAYING(PlaybackStateCompat.STATE_PLAYING, true),
        STOPPED(PlaybackStateCompat.STATE_STOPPED, false),
        REWINDING(PlaybackStateCompat.STATE_REWINDING, true),
        FAST_FORWARDING(PlaybackStateCompat.STATE_FAST_FORWARDING, true)
    }

    companion object {
        private const val TAG = "PlayerManager"
        private const val MAX_QUEUE_ITEMS = 25

        private const val STREAM_PARAM_DIST = "dist"
        private const val STREAM_PARAM_TTAG = "ttag"
        private const val STREAM_VALUE_DIST = "hubbard"
        private const val STREAM_VALUE_TTAG = "android"

        fun mediaIdForPodcast(podcastItem: PodcastItem): String {
            return "wrmf.podcast." + podcastItem.id
        }

        fun mediaIdForEpisode(podcastEpisode: PodcastEpisode): String {
            return "wrmf.episode." + podcastEpisode.podcastId + "." + podcastEpisode.id
        }

        fun PodcastEpisode.toQueueItem(): QueueItem = QueueItem(
            Uri.parse(audioUrl),
            localUri,
            title,
            artworkUrl,
            mediaIdForEpisode(this)
        )

        /**
         * True only when both ids are nonzero. For example, (12, 0) counts as unset.
         */
        fun Pair<Int, Int>.isPodcastEpisodeIdSet() = first != 0 && second != 0
    }
}

/**
 * Matches on the PlaybackStateCompat state constant. A null state, or one with no entry here such
 * as STATE_CONNECTING, maps to NONE.
 */
fun PlaybackStateCompat?.toPlayerState(): PlayerState {
    return PlayerState.values().firstOrNull { it.playbackState == this?.state }
        ?: PlayerState.NONE
}

/**
 * Shown through the child fragment manager, so the dialog is owned by this fragment rather than by
 * its activity.
 */
fun Fragment.showPlaybackCannotContinue() {
    AlertDialogFragment.newInstance(R.string.offline_playback_cannot_continue, false)
        .show(childFragmentManager, "offline")
}

fun AppCompatActivity.showPlaybackStalled() {
    AlertDialogFragment.newInstance(R.string.player_error_stalled, false)
        .show(supportFragmentManager, "stalled")
}

fun Fragment.showUnmuteToPlay() {
    AlertDialogFragment.newInstance(R.string.unmute_to_listen, false)
        .show(childFragmentManager, "unmute")
}
