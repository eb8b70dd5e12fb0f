/*
 * Serves the app's media catalog to media browser clients such as Android Auto and starts playback
 * when a client picks or voice-searches an item. onCreate builds the root level (a live-station
 * folder and a podcasts folder) and starts coroutines that wait for the session token, the app
 * config and the podcast list. onLoadChildren answers each browse request right away when its list
 * is ready; otherwise it detaches the request and a handler stores it. The handler answers the
 * stored request once its data arrives. PodcastHandler creates one EpisodeHandler per podcast id
 * and a separate one for downloads. Voice search checks these same handlers in a fixed order, from
 * station names down to single episode titles.
 */
package com.quavaren.hubbard.media

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.util.Log
import android.util.TypedValue

import androidx.collection.SparseArrayCompat
import androidx.collection.forEach
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.media.MediaBrowserServiceCompat.BrowserRoot
import androidx.media.MediaBrowserServiceCompat.Result
import androidx.paging.PagedList

import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.LiveStatus
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.media.service.MediaSessionDelegate

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint
class HubbardMediaBrowserService : Hilt_HubbardMediaBrowserService(), LifecycleOwner {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var podcastRepository: PodcastRepository

    @Inject
    lateinit var playerManager: PlayerManager

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Named("downloadsPodcast")
    @Inject
    lateinit var downloadsPodcast: PodcastItem

    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    /**
     * Bound to this service so the LiveData observers in EpisodeHandler follow its lifecycle; each
     * service callback below must call the matching onServicePre… method before super.
     */
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)
    override val lifecycle: Lifecycle get() = lifecycleDispatcher.lifecycle

    /**
     * Lazy because resources are only usable once the service is attached; element 0 fills the "no
     * matching content" error message.
     */
    private val listenLiveNames by lazy {
        resources.getStringArray(R.array.settings_auto_listen_live_names).toList()
    }

    /**
     * Session callbacks handed to playerManager in onCreate; media ids are routed by prefix to
     * live streams or podcast episodes.
     */
    private val mediaSessionDelegate = object : MediaSessionDelegate() {
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?): Boolean {
            Log.d(TAG, "onPlayFromMediaId: $mediaId")
            if (mediaId != null) {
                if (mediaId.startsWith("wrmf.live")) {
                    // Anything after "wrmf.live." names an additional stream
                    val stream = if (mediaId.length > 10) {
                        mediaId.substring(10)
                    } else {
                        null
                    }
                    serviceScope.launch {
                        playerManager.playListenLive(PlayStopSource.ANDROID_AUTO, id = stream)
                    }
                } else if (mediaId.startsWith("wrmf.episode.")) {
                    playPodcastEpisode(mediaId)
                } else {
                    playerManager.error(
                        getString(
                            R.string.auto_no_matching_content_format,
                            listenLiveNames[0]
                        )
                    )
                }
            }
            // Always reports the request as handled, even when the id was null or matched nothing.
            return true
        }

        override fun onPlayFromSearch(query: String?, extras: Bundle?): Boolean {
            playFromSearch(query.orEmpty(), extras ?: Bundle.EMPTY)
            return true
        }
    }

    /**
     * Returned to every client from onGetRoot; its id is the parent id onLoadChildren matches for
     * the top level.
     */
    private val browserRoot = BrowserRoot("wrmf.root", null)

    /**
     * Podcast id whose first episode should start as soon as its episodes load; 0 means nothing is
     * waiting. searchForTitle sets it and EpisodeHandler.update clears it.
     */
    private var playFirstEpisodeOnLoad = 0
    /**
     * A live-station browse request that came in before buildListenLiveChildren finished; it is
     * answered and cleared when the list is built.
     */
    private var listenLiveResult: Result<MutableList<MediaItem>>? = null
    private var listenLiveChildren: MutableList<MediaItem>? = null

    override fun onCreate() {
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()

        serviceScope.launch {
            // Takes only the first non-null token, so sessionToken is assigned once even if the
            // flow emits again.
            playerManager.mediaSessionToken.firstOrNull { it != null }?.let {
                sessionToken = it
            }
        }

        serviceScope.launch {
            buildListenLiveChildren()
        }

        // The top-level list is fixed and ready before any browse request, so a root request is
        // always answered at once.
        rootChildren = mutableListOf(
            MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(MEDIA_ID_LISTEN_LIVE)
                    .setTitle(getString(R.string.title_listen_live))
                    .setExtras(
                        bundleOf(
                            "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2
                        )
                    )
                    .build(),
                MediaItem.FLAG_BROWSABLE
            ),
            MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId("wrmf.podcasts")
                    .setTitle(getString(R.string.title_podcasts))
                    .setExtras(
                        bundleOf(
                            "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT" to 2
                        )
                    )
                    .build(),
                MediaItem.FLAG_BROWSABLE
            )
        )

        // Created after the coroutines above are launched; its init starts collecting podcasts and
        // the downloads flag on serviceScope.
        podcastHandler = PodcastHandler()
        // Hands the service scope and the session callbacks to the player manager.
        playerManager.onResume(serviceScope, mediaSessionDelegate)
    }

    override fun onBind(intent: Intent): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleDispatcher.onServicePreSuperOnStart()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
        // Cancelling the job stops the flow collectors, the config wait and any pending empty-list
        // timers started on serviceScope.
        serviceJob.cancel()
        playerManager.onPause()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        return browserRoot
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaItem>>
    ) {
        Log.d(TAG, "onLoadChildren: $parentId")
        when {
            parentId == "wrmf.root" -> {
                result.sendResult(rootChildren)
            }
            parentId == MEDIA_ID_LISTEN_LIVE -> {
                // If the stations are not built yet, the request is detached and stored; a later
                // request before then replaces the stored one.
                listenLiveChildren
                    ?.let { result.sendResult(it) }
                    ?: run {
                        listenLiveResult = result
                        result.detach()
                    }
            }
            parentId == "wrmf.podcasts" -> {
                podcastHandler.load(result)
            }
            parentId.startsWith("wrmf.podcast.") -> {
                try {
                    // "wrmf.podcast." is 13 characters, so "wrmf.podcast.42" gives 42. Text that
                    // is not a number lands in the NumberFormatException branch, which answers
                    // with an empty list.
                    val podcastId = parentId.substring(13).toInt()
                    // Id -1 selects the downloads handler, which may still be null until downloads
                    // become available.
                    val handler = if (podcastId == -1) {
                        analyticsManager.logIdEvent(IdEvent.ANDROID_AUTO_PODCAST, "Downloads")
                        downloadedEpisodesHandler
                    } else {
                        analyticsManager.logIdEvent(IdEvent.ANDROID_AUTO_PODCAST, podcastId)
                        // Null when the podcast list has not arrived yet or has no podcast with
                        // this id.
                        episodeHandlerMap[podcastId]
                    }
                    if (handler != null) {
                        handler.load(result)
                    } else {
                        SentryLogcatAdapter.w(
                            TAG,
                            "No matching episode handler for $parentId"
                        )
                        result.sendResult(mutableListOf())
                    }
                } catch (ex: NumberFormatException) {
                    SentryLogcatAdapter.w(
                        TAG,
                        "Error getting podcast ID from $parentId"
                    )
                    result.sendResult(mutableListOf())
                }
            }
            else -> {
                SentryLogcatAdapter.w(TAG, "Unrecognized media ID: $parentId")
                result.sendResult(mutableListOf())
            }
        }
    }

    private lateinit var rootChildren: MutableList<MediaItem>

    private lateinit var podcastHandler: PodcastHandler

    private fun playPodcastEpisode(mediaId: String) {
        // Drops the 13-character "wrmf.episode." prefix, so "wrmf.episode.42.7" splits into ["42",
        // "7"] and gives podcast 42, episode 7.
        val parts = mediaId.substring(13).split(".")
        val podcastAndEpisodeId = if (parts.size == 2) {
            try {
                parts[0].toInt() to parts[1].toInt()
            } catch (ignored: NumberFormatException) {
                SentryLogcatAdapter.w(
                    TAG,
                    "Error getting podcast and episode id from $mediaId"
                )
                null
            }
        } else {
            SentryLogcatAdapter.w(
                TAG,
                "Invalid number of parts getting podcast and episode id from $mediaId"
            )
            null
        }
        // Stops quietly when the id could not be parsed; a warning was already logged.
        val (podcastId, episodeId) = podcastAndEpisodeId
            ?: return

        val handler = if (podcastId == -1) downloadedEpisodesHandler else episodeHandlerMap[podcastId]

        // Pairs the chosen episode, or null, with the podcast's whole loaded list, which
        // playEpisode receives as substitutionEpisodes. If there is no handler, playback stops
        // here.
        val (episode, substitutionEpisodes) = handler?.items?.let { items ->
            items.firstOrNull { it.id == episodeId } to items
        } ?: return

        if (episode == null) {
            return
        }

        // When the chosen episode is already the current one, it is resumed only if it is neither
        // playing nor buffering; it is not started over.
        if (playerManager.podcastEpisodeId.value.second == episode.id) {
            if (playerManager.state.value !in arrayOf(
                    PlayerManager.PlayerState.PLAYING,
                    PlayerManager.PlayerState.BUFFERING
                )
            ) {
                playerManager.play(PlayStopSource.ANDROID_AUTO)
            }
        } else {
            playerManager.playEpisode(
                episode,
                PlayStopSource.ANDROID_AUTO,
                substitutionEpisodes
            )
        }
    }

    private suspend fun buildListenLiveChildren() {
        // Suspends until the config flow gives a success with data. If the flow ends first,
        // firstOrNull gives null and the stations are never built.
        val config = appConfigRepository.appConfig.firstOrNull {
            it is NetworkResponse.Success && it.data != null
        }
        val appConfig = (config as? NetworkResponse.Success)?.data ?: return
        // Uses the main activity's animated splash icon and falls back to the launcher icon.
        val icon = getMainActivitySplashDrawableResourceId() ?: R.drawable.ic_launcher
        // The main station's icon is given as an android.resource URI built from the resource's
        // package, type and entry names.
        val mainStation = MediaItem(
            MediaDescriptionCompat.Builder()
                .setMediaId("wrmf.live")
                .setTitle(appConfig.stationName)
                .setIconUri(
                    Uri.Builder()
                        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority(resources.getResourcePackageName(icon))
                        .appendPath(resources.getResourceTypeName(icon))
                        .appendPath(resources.getResourceEntryName(icon))
                        .build()
                )
                .build(),
            MediaItem.FLAG_PLAYABLE
        )
        val additionalStations = mutableListOf(mainStation)
        appConfig.additionalAudioStreams?.let { additionalStations += it.map { station ->
            MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId("wrmf.live.${station.apiId}")
                    .setTitle(station.stationName)
                    .setIconUri(station.logo.toUri())
                    .build(),
                MediaItem.FLAG_PLAYABLE
            )
        } }
        listenLiveChildren = additionalStations
        // Answers a browse request that was waiting for this list.
        listenLiveResult?.let {
            it.sendResult(additionalStations)
            listenLiveResult = null
        }
    }

    private fun playFromSearch(query: String, extras: Bundle) {
        val voiceSearchParams = VoiceSearchParams(query, extras)
        Log.d(TAG, "playFromSearch: $voiceSearchParams")
        // A query that asks for no particular item plays the main live station.
        val result = if (voiceSearchParams.isAny) {
            "wrmf.live"
        } else {
            searchForTitle(voiceSearchParams.query)
        }
        if (result != null) {
            // The loading id means a podcast matched but its episodes are not loaded;
            // EpisodeHandler.update starts playback later through playFirstEpisodeOnLoad.
            if (result != "hubbard.internal.loading") {
                mediaSessionDelegate.onPlayFromMediaId(result, null)
            }
        } else {
            playerManager.error(
                getString(
                    R.string.auto_no_matching_content_format,
                    listenLiveNames[0]
                )
            )
        }
    }

    private fun searchForTitle(query: String): String? {
        // Clears any earlier deferred request so that only the latest search can trigger a delayed
        // start.
        playFirstEpisodeOnLoad = 0
        var bestMatch: String? = null
        // Search order is station names, live stations, podcast titles, downloads, episode titles
        // and then downloaded episode titles. A title that contains the query returns at once. A
        // title that the query contains is only kept as bestMatch, and the first one found wins.
        // For example, "play the morning show please" contains "Morning Show" and is kept unless a
        // title containing the whole query turns up later.
        listenLiveNames.forEach { stationName ->
            if (stationName.contains(query, ignoreCase = true)) {
                return "wrmf.live"
            } else if (query.contains(stationName, ignoreCase = true)) {
                bestMatch = "wrmf.live"
            }
        }
        listenLiveChildren?.forEach { child ->
            if (child.description.title?.contains(query, ignoreCase = true) == true && child.description.mediaId != null) {
                return child.description.mediaId
            } else if (bestMatch == null && child.description.title?.let {
                    query.contains(it, ignoreCase = true)
                } == true && child.description.mediaId != null
            ) {
                bestMatch = child.description.mediaId
            }
        }
        episodeHandlerMap.forEach { podcastId, episodeHandler ->
            if (episodeHandler.title.contains(query, ignoreCase = true)) {
                episodeHandler.items.firstOrNull()?.let {
                    // If the first episode has no media id, return@let leaves only the let and the
                    // search falls through to the deferred loading path.
                    return PlayerManager.mediaIdForEpisode(it) ?: return@let
                }
                // Episodes not loaded yet: play the first one once they arrive
                playFirstEpisodeOnLoad = podcastId
                return "hubbard.internal.loading"
            } else if (bestMatch == null && query.contains(episodeHandler.title, ignoreCase = true)) {
                episodeHandler.items.firstOrNull()?.let {
                    bestMatch = PlayerManager.mediaIdForEpisode(it)
                }
            }
        }
        downloadedEpisodesHandler?.let { episodeHandler ->
            if (episodeHandler.title.contains(query, ignoreCase = true)) {
                episodeHandler.items.firstOrNull()?.let {
                    return PlayerManager.mediaIdForEpisode(it)
                }
            }
            if (bestMatch == null && query.contains(episodeHandler.title, ignoreCase = true)) {
                episodeHandler.items.firstOrNull()?.let {
                    bestMatch = PlayerManager.mediaIdForEpisode(it)
                }
            }
        }
        episodeHandlerMap.forEach { _, episodeHandler ->
            episodeHandler.items.forEach {
                if (it.title.contains(query, ignoreCase = true)) {
                    return PlayerManager.mediaIdForEpisode(it)
                } else if (bestMatch == null && query.contains(it.title, ignoreCase = true)) {
                    bestMatch = PlayerManager.mediaIdForEpisode(it)
                }
            }
        }
        downloadedEpisodesHandler?.let {
            it.items.forEach { episode ->
                if (episode.title.contains(query, ignoreCase = true)) {
                    return PlayerManager.mediaIdForEpisode(episode)
                } else if (bestMatch == null && query.contains(episode.title, ignoreCase = true)) {
                    bestMatch = PlayerManager.mediaIdForEpisode(episode)
                }
            }
        }
        return bestMatch
    }

    /**
     * Wraps one podcast's episode list. It turns LiveData from the repository into browse results
     * and can start the first episode once the list loads.
     */
    private inner class EpisodeHandler(
        private val podcastId: Int,
        val title: String,
        liveStatus: LiveStatus<PagedList<PodcastEpisode>>
    ) {
        private val _items: MutableList<PodcastEpisode> = mutableListOf()
        val items: List<PodcastEpisode> get() = _items

        /**
         * A browse request detached in load and waiting for update.
         */
        var result: Result<MutableList<MediaItem>>? = null

        private var status: Status? = null
        /**
         * Cached browse items; null until update has seen a successful status. Once set, load
         * answers from it at once.
         */
        private var mediaItems: MutableList<MediaItem>? = null
        private var emptyJob: Job? = null
        /**
         * Set once an empty list has persisted for EMPTY_TIMEOUT; after that, empty lists are
         * accepted immediately.
         */
        private var emptyOnce = false

        init {
            liveStatus.status.observe(this@HubbardMediaBrowserService) {
                status = it
                update()
            }
            liveStatus.data.observe(this@HubbardMediaBrowserService) {
                // Each new list cancels a pending empty-list timer, so an empty list followed by
                // real data within 5000 ms never gets published as empty.
                emptyJob?.cancel()
                emptyJob = null
                _items.clear()
                if (it != null) {
                    // A null list or a null snapshot leaves the items empty; update publishes
                    // nothing until emptyOnce is set.
                    val snapshot = it.snapshot()
                    if (snapshot != null) {
                        if (snapshot.isEmpty()) {
                            if (emptyOnce) {
                                update()
                            } else {
                                // First empty list may be transient; wait before accepting it
                                emptyJob = serviceScope.launch {
                                    delay(EMPTY_TIMEOUT)
                                    emptyOnce = true
                                    update()
                                }
                            }
                        } else {
                            // Placeholder nulls in the paged snapshot are dropped.
                            _items.addAll(snapshot.filterNotNull())
                            update()
                        }
                    } else {
                        update()
                    }
                } else {
                    update()
                }
            }
        }

        /**
         * Sends a copy of the cached items so the receiver cannot change the cache. Without a
         * cache, the request is detached and stored, replacing any earlier one.
         */
        fun load(result: Result<MutableList<MediaItem>>) {
            mediaItems?.let {
                result.sendResult(it.toMutableList())
            } ?: run {
                result.detach()
                this.result = result
            }
        }

        private fun update() {
            // Publishes only after the status is Success and there are items or an empty list has
            // been confirmed.
            if (status == Status.Success && (_items.isNotEmpty() || emptyOnce)) {
                mediaItems = items.map { mediaItemForEpisode(it) }.toMutableList()
                result?.sendResult(mediaItems?.toMutableList())
                result = null
                // Starts the first episode when a voice search was waiting for this podcast, using
                // the whole list for substitution.
                if (playFirstEpisodeOnLoad == podcastId) {
                    playFirstEpisodeOnLoad = 0
                    items.firstOrNull()?.let {
                        playerManager.playEpisode(
                            it,
                            PlayStopSource.ANDROID_AUTO,
                            items
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the podcast folder: one item per podcast, plus a downloads item at the end while
     * downloads are available.
     */
    private inner class PodcastHandler {
        var mediaItems: List<MediaItem>? = null
        var downloadItem: MediaItem? = null

        private var result: Result<MutableList<MediaItem>>? = null

        init {
            serviceScope.launch {
                podcastRepository.podcasts.collect { podcasts ->
                    // While loading, the list is not known yet: a pending request waits for it.
                    if (podcasts is Resource.Loading) return@collect
                    mediaItems = podcasts.data.orEmpty().map { podcast ->
                        if (episodeHandlerMap[podcast.id] == null) {
                            episodeHandlerMap.put(
                                podcast.id,
                                EpisodeHandler(
                                    podcast.id,
                                    podcast.title.toString(),
                                    podcastRepository.getEpisodesForPodcast(podcast)
                                )
                            )
                        }
                        mediaItemForPodcast(podcast)
                    }
                    update()
                }
            }
            serviceScope.launch {
                podcastRepository.isDownloadsAvailable.collect { available ->
                    downloadItem = if (available) {
                        // The downloads handler is created on the first true value and reused
                        // afterwards; a false value only hides the item.
                        if (downloadedEpisodesHandler == null) {
                            downloadedEpisodesHandler = EpisodeHandler(
                                downloadsPodcast.id,
                                downloadsPodcast.title.toString(),
                                podcastRepository.getDownloadedEpisodes()
                            )
                        }
                        mediaItemForPodcast(downloadsPodcast)
                    } else {
                        null
                    }
                    update()
                }
            }
        }

        fun load(result: Result<MutableList<MediaItem>>) {
            mediaItems?.let {
                val mutableList = it.toMutableList().apply {
                    downloadItem?.let { add(it) }
                }
                result.sendResult(mutableList)
            } ?: run {
                result.detach()
                this.result = result
            }
        }

        /**
         * This answers a pending request once the podcast list is known.
         */
        fun update() {
            // A change to the downloads flag alone cannot answer a waiting request until the
            // podcast list has arrived.
            if (mediaItems == null) return
            result?.let {
                val mutableList = mediaItems?.toMutableList() ?: mutableListOf()
                downloadItem?.let {
                    mutableList.add(it)
                }
                it.sendResult(mutableList)
                result = null
            }
        }
    }

    private var downloadedEpisodesHandler: EpisodeHandler? = null
    private val episodeHandlerMap: SparseArrayCompat<EpisodeHandler> =
        SparseArrayCompat()

    @Suppress("DEPRECATION")
    private fun getMainActivitySplashDrawableResourceId(): Int? {
        try {
            // API 33 and later use the ComponentInfoFlags overload; older versions fall back to
            // the int-flags overload.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getActivityInfo(
                    ComponentName(this, "com.quavaren.hubbard.MainActivity"),
                    PackageManager.ComponentInfoFlags.of(0L)
                )
            } else {
                packageManager.getActivityInfo(
                    ComponentName(this, "com.quavaren.hubbard.MainActivity"),
                    0
                )
            }
            val theme = info.theme
            // A zero theme means no theme is declared for the activity, so the method returns null
            // and the launcher icon is used.
            if (theme != 0) {
                val resolvedTheme = resources.newTheme()
                resolvedTheme.applyStyle(theme, true)
                val typedValue = TypedValue()
                if (resolvedTheme.resolveAttribute(
                        R.attr.windowSplashScreenAnimatedIcon,
                        typedValue,
                        true
                    )
                ) {
                    return typedValue.resourceId
                }
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            SentryLogcatAdapter.w(
                TAG,
                "Unable to get main theme value.",
                ex
            )
        }
        return null
    }

    companion object {

        private const val EMPTY_TIMEOUT = 5000L
        private const val TAG = "MediaBrowserService"

        fun mediaItemForPodcast(podcast: PodcastItem): MediaItem {
            return MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(PlayerManager.mediaIdForPodcast(podcast))
                    .setTitle(podcast.title.toString())
                    .setIconUri(podcast.meta.artworkUrl.toUri())
                    .build(),
                MediaItem.FLAG_BROWSABLE
            )
        }

        /**
         * The download status extra is 2 when the episode is downloaded and 0 otherwise, so
         * clients can mark downloaded episodes.
         */
        private fun mediaItemForEpisode(episode: PodcastEpisode): MediaItem {
            return MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(PlayerManager.mediaIdForEpisode(episode))
                    .setTitle(episode.title)
                    .setSubtitle(episode.content)
                    .setIconUri(episode.artworkUrl.toUri())
                    .setExtras(
                        bundleOf(
                            "android.media.extra.DOWNLOAD_STATUS" to
                                    if (episode.isDownloaded) 2L
                                    else 0L
                        )
                    )
                    .build(),
                MediaItem.FLAG_PLAYABLE
            )
        }

        private const val MEDIA_ID_LOADING = "hubbard.internal.loading"
        /**
         * Browse id of the live-station folder; onLoadChildren answers it with the station list
         * built from the app config.
         */
        private const val MEDIA_ID_LISTEN_LIVE = "wrmf.live.MENU"
    }
}
