/*
 * Tracks what is playing on a main audio stream and on any number of extra streams, and publishes
 * song lists, the current item and shows as StateFlows. With a Pusher client it connects while a
 * lifecycle is started or the media companion is playing, reloads songs, and handles "cue" events
 * by setting the current item after a delay and scheduling a timer that reloads when the song
 * should end. Without a client it only polls shows every minute. Each extra stream gets a
 * TimelineHandler that writes into shared maps keyed by apiId. Loads need lifecycleOwner or
 * serviceScope to be set and are skipped when neither is.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import androidx.collection.ArrayMap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.PusherEventData
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineAd
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelinePlaceholder
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import java.net.URI
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Singleton that is a lifecycle observer, a Pusher connection listener and the main-stream event
 * listener; onStart and onStop drive both Pusher mode and show-polling mode.
 */
@Singleton
class NowPlayingRepository @Inject constructor(
    internal val hllService: HllService,
    moshi: Moshi,
    appConfigRepository: AppConfigRepository,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) : DefaultLifecycleObserver, ConnectionEventListener, SubscriptionEventListener {
    /**
     * A client exists only when the key is non-empty, and it uses the server host and port from
     * pusherOptions.
     */
    internal val pusher = if (PUSHER_KEY.isNotEmpty()) Pusher(PUSHER_KEY, pusherOptions()) else null
    /**
     * Fixed at construction: true exactly when no Pusher client was built, and then only show
     * polling runs.
     */
    val isShowMode = pusher == null
    /**
     * Decodes event JSON into PusherEventData subtypes; both onEvent methods branch on
     * TimelineSong and TimelineAd.
     */
    private val pusherEventDataJsonAdapter =
        moshi.adapter<PusherEventData>(PusherEventData::class.java)

    /**
     * Removes the observer from the previous owner before attaching to the new one. An owner that
     * is already started gets onStart replayed by the lifecycle, which sets isLifecycleActive.
     * Setting null marks the lifecycle inactive, which stops updates unless the companion is
     * playing.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(this)
            field = value
            if (value != null) value.lifecycle.addObserver(this) else isLifecycleActive = false
        }

    /**
     * Every assignment, even of the same value, re-evaluates the Pusher connection or the show
     * polling job.
     */
    private var isLifecycleActive = false
        set(value) {
            field = value
            if (pusher != null) {
                updatePusherStatus()
            } else {
                updateShowJob()
            }
        }
    /**
     * Keeps data live while media plays with no started lifecycle; like isLifecycleActive, any
     * write re-runs the status update.
     */
    var isMediaCompanionPlaying = false
        set(value) {
            field = value
            if (pusher != null) {
                updatePusherStatus()
            } else {
                updateShowJob()
            }
        }
    /**
     * Used for loads and cue handling only when lifecycleOwner is null; if both are null those
     * steps silently do nothing.
     */
    var serviceScope: CoroutineScope? = null

    /**
     * Milliseconds to wait after a cue event before showing its item.
     */
    internal var cueDelayTime: Long = 3000L
    internal var customEventsEnabled: Boolean = false
    internal var adEventsEnabled: Boolean = false
    /**
     * Upper bound in milliseconds for an ad timer: an ad with time 90000 gives min(91000, 60000) =
     * 60000.
     */
    internal var adMax = 60 * 1000
    /**
     * Added after a song's expected end before reloading, so the server has time to report the
     * next song.
     */
    internal var eventTimingBuffer = 5 * 1000
    /**
     * Timer length used when a song reports time 0.
     */
    internal var eventFallbackTimer: Int = 360 * 1000
    /**
     * Shown on main-stream ad events; while null, those events are ignored.
     */
    internal var adPlaceholder: TimelinePlaceholder? = null
    /**
     * Current item when no show covers the present moment in setEventFallback; may be null.
     */
    internal var eventPlaceholder: TimelinePlaceholder? = null

    /**
     * Keyed by additional stream apiId. Entries are created lazily with getOrPut, so callers and
     * handlers share one flow instance no matter who asks first.
     */
    private val additionalTimelineSongs = ConcurrentHashMap<String, MutableStateFlow<List<TimelineSong>>>()
    private val additionalLastTimelineItem = ConcurrentHashMap<String, MutableStateFlow<TimelineItem?>>()

    /**
     * Handlers by stream id; getAdditionalTimelineSongs triggers a lazy load through them and
     * loadTimelineSongs force-reloads all of them.
     */
    internal val timelineHandlers = ArrayMap<String, TimelineHandler>()

    /**
     * Connects only from DISCONNECTED or DISCONNECTING, so an open or opening connection is left
     * alone, and it always refreshes songs when active. When neither the lifecycle nor the
     * companion is active it disconnects.
     */
    private fun updatePusherStatus() {
        Log.d(TAG, "updatePusherStatus $isLifecycleActive, $isMediaCompanionPlaying")
        if (isLifecycleActive || isMediaCompanionPlaying) {
            pusher?.apply {
                val status = connection.state
                if (status.equals(ConnectionState.DISCONNECTED) || status.equals(ConnectionState.DISCONNECTING)) {
                    connect(this@NowPlayingRepository, ConnectionState.ALL)
                }
            }
            loadTimelineSongs()
        } else {
            pusher?.disconnect()
        }
    }

    /**
     * App config is applied only in Pusher mode.
     */
    init {
        if (!isShowMode) {
            applicationScope.launch {
                applyAppConfig(appConfigRepository)
            }
        }
        // drop(1) skips the first emitted value, so only later changes count; each return to
        // online restarts Pusher or the show polling when active.
        connectivityManager.isOffline
            .drop(1)
            .onEach { isOffline ->
                if (!isOffline) {
                    if (pusher != null) {
                        updatePusherStatus()
                    } else {
                        updateShowJob()
                    }
                }
            }
            .launchIn(applicationScope)
    }

    private var showJob: Job? = null
    private var lastShowChecksum: String? = null
    private var eventTimerJob: Job? = null
    private var timelineSongsJob: Job? = null

    /**
     * Keeps at most one polling loop, which reloads shows every SHOW_DELAY (60 s) until cancelled.
     * Clearing showJob on stop lets a later activation start a fresh loop.
     */
    private fun updateShowJob() {
        Log.d(TAG, "updateShowJob $isLifecycleActive, $isMediaCompanionPlaying")
        if (isLifecycleActive || isMediaCompanionPlaying) {
            if (showJob == null) {
                showJob = applicationScope.launch {
                    while (isActive) {
                        Log.d(TAG, "showJob loadTimelineShows")
                        loadTimelineShows()
                        delay(SHOW_DELAY)
                    }
                }
            }
        } else {
            showJob?.cancel()
            showJob = null
        }
    }

    /**
     * Shared by song and show loads, so Loading from either one suppresses the lazy loads in both
     * getters.
     */
    private val timelineStatus = MutableStateFlow<Status>(Status.Success)

    private val _timelineSongs = MutableStateFlow<List<TimelineSong>>(emptyList())
    private val _lastTimelineItem = MutableStateFlow<TimelineItem?>(null)
    private val _timelineShows = MutableStateFlow<List<Show>>(emptyList())
    private val _lastTimelineShow = MutableStateFlow<Show?>(null)

    /**
     * Starts a non-forced load only if a handler is registered for id; the returned flow fills
     * once that load succeeds.
     */
    fun getAdditionalTimelineSongs(id: String): StateFlow<List<TimelineSong>> {
        timelineHandlers[id]?.loadSongs(force = false)
        return additionalTimelineSongs.getOrPut(id, { MutableStateFlow(emptyList()) })
    }

    fun getAdditionalLastTimelineItem(id: String): StateFlow<TimelineItem?> {
        return additionalLastTimelineItem.getOrPut(id, { MutableStateFlow(null) })
    }

    /**
     * Reading the property has a side effect: an empty list with no load in progress starts
     * loadTimelineSongs.
     */
    val timelineSongs: StateFlow<List<TimelineSong>>
        get() {
            if (_timelineSongs.value.isEmpty() && timelineStatus.value != Status.Loading) {
                loadTimelineSongs()
            }
            return _timelineSongs
        }
    val lastTimelineItem = _lastTimelineItem.asStateFlow()
    val timelineShows: StateFlow<List<Show>>
        get() {
            if (_timelineShows.value.isEmpty() && timelineStatus.value != Status.Loading) {
                loadTimelineShows()
            }
            return _timelineShows.asStateFlow()
        }
    val lastTimelineShow = _lastTimelineShow.asStateFlow()

    /**
     * Fetches the page older than the given song, for the stream id or the main stream when null,
     * and unwraps the response list.
     */
    suspend fun loadMoreSongs(oldestTimelineSong: TimelineSong, id: String? = null): NetworkResponse<List<TimelineSong>> = withContext(Dispatchers.IO) {
        hllService.getMoreSongs(HllService.MoreSongsParameters(oldestTimelineSong.id), id).map {
            it.response
        }
    }

    /**
     * Keeps the launched job in timelineSongsJob so runEventTimer can wait for it. Errors only set
     * the status and leave the current list in place.
     */
    fun loadTimelineSongs() {
        val lifecycleOwnerScope = lifecycleOwner?.lifecycleScope ?: serviceScope
        timelineSongsJob = lifecycleOwnerScope?.launch {
            timelineStatus.value = Status.Loading
            when (val response = withContext(Dispatchers.IO) {
                hllService.getTimelineSongs().map { it.response }
            }) {
                is NetworkResponse.UnknownError -> {
                    timelineStatus.value = Status.Error(null)
                }
                is NetworkResponse.ApiError -> {
                    timelineStatus.value = Status.Error(response.message)
                }
                is NetworkResponse.NetworkError -> {
                    timelineStatus.value = Status.Error(null)
                }
                is NetworkResponse.Success -> {
                    val songs = response.data
                    _timelineSongs.value = songs
                    // Comparing the head with the current item avoids restarting the timer when
                    // the same song is loaded again.
                    if (songs.isNotEmpty() && songs[0] != _lastTimelineItem.value) {
                        val lastSong = songs[0]
                        val lastSongTimerLength = if (lastSong.time != 0) lastSong.time else {
                            Log.d("TIMELINE", "Got time == 0 for $lastSong")
                            eventFallbackTimer
                        }
                        // timestamp is in seconds and time in milliseconds. Example: time 200000
                        // and a timestamp 100 s ago give elapsed 100000, so the timeout is 200000
                        // − 100000 + 5000 = 105000 ms.
                        val elapsedTime = System.currentTimeMillis() - lastSong.timestamp * 1000L
                        // Remaining play time of the song plus the timing buffer
                        val timeoutLength = lastSongTimerLength - elapsedTime + eventTimingBuffer
                        // A negative value means the song has already ended, so the current item
                        // falls back to a show or event placeholder.
                        if (timeoutLength >= 0) {
                            Log.d(TAG, "loadTimelineSongs with playing song")
                            _lastTimelineItem.value = lastSong
                            runEventTimer(timeoutLength)
                        } else {
                            Log.d(TAG, "loadTimelineSongs with ended song")
                            setEventFallback()
                        }
                    }
                    timelineStatus.value = Status.Success
                }
            }
        }
        // Runs right away, not after the main load, and forces every extra stream to reload.
        timelineHandlers.forEach { it.value.loadSongs(force = true) }
    }

    suspend fun loadMoreShows(lastShow: Show): NetworkResponse<List<Show>> = withContext(Dispatchers.IO) {
        hllService.getMoreShows(HllService.GetMoreShowsRequest(lastShow)).map { it.response }
    }

    fun loadTimelineShows() {
        // Without any scope the call does nothing.
        val lifecycleOwnerScope = lifecycleOwner?.lifecycleScope ?: serviceScope ?: return
        lifecycleOwnerScope.launch {
            loadTimelineShowsInternal()
        }
    }

    /**
     * Runs in the caller's coroutine so setEventFallback can read the result right after awaiting
     * it.
     */
    private suspend fun loadTimelineShowsInternal() {
        timelineStatus.value = Status.Loading
        when (val response = withContext(Dispatchers.IO) {
            hllService.getTimelineShows()
        }) {
            is NetworkResponse.UnknownError -> {
                timelineStatus.value = Status.Error(null)
            }
            is NetworkResponse.ApiError -> {
                timelineStatus.value = Status.Error(response.message)
            }
            is NetworkResponse.NetworkError -> {
                timelineStatus.value = Status.Error(null)
            }
            is NetworkResponse.Success -> {
                val wrapper = response.data
                // An unchanged checksum skips republishing unless the list is still empty. Only
                // entries with isShow are kept, and the first becomes lastTimelineShow.
                if (wrapper.checksum != lastShowChecksum || _timelineShows.value.isEmpty()) {
                    lastShowChecksum = wrapper.checksum
                    val shows = wrapper.response.filter { it.isShow }
                    _timelineShows.value = shows
                    _lastTimelineShow.value = shows.firstOrNull()
                }
                timelineStatus.value = Status.Success
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        isLifecycleActive = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isLifecycleActive = false
    }

    /**
     * Only logs transitions; reconnecting is left to updatePusherStatus.
     */
    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        if (change != null)
        Log.d(TAG, "Pusher onConnectionStateChange: ${change.previousState} -> ${change.currentState}")
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        Log.d(TAG, "Pusher onConnectionError: $message ($code)", e)
    }

    /**
     * Events whose data decodes to null are dropped, and malformed JSON is logged and dropped. The
     * return inside a branch leaves onEvent when no scope exists.
     */
    override fun onEvent(event: PusherEvent?) {
        if (event != null) {
            Log.d(TAG, "Pusher main onEvent: ${event.eventName} - ${event.channelName} - ${event.data}")
            try {
                when (val data = pusherEventDataJsonAdapter.fromJson(event.data)) {
                    null -> {}
                    is TimelineSong -> {
                        val lifecycleOwnerScope = lifecycleOwner?.lifecycleScope ?: serviceScope ?: return
                        lifecycleOwnerScope.launch {
                            delay(cueDelayTime)
                            _lastTimelineItem.value = data
                            // Prepends the cued song only when a list is already loaded and its
                            // head differs. An empty list stays empty until the next load.
                            _timelineSongs.value.let { songs ->
                                if (songs.isNotEmpty() && songs[0] != data) {
                                    _timelineSongs.value = songs.toMutableList().apply { add(0, data) }
                                }
                            }
                            if (customEventsEnabled) {
                                // Example: time 180000 gives a 185000 ms timer; time 0 uses
                                // eventFallbackTimer without the buffer.
                                val timeoutLength = if (data.time != 0) data.time + eventTimingBuffer else eventFallbackTimer
                                runEventTimer(timeoutLength.toLong())
                            }
                        }
                    }
                    is TimelineAd -> {
                        Log.d(TAG, "Pusher Ad Event main: ${data.time}")
                        if (adEventsEnabled) {
                            adPlaceholder?.let { placeholder ->
                                val lifecycleOwnerScope = lifecycleOwner?.lifecycleScope ?: serviceScope ?: return
                                lifecycleOwnerScope.launch {
                                    delay(cueDelayTime)
                                    _lastTimelineItem.value = placeholder
                                    if (customEventsEnabled) {
                                        // The extra second is added before capping at adMax.
                                        runEventTimer(min(data.time + 1000, adMax).toLong())
                                    }
                                }
                            }
                        }
                    }
                    else -> Log.d(TAG, "Unknown Pusher Event Data Type main: ${event.data}")
                }
            } catch (e: IOException) {
                Log.d(TAG, "Pusher failed to convert data", e)
            } catch (e: JsonDataException) {
                Log.d(TAG, "Pusher failed to convert data", e)
            }
        }
    }

    /**
     * Keeps shows whose start is at or before now and whose end is after now; a missing date
     * excludes the show. Among overlaps, the one with the greatest createdDate wins.
     */
    private fun findShowForNow(shows: List<Show>): Show? {
        val now = System.currentTimeMillis()
        return shows.filter { show ->
            show.startDate?.getTime()?.let { startTime ->
                now >= startTime
            } ?: false && (show.endDate?.getTime()?.let { endTime ->
                now < endTime
            } ?: false)
        }.maxByOrNull { show -> show.createdDate }
    }

    /**
     * Handles one extra stream. Its ad and event placeholders come from that stream's config, not
     * from the repository fields, and its own _status guards its loads. Creating it subscribes to
     * the stream's Pusher channel, if one is set, and starts a lazy load.
     */
    internal inner class TimelineHandler(private val additionalAudioStream: AppConfig.AdditionalAudioStream) : SubscriptionEventListener {
        private val adPlaceholder = TimelinePlaceholder(additionalAudioStream.adTitle,additionalAudioStream.adImage,additionalAudioStream.adSubtitle ?: "")
        private val eventPlaceholder = TimelinePlaceholder(additionalAudioStream.customTimelineText,additionalAudioStream.eventLivePlaceholder,additionalAudioStream.customTimelineSubtext ?: "")
        private val _status = MutableStateFlow<Status>(Status.Success)
        private var additionalTimerJob: Job? = null
        private var loadJob: Job? = null

        init {
            additionalAudioStream.pusherChannel?.let { channelId ->
                pusher?.subscribe(channelId)?.apply {
                    bind(PUSHER_EVENT, this@TimelineHandler)
                }
            }
            loadSongs(force = false)
        }

        /**
         * A non-forced call returns when songs are already present or a load is running. A forced
         * call skips that check, but loadSongsInternal still refuses to overlap a running load.
         */
        fun loadSongs(force: Boolean = false) {
            if (!force) {
                additionalTimelineSongs.getOrPut(additionalAudioStream.apiId, { MutableStateFlow(emptyList()) })
                    .let { songsFlow ->
                        if (songsFlow.value.isNotEmpty() || _status.value == Status.Loading) return
                    }
            }
            val lifecycleOwnerScope = lifecycleOwner?.lifecycleScope ?: serviceScope ?: return
            loadJob = lifecycleOwnerScope.launch {
                loadSongsInternal()
            }
        }

        /**
         * Song events are always handled; ad events only when adEventsEnabled.
         */
        override fun onEvent(event: PusherEvent?) {
            if (event != null) {
                Log.d(TAG, "Pusher additional onEvent: ${event.eventName} - ${event.channelName} - ${event.data}")
                try {
                    when (val data = pusherEventDataJsonAdapter.fromJson(event.data)) {
                        null -> {}
                        is TimelineSong -> {
                            val lifecycleOwnerScope = lifecycleOwner?.lifecycleScope ?: serviceScope ?: return
                            lifecycleOwnerScope.launch {
                                handlerSongEvent(data)
                            }
                        }
                        is TimelineAd -> {
                            Log.d(TAG, "Pusher Ad Event additional: ${data.time}")
                            if (adEventsEnabled) {
                                val lifecycleOwnerScope = lifecycleOwner?.lifecycleScope ?: serviceScope ?: return
                                lifecycleOwnerScope.launch {
                                    handlerAdEvent(data)
                                }
                            }
                        }
                        else -> Log.d(TAG, "Unknown Pusher Event Data Type additional: ${event.data}")
                    }
                } catch (e: IOException) {
                    Log.d(TAG, "Pusher failed to convert data", e)
                } catch (e: JsonDataException) {
                    Log.d(TAG, "Pusher failed to convert data", e)
                }
            }
        }

        /**
         * Cancels any pending timer so only one runs per stream. On expiry it does nothing if no
         * current-item flow exists or a placeholder is showing, so an ad placeholder stays until
         * the next cue. Otherwise it reloads, waits for that load, and with custom events enabled
         * shows the new head and reschedules while time remains. An ended song schedules nothing.
         */
        private fun runAdditionalEventTimer(time: Long) {
            additionalTimerJob?.cancel()
            additionalTimerJob = applicationScope.launch {
                delay(time)
                additionalLastTimelineItem[additionalAudioStream.apiId]?.let { item ->
                    if (item.value !is TimelinePlaceholder) {
                        loadSongs(force = true)
                        loadJob?.join()
                        if (customEventsEnabled) {
                            val newTimelineSongs = additionalTimelineSongs[additionalAudioStream.apiId]?.value
                            val lastSong = newTimelineSongs?.getOrNull(0)
                            lastSong?.let { song ->
                                additionalLastTimelineItem[additionalAudioStream.apiId]?.value = song
                                val lastSongTimerLength = if (song.time != 0) song.time else eventFallbackTimer
                                val elapsedTime = System.currentTimeMillis() - song.timestamp * 1000L
                                val timeoutLength = lastSongTimerLength - elapsedTime + eventTimingBuffer
                                if (timeoutLength >= 0) {
                                    runAdditionalEventTimer(time = timeoutLength)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * On error the previous list stays and only the status changes.
         */
        private suspend fun loadSongsInternal() {
            if (_status.value == Status.Loading) return
            _status.value = Status.Loading
            when (val response = withContext(Dispatchers.IO) {
                hllService.getTimelineSongs(apiId = additionalAudioStream.apiId).map { it.response }
            }) {
                is NetworkResponse.UnknownError -> {
                    _status.value = Status.Error(null)
                }
                is NetworkResponse.ApiError -> {
                    _status.value = Status.Error(response.message)
                }
                is NetworkResponse.NetworkError -> {
                    _status.value = Status.Error(null)
                }
                is NetworkResponse.Success -> {
                    additionalTimelineSongs.getOrPut(additionalAudioStream.apiId, { MutableStateFlow(emptyList()) }).value = response.data
                    _status.value = Status.Success
                }
            }
        }

        /**
         * Unlike the main stream, the timer here is scheduled whether or not customEventsEnabled
         * is set.
         */
        private suspend fun handlerSongEvent(data: TimelineSong) {
            delay(cueDelayTime)
            additionalLastTimelineItem.getOrPut(additionalAudioStream.apiId, { MutableStateFlow(null) }).value = data
            // Prepends only when the list flow already exists and is non-empty.
            additionalTimelineSongs[additionalAudioStream.apiId]?.let { songs ->
                if (songs.value.isNotEmpty() && songs.value[0] != data) {
                    songs.value = songs.value.toMutableList().apply { add(0, data) }
                }
            }
            val timeoutLength = if (data.time != 0) data.time + eventTimingBuffer else eventFallbackTimer
            runAdditionalEventTimer(timeoutLength.toLong())
        }

        /**
         * Shows this stream's ad placeholder, then schedules a timer of min(time + 1000, adMax).
         */
        private suspend fun handlerAdEvent(data: TimelineAd) {
            delay(cueDelayTime)
            additionalLastTimelineItem.getOrPut(additionalAudioStream.apiId, { MutableStateFlow(null) }).value = adPlaceholder
            runAdditionalEventTimer(min(data.time + 1000, adMax).toLong())
        }
    }

    /**
     * Only one main timer is pending at a time. On expiry it waits on timelineSongsJob so it reads
     * the freshly loaded list, then reschedules or falls back. A placeholder left as the current
     * item stops the chain until the next cue event.
     */
    private fun runEventTimer(timeout: Long) {
        Log.d(TAG, "runEventTimer: $timeout, existing job: ${if (eventTimerJob != null) "yes" else "no"}")
        eventTimerJob?.cancel()
        eventTimerJob = applicationScope.launch {
            delay(timeout)
            if (_lastTimelineItem.value !is TimelinePlaceholder) {
                loadTimelineSongs()
                timelineSongsJob?.join()
                if (customEventsEnabled) {
                    val newTimelineSongs = _timelineSongs.value
                    val lastSong = newTimelineSongs.getOrNull(0)
                    lastSong?.let { song ->
                        val lastSongTimerLength = if (song.time != 0) song.time else eventFallbackTimer
                        val elapsedTime = System.currentTimeMillis() - song.timestamp * 1000L
                        val timeoutLength = lastSongTimerLength - elapsedTime + eventTimingBuffer
                        if (timeoutLength >= 0) {
                            Log.d(TAG, "loadTimelineSongs with playing song")
                            runEventTimer(timeout = timeoutLength)
                        } else {
                            Log.d(TAG, "loadTimelineSongs with ended song")
                            setEventFallback()
                        }
                    }
                }
            }
        }
    }

    /**
     * Tries cached shows first and reloads once only when none covers now. A matching show becomes
     * a placeholder from its name, photo and additionalInfo; otherwise eventPlaceholder is used.
     */
    private suspend fun setEventFallback() {
        var show = findShowForNow(_timelineShows.value)
        if (show == null) {
            loadTimelineShowsInternal()
            show = findShowForNow(_timelineShows.value)
        }
        _lastTimelineItem.value = show?.let { TimelinePlaceholder(it.name, it.photo, it.additionalInfo ?: "") } ?: eventPlaceholder
    }

    companion object {
        private const val TAG = "NowPlayingRepository"
        /**
         * Event name bound on each extra stream's channel.
         */
        private const val PUSHER_EVENT = "cue"
        private const val SHOW_DELAY = 60_000L
        private const val PUSHER_KEY = "YOUR_PUSHER_KEY"

        /**
         * The setting that points Pusher at its server: the system property hubbard.pusher.url,
         * else this machine's stand-in (the backend stand-in's Pusher endpoint).
         */
        const val PUSHER_URL_PROPERTY = "hubbard.pusher.url"
        private const val DEFAULT_PUSHER_URL = "ws://localhost:8788/"

        /**
         * Uses the URI's host and port for both the plain and TLS socket ports, and turns TLS on
         * only for the "wss" scheme.
         */
        private fun pusherOptions(): PusherOptions =
            URI(System.getProperty(PUSHER_URL_PROPERTY) ?: DEFAULT_PUSHER_URL).let { uri ->
                PusherOptions().setHost(uri.host).setWsPort(uri.port).setWssPort(uri.port).setUseTLS(uri.scheme == "wss")
            }
    }

}
