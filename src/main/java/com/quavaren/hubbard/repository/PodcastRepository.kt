/*
 * Serves the podcast catalog and promoted groups as StateFlows refreshed from the API, episode
 * data from the local episode DAO (with paging boundary callbacks and network fallbacks), and
 * episode audio downloads through the system DownloadManager. A download starts in download(),
 * which enqueues the request, stores the download id on the episode, saves its artwork beside the
 * audio and returns a per-id DownloadStatusLiveData. When that LiveData gains an observer, its id
 * joins a lock-guarded watch list, and one coroutine polls DownloadManager every 500 ms, posting
 * progress, success or failure and dropping finished ids. At construction, downloads already known
 * to DownloadManager are matched by audio URL to stored episodes that lack download data.
 */
package com.quavaren.hubbard.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.SparseArray
import android.webkit.MimeTypeMap
import androidx.collection.ArraySet
import androidx.collection.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.paging.BaseBoundaryCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A single instance owns the catalog cache, the per-download LiveData map and the one watcher job,
 * so all callers share them.
 */
@Singleton
class PodcastRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val apiService: ApiService,
    internal val podcastDatabase: PodcastDatabase,
    @Named("serviceOkHttpClient") internal val okHttpClient: OkHttpClient,
    @Named("userAgent") private val userAgent: String,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    private var downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Held only in memory; nothing in this class reads or writes it.
     */
    var lastPlayedEpisode: PodcastEpisode? = null
    var lastPlayedEpisodeList: List<PodcastEpisode>? = null

    /**
     * Epoch millis of the last successful catalog load. It starts at 0, so 0 + MAX_AGE is long
     * past and the first read of podcasts always starts a load.
     */
    private var loadTimestamp: Long = 0
    /**
     * Starts as Success rather than Loading, so the staleness check in the podcasts getter passes
     * and the first read triggers a fetch.
     */
    private val _podcasts: MutableStateFlow<Resource<List<PodcastItem>>> =
        MutableStateFlow(Resource.Success(emptyList()))
    /**
     * Every read of this property checks freshness and may launch a load. Example: loaded at time
     * T, read at T + 31 minutes, which exceeds MAX_AGE, so a reload starts. While the value is
     * Loading, reads start nothing.
     */
    val podcasts: StateFlow<Resource<List<PodcastItem>>>
        get() {
            if (_podcasts.value !is Resource.Loading && loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
                loadPodcasts()
            }
            return _podcasts
        }

    /**
     * Maps each promo group name to its podcasts. It is replaced wholesale on every load and
     * emptied on any error.
     */
    private val _promotedPodcasts: MutableStateFlow<Map<String, List<PodcastItem>>> =
        MutableStateFlow(emptyMap())
    val promotedPodcasts = _promotedPodcasts.asStateFlow()

    /**
     * The app-specific external downloads folder can be null when storage is unavailable. Image
     * saving and removal then do nothing; mkdirs makes sure the folder exists otherwise.
     */
    internal val downloadsDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        .apply {
            if (this != null) {
                this.mkdirs()
            }
        }

    /**
     * Keyed by DownloadManager id, so repeated calls for one download return the same LiveData and
     * its observers. Entries are removed only in removeDownload.
     */
    private val downloadStatusMap = LongSparseArray<DownloadStatusLiveData>()

    /**
     * Ids currently polled by the watcher. The lock is needed because LiveData callbacks add and
     * remove ids while the watcher coroutine reads and removes them.
     */
    private val downloadWatchList = ArraySet<Long>()
    private val downloadWatchListLock = Object()
    /**
     * The single polling coroutine, replaced in startWatcher.
     */
    private var downloadWatchJob: Job? = null

    /**
     * Builds audio file names from the current time down to milliseconds; it is created only on
     * first download.
     */
    private val filenameDateFormat by lazy { SimpleDateFormat(FILENAME_DATE_FORMAT, Locale.US) }

    /**
     * Reconciles existing system downloads with stored episodes in the background, so construction
     * does not wait on the DAO or DownloadManager.
     */
    init {
        applicationScope.launch {
            updateDownloads()
        }
    }

    /**
     * Reloads regardless of age; it skips only when a load is already running.
     */
    fun reloadPodcasts() {
        if (_podcasts.value !is Resource.Loading) {
            loadPodcasts()
        }
    }

    private fun loadPodcasts() {
        Log.d(TAG, "loadPodcasts start")
        // Keeps the previous list inside Loading so observers can keep showing it during the
        // refresh.
        _podcasts.update { Resource.Loading(it.data) }
        // Promoted groups are fetched first, then the catalog, one after the other. Only the
        // catalog result ends the Loading state.
        applicationScope.launch(Dispatchers.Main) {
            when (val items = apiService.getPromotedPodcasts()) {
                is NetworkResponse.Success -> _promotedPodcasts.let { flow ->
                    flow.value = items.data.data.run {
                        // With associate, a repeated group name keeps the later group's podcasts.
                        if (isEmpty()) emptyMap() else associate { promoGroup ->
                            promoGroup.name to promoGroup.podcasts
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    // A promoted-group failure clears only the promoted map; the catalog fetch
                    // below still runs.
                    SentryLogcatAdapter.w(TAG, "ApiError with promoted: $items")

                    _promotedPodcasts.update { emptyMap() }
                }
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError -> {
                    SentryLogcatAdapter.w(TAG, "Error with promoted: $items")

                    _promotedPodcasts.update { emptyMap() }
                }
            }
            when (val items = apiService.getPodcasts()) {
                is NetworkResponse.Success -> {
                    // Set only on success. After a failure the age check in the podcasts getter
                    // still sees old data, so the next read retries.
                    loadTimestamp = System.currentTimeMillis()
                    _podcasts.update { Resource.Success(items.data) }
                }
                is NetworkResponse.ApiError -> {
                    SentryLogcatAdapter.w(TAG, "ApiError $items")

                    // Keeps the last good list and adds the server's message. The network and
                    // unknown branch below does the same without a message.
                    _podcasts.update { Resource.Error(_podcasts.value.data, items.message) }
                }
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError -> {
                    SentryLogcatAdapter.w(TAG, "Error $items")

                    _podcasts.update { Resource.Error(_podcasts.value.data) }
                }
            }
            Log.d(TAG, "loadPodcasts end")
        }
    }

    /**
     * Reading podcasts here runs its freshness check once. combine then re-emits whenever either
     * flow changes. A match counts as Success even mid-load; with no match the result is Loading
     * only while the catalog loads, else Error. Example: id 7 absent from both sources with the
     * catalog in Success gives Error(null).
     */
    fun getPodcast(podcastId: Int): Flow<Resource<PodcastItem>> {
        return combine(podcasts, promotedPodcasts) { podcastsResource, promoted ->
            // Look in the main podcast list first, then in the promoted groups
            val podcast = podcastsResource.data?.find { it.id == podcastId }
                ?: promoted.values.flatten().find { it.id == podcastId }
            when {
                podcast != null -> Resource.Success(podcast)
                podcastsResource is Resource.Loading -> Resource.Loading<PodcastItem>(null)
                else -> Resource.Error<PodcastItem>(null)
            }
        }
    }

    suspend fun clearPodcastEpisodes() {
        Log.d(TAG, "clearPodcastEpisodes")

        // Drops the cached callbacks first, so the next getEpisodesForPodcast builds fresh ones
        // rather than reusing paging state over a wiped table.
        podcastBoundaryCallbacks.clear()

        podcastDatabase.episodeDao().clearAllEpisodes()
    }

    /**
     * One boundary callback per podcast id, kept until clearPodcastEpisodes. Declared after its
     * first use in code, but only read inside methods called after construction.
     */
    private val podcastBoundaryCallbacks =
        SparseArray<BaseBoundaryCallback<PodcastEpisode, EpisodeItem>>()

    /**
     * SharingStarted.Lazily starts collecting the DAO count on the first subscriber and keeps it
     * in the application scope after that. Subscribers see false until the first count arrives.
     */
    val isDownloadsAvailable: StateFlow<Boolean> = podcastDatabase.episodeDao().getDownloadsCount()
        .map { count -> count > 0 }
        .distinctUntilChanged()
        .stateIn(applicationScope, SharingStarted.Lazily, false)

    fun getEpisodesForPodcast(podcast: PodcastItem)
            : LiveStatus<PagedList<PodcastEpisode>> {
        // Reuses an existing callback so repeated screens for one podcast share its paged list and
        // network status. Otherwise it creates one and caches it.
        val boundaryCallback = podcastBoundaryCallbacks[podcast.id]
            ?: EpisodesBoundaryCallback(this, podcast, applicationScope, "episodes (${podcast.id})").also { boundaryCallback ->
                podcastBoundaryCallbacks.put(podcast.id, boundaryCallback)
            }
        return boundaryCallback.liveStatus
    }

    fun refreshEpisodesForPodcast(podcast: PodcastItem) {
        // Does nothing for a podcast whose episodes were never requested.
        podcastBoundaryCallbacks[podcast.id]?.refresh()
    }

    // DOWNLOADS

    fun getDownloadedEpisodes(): LiveStatus<PagedList<PodcastEpisode>> {
        // Downloads come only from the database, so the network state is fixed at Success.
        val networkState: LiveData<Status> = MutableLiveData(Status.Success)
        val databaseSource: DataSource.Factory<Int, PodcastEpisode> =
            podcastDatabase.episodeDao().getDownloadedEpisodes()

        // Pages of 48 episodes.
        val livePagedList = LivePagedListBuilder(databaseSource, 48).build()

        return LiveStatus(networkState, livePagedList)
    }

    fun getEpisode(episodeId: Int): LiveData<PodcastEpisode?> {
        return podcastDatabase.episodeDao().getEpisode(episodeId)
    }

    /**
     * Looks in the database first, then asks the API by id. Unlike the restricted variant, a
     * fetched episode is not stored.
     */
    suspend fun getEpisodeSynchronous(episodeId: Int): Resource<PodcastEpisode> {
        podcastDatabase.episodeDao().getEpisodeSynchronous(episodeId).let { episode ->
            if (episode != null) {
                return Resource.Success(episode)
            }
        }
        // The network call runs on the IO dispatcher.
        when (val networkResponse = withContext(Dispatchers.IO) { apiService.getEpisode(episodeId) }) {
            is NetworkResponse.Success -> {
                return Resource.Success(PodcastEpisode(networkResponse.data))
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "Error getting episode $episodeId - $networkResponse")

                // The server text is passed on only when the API marks it as a user message;
                // otherwise the Error carries no message.
                return if (networkResponse.isUserMessage) {
                    Resource.Error(message = networkResponse.message)
                } else {
                    Resource.Error(message = null)
                }
            }
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "Error getting episode $episodeId - $networkResponse")

                return Resource.Error()
            }
        }
    }

    /**
     * A cached episode is accepted only if it is unrestricted or already has an audio URL.
     * Example: a restricted episode with an empty audioUrl is fetched again and written back, so
     * the next call returns it from the cache.
     */
    suspend fun getRestrictedEpisodeSynchronous(episodeId: Int): Resource<PodcastEpisode> {
        podcastDatabase.episodeDao().getEpisodeSynchronous(episodeId).let { episode ->
            if ((episode != null) && (!episode.isRestricted || episode.audioUrl.isNotEmpty())) {
                return Resource.Success(episode)
            }
        }
        when (val networkResponse = withContext(Dispatchers.IO) { apiService.getEpisode(episodeId) }) {
            is NetworkResponse.Success -> {
                val episode = PodcastEpisode(networkResponse.data)
                // Persists the fetched copy so later lookups by id skip the network.
                podcastDatabase.episodeDao().updateEpisodes(listOf(episode))
                return Resource.Success(episode)
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "Error getting episode $episodeId - $networkResponse")

                return if (networkResponse.isUserMessage) {
                    Resource.Error(message = networkResponse.message)
                } else {
                    Resource.Error(message = null)
                }
            }
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "Error getting episode $episodeId - $networkResponse")

                return Resource.Error()
            }
        }
    }

    /**
     * Lookup by slug skips the database and runs on the caller's dispatcher. A successful response
     * with null data becomes Error.
     */
    suspend fun getEpisodeSynchronous(slug: String): Resource<PodcastEpisode> {
        when (val networkResponse = apiService.getEpisode(slug)) {
            is NetworkResponse.Success -> {
                return networkResponse.data?.let { Resource.Success(PodcastEpisode(it)) } ?: Resource.Error()
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "Error getting episode $slug - $networkResponse")

                return if (networkResponse.isUserMessage) {
                    Resource.Error(message = networkResponse.message)
                } else {
                    Resource.Error(message = null)
                }
            }
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "Error getting episode $slug - $networkResponse")

                return Resource.Error()
            }
        }
    }

    suspend fun getEpisodeList(podcastEpisode: PodcastEpisode): List<PodcastEpisode> {
        // Returns every stored episode of the given episode's podcast, not just the episode
        // itself.
        return podcastDatabase.episodeDao().getEpisodesForPodcastSynchronous(podcastEpisode.podcastId)
    }

    suspend fun getSavedEpisode(episodeId: Int): PodcastEpisode? {
        // Reads only the database; there is no network fallback.
        return podcastDatabase.episodeDao().getEpisodeSynchronous(episodeId)
    }

    suspend fun removeDownload(podcastEpisode: PodcastEpisode) {
        // Does nothing for an episode without a download id. Otherwise it cancels the download,
        // deletes its artwork, clears the stored download fields and drops the cached LiveData. If
        // that LiveData is still observed, the watcher finds no row for the id and reports it
        // through onFailed, which removes it from the watch list.
        podcastEpisode.downloadId?.let {
            Log.d(TAG, "removeDownload $it ${podcastEpisode.title}")
            // Cancel download
            downloadManager.remove(it)
            // Remove downloaded image
            removeDownloadImage(podcastEpisode, it)
            podcastDatabase.episodeDao().clearDownloadData(listOf(it))
            downloadStatusMap.remove(it)
        }
    }

    fun getDownloadProgress(podcastEpisode: PodcastEpisode): LiveData<Resource<Pair<Int, Int>>>? {
        // Returns null when the episode was never downloaded. It creates the LiveData on demand
        // and starts polling only if it already has observers; otherwise onActive starts polling
        // on the first observer.
        podcastEpisode.downloadId?.let {
            val downloadStatusLiveData =
                downloadStatusMap[it] ?: DownloadStatusLiveData(it)
                    .also { LiveData ->
                        downloadStatusMap.put(it, LiveData)
                    }
            if (downloadStatusLiveData.hasActiveObservers()) {
                startWatching(podcastEpisode.downloadId!!)
            }

            return downloadStatusLiveData
        }
        return null
    }

    fun download(podcastEpisode: PodcastEpisode): LiveData<Resource<Pair<Int, Int>>> {
        var newDownload = false
        // An episode that already has a download id reuses it, and no new request is made.
        val downloadManagerId = podcastEpisode.downloadId ?: run {
            // A URL path ending in ep.m4a gives m4a; one with no extension falls back to mp3. The
            // MIME type is set to audio/mpeg whatever the extension.
            val audioUrlExtension = MimeTypeMap.getFileExtensionFromUrl(podcastEpisode.audioUrl)
            val request = DownloadManager.Request(Uri.parse(podcastEpisode.audioUrl))
                .addRequestHeader(
                    "User-Agent",
                    userAgent
                )
                .setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    "${filenameDateFormat.format(Date())}.${if (audioUrlExtension.isNullOrEmpty()) "mp3" else audioUrlExtension}"
                )
                .setMimeType("audio/mpeg")
                .setTitle(podcastEpisode.title)
            // The visibility flag is applied only below Android Q.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                request.setVisibleInDownloadsUi(false)
            }
            // The id returned by enqueue becomes downloadManagerId. The episode copy, marked
            // pending with no local URI, is saved without waiting, and the artwork fetch uses that
            // copy because it carries the id.
            downloadManager.enqueue(request).also { downloadId ->
                newDownload = true
                val newEpisode = podcastEpisode.withDownloadData(downloadId, DownloadManager.STATUS_PENDING, null)
                applicationScope.launch {
                    podcastDatabase.episodeDao().updateEpisodes(listOf(newEpisode))
                }
                Log.d(TAG, "newDownload: $downloadId - ${podcastEpisode.title}")
                downloadImage(newEpisode)
            }
        }

        if (!newDownload) {
            Log.d(TAG, "existing download: $downloadManagerId - ${podcastEpisode.title}")
        }

        // The same LiveData serves new and existing downloads; polling starts here only if it is
        // already observed.
        val downloadStatusLiveData = downloadStatusMap[downloadManagerId] ?: DownloadStatusLiveData(downloadManagerId)
            .also { LiveData ->
            downloadStatusMap.put(downloadManagerId, LiveData)
        }
        if (downloadStatusLiveData.hasActiveObservers()) {
            startWatching(downloadManagerId)
        }

        return downloadStatusLiveData
    }

    private fun removeDownloadImage(podcastEpisode: PodcastEpisode, downloadManagerId: Long) {
        downloadsDirectory?.let { downloadsDirectory ->
            applicationScope.launch(Dispatchers.IO) {
                // Formatting with an empty extension gives a prefix that matches any extension for
                // this id. Example: id 42 gives "episode_image_42.", which matches
                // episode_image_42.jpg but not files for id 420. The result of each delete is
                // ignored.
                val imagePrefix = DOWNLOAD_IMAGE_NAME_FORMAT.format(downloadManagerId, "")

                downloadsDirectory.listFiles { file ->
                    file.name.startsWith(imagePrefix)
                }?.forEach { file ->
                    file.delete()
                }
            }
        }
    }

    private fun downloadImage(podcastEpisode: PodcastEpisode) {
        // Needs both a downloads folder and the id, because the image file name contains the id.
        if (downloadsDirectory != null && podcastEpisode.downloadId != null) {
            applicationScope.launch(Dispatchers.IO) {
                // Save the episode image next to the downloaded audio
                val imageUrl = podcastEpisode.artworkUrl
                if (imageUrl.isNullOrEmpty()) {
                    return@launch
                }
                // Example: id 42 and an artwork URL ending .png give episode_image_42.png; with no
                // extension, jpg is used.
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(imageUrl)
                val imageFile = File(
                    downloadsDirectory,
                    DOWNLOAD_IMAGE_NAME_FORMAT.format(
                        podcastEpisode.downloadId,
                        if (fileExtension.isNullOrEmpty()) "jpg" else fileExtension
                    )
                )
                try {
                    // Writes the file only for a successful response with a body. An IOException
                    // is only logged, so a download can complete without artwork.
                    okHttpClient.newCall(Request.Builder().url(imageUrl).build()).execute().use { response ->
                        if (response.isSuccessful) {
                            response.body?.byteStream()?.use { input ->
                                imageFile.outputStream().use { output -> input.copyTo(output) }
                            }
                        }
                    }
                } catch (e: IOException) {
                    Log.d(TAG, "downloadImage failed $imageUrl")
                }
            }
        } else {
            Log.d(TAG, "downloadImage with null something $podcastEpisode")
        }
    }

    /**
     * Gives network episode items the id, status and local URI of any download with the same audio
     * URL. Each call queries DownloadManager once, which also purges failed downloads through
     * getDownloadMap.
     */
    internal suspend fun episodeItemsToPodcastEpisodes(
        episodes: List<EpisodeItem>,
        podcastId: Int
    ): List<PodcastEpisode> {
        val downloadMap = getDownloadMap()
        return episodes.map { episode ->
            downloadMap[episode.meta.audioUrl]?.let { downloadInfo ->
                PodcastEpisode(
                    episode,
                    podcastId,
                    downloadInfo.id,
                    downloadInfo.status,
                    downloadInfo.localUri
                )
            } ?: PodcastEpisode(
                episode,
                podcastId
            )
        }
    }

    /**
     * For each non-failed download URL, it finds stored episodes with that URL but no download
     * data and attaches the download's details. All changes go to the DAO in one batch, and
     * nothing is written when there are none.
     */
    private suspend fun updateDownloads() {
        getDownloadMap().let { downloadMap ->
            val pastDownloads = mutableListOf<PodcastEpisode>()
            downloadMap.forEach { (url, downloadInfo) ->
                podcastDatabase.episodeDao().getNonDownloadedEpisodesWithUrl(url)
                    .forEach { episode ->
                        val newEpisode =
                            episode.withDownloadData(downloadInfo.id, downloadInfo.status, downloadInfo.localUri)
                        pastDownloads += newEpisode
                    }
            }

            if (pastDownloads.isNotEmpty()) {
                podcastDatabase.episodeDao().updateEpisodes(pastDownloads)
            }
        }
    }

    /**
     * One DownloadManager row: its id, status code and local URI, which may be null.
     */
    private data class DownloadInfo(val id: Long, val status: Int, val localUri: String?)
    /**
     * With no filter, the query returns every download visible to the app. The map is keyed by
     * source URL, so when two rows share a URL the later one wins.
     */
    private suspend fun getDownloadMap(): MutableMap<String, DownloadInfo> {
        val query = DownloadManager.Query()
        return mutableMapOf<String, DownloadInfo>().apply {
            val unsupported = mutableListOf<Long>()
            downloadManager.query(query)?.use { cursor ->
                while (cursor.moveToNext()) {
                    try {
                        // Rows without a source URI are skipped.
                        cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))?.let { audioUrl ->
                            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))

                            // Failed downloads stay out of the map and are collected for cleanup
                            // after the cursor closes.
                            if (status == DownloadManager.STATUS_FAILED) {
                                unsupported += cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                            } else {
                                // Add the download item to the map.
                                put(
                                    audioUrl,
                                    DownloadInfo(
                                        id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)),
                                        status = status,
                                        localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                                    )
                                )
                            }
                        }
                    } catch (expected : IllegalArgumentException) {
                        // A missing column skips only that row; the remaining rows are still read.
                        SentryLogcatAdapter.w(TAG, "Bad Column Index Querying Downloads", expected)
                    }
                }
            }

            // Failed downloads are removed from DownloadManager and their stored download fields
            // cleared, so no episode keeps pointing at them.
            if (unsupported.isNotEmpty()) {
                podcastDatabase.episodeDao().clearDownloadData(unsupported)
                downloadManager.remove(*unsupported.toLongArray())
            }
        }
    }


    private fun startWatching(downloadId: Long) {
        // ArraySet.add returns true only for a new id, so the watcher is (re)started only when the
        // list gains an entry.
        val run = synchronized(downloadWatchListLock) { downloadWatchList.add(downloadId) }
        if (run) {
            startWatcher()
        }
    }

    private fun stopWatching(downloadId: Long) {
        // Called when a LiveData loses its last observer. The watcher exits by itself once the
        // list is empty.
        synchronized(downloadWatchListLock) { downloadWatchList.remove(downloadId) }
    }

    private fun startWatcher() {
        // Returns early only when a live job exists and the list does not hold exactly one id.
        // When the first id arrives after the list emptied, the old job may have already seen the
        // empty list and be in its final delay, about to exit. So it is cancelled and a new one
        // launched.
        if (synchronized(downloadWatchListLock) { downloadWatchList.size != 1 }
            && downloadWatchJob?.let {
                !(it.isCompleted || it.isCancelled)
            } == true) {
            return
        }
        downloadWatchJob?.cancel()
        // Passes the coroutine's own scope so the loop can stop on cancellation.
        downloadWatchJob = applicationScope.launch {
            watchDownloads(this)
        }
    }

    private suspend fun watchDownloads(coroutineScope: CoroutineScope) {
        var running = true
        while (running && coroutineScope.isActive) {
            // Copies the ids under the lock so the lock is not held during the DownloadManager
            // query.
            val localList = synchronized(downloadWatchListLock) { downloadWatchList.toLongArray() }
            if (localList.isEmpty()) {
                running = false
            } else {
                // Starts with every polled id; ids are removed as their rows are fully read.
                val missing = localList.toMutableSet()
                downloadManager.query(DownloadManager.Query().setFilterById(*localList))?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val infoId =
                            try {
                                cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                            } catch (expected: IllegalArgumentException) {
                                SentryLogcatAdapter.w(TAG, "Bad Column Index Watching Downloads", expected)

                                // Each continue skips to the next row before missing.remove is
                                // reached, so an id whose row cannot be read is reported failed
                                // with reason -1 after the cursor loop.
                                continue
                            }

                        val status =
                            try {
                                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                            } catch (expected: IllegalArgumentException) {
                                SentryLogcatAdapter.w(TAG, "Bad Column Index Watching Downloads", expected)

                                continue
                            }

                        // Failed rows pass their reason and successful ones their local URI. Any
                        // other status, such as pending, running or paused, is reported as
                        // progress.
                        when (status) {
                            DownloadManager.STATUS_FAILED -> {
                                val reason =
                                    try {
                                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                                    } catch (expected: IllegalArgumentException) {
                                        SentryLogcatAdapter.w(TAG, "Bad Column Index Watching Downloads", expected)

                                        continue
                                    }
                                onFailed(infoId, reason)
                            }
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                val localUri =
                                    try {
                                        cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                                    } catch (expected: IllegalArgumentException) {
                                        SentryLogcatAdapter.w(TAG, "Bad Column Index Watching Downloads", expected)

                                        continue
                                    }
                                onCompleted(infoId, localUri)
                            }
                            else -> {
                                val downloadedBytes =
                                    try {
                                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                    } catch (expected: IllegalArgumentException) {
                                        SentryLogcatAdapter.w(TAG, "Bad Column Index Watching Downloads", expected)

                                        continue
                                    }
                                val totalBytes =
                                    try {
                                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                    } catch (expected: IllegalArgumentException) {
                                        SentryLogcatAdapter.w(TAG, "Bad Column Index Watching Downloads", expected)

                                        continue
                                    }
                                onProgressUpdate(
                                    infoId,
                                    downloadedBytes,
                                    totalBytes
                                )
                            }
                        }
                        // Only rows read without a skip get here.
                        missing.remove(infoId)
                    }
                }
                // Ids with no row, such as downloads removed from DownloadManager, are reported
                // failed with reason -1 and so leave the watch list.
                missing.forEach { infoId ->
                    onFailed(infoId, -1)
                }
            }
            // The delay also runs after an empty snapshot, so the loop exits up to 500 ms after
            // the list empties.
            delay(DOWNLOAD_WATCHER_DELAY_MS)
        }
    }

    private fun onProgressUpdate(
        downloadId: Long,
        downloadedBytes: Int,
        totalBytes: Int
    ) {
        Log.d(TAG, "onProgressUpdate: $downloadId $downloadedBytes / $totalBytes")
        // postValue is needed because the watcher may not be on the main thread. Example:
        // 1,000,000 of 4,000,000 bytes posts Loading(1000000 to 4000000). Nothing is posted if the
        // LiveData was dropped from the map.
        downloadStatusMap[downloadId]?.postValue(Resource.Loading(Pair(downloadedBytes, totalBytes)))
    }

    private suspend fun onCompleted(
        downloadId: Long,
        localUri: String
    ) {
        Log.d(TAG, "download completed: $downloadId - $localUri")
        // Pair(1, 1) marks full progress. The local URI is stored, and the id leaves the watch
        // list so later polls skip it.
        downloadStatusMap[downloadId]?.postValue(Resource.Success(Pair(1, 1)))
        podcastDatabase.episodeDao().completeDownload(downloadId, localUri)
        synchronized(downloadWatchListLock) {
            downloadWatchList.remove(downloadId)
        }
    }

    private fun onFailed(
        downloadId: Long, reason: Int
    ) {
        Log.d(TAG, "download failed: $downloadId - $reason")
        // Posts an Error without a message; the reason is only logged. Stored episode data is not
        // changed here.
        downloadStatusMap[downloadId]?.postValue(Resource.Error())
        synchronized(downloadWatchListLock) {
            downloadWatchList.remove(downloadId)
        }
    }

    /**
     * Its observer count drives polling: the first active observer adds its id to the watch list,
     * and the last removed observer takes it out. It is an inner class so it can call the
     * repository's watch methods.
     */
    private inner class DownloadStatusLiveData : MediatorLiveData<Resource<Pair<Int, Int>>> {
        private val downloadId: Long
        constructor(downloadId: Long) : super() {
            this.downloadId = downloadId
        }

        override fun onActive() {
            super.onActive()
            startWatching(downloadId)
        }

        override fun onInactive() {
            super.onInactive()
            stopWatching(downloadId)
        }
    }

    companion object {
        internal const val REFRESH_EPISODES = 5 * 60 * 1000L // 5 minutes
        /**
         * 30 minutes, or 1,800,000 ms, before the catalog counts as stale on the next read of
         * podcasts.
         */
        private const val MAX_AGE = 30 * 60 * 1000L // 30 minutes
        /**
         * Pause between DownloadManager polls.
         */
        private const val DOWNLOAD_WATCHER_DELAY_MS = 500L
        private const val TAG = "PodcastRepository"
        /**
         * Orders the audio file name from year down to milliseconds.
         */
        private const val FILENAME_DATE_FORMAT = "yyyyMMdd_HHmmss_SSS"
        /**
         * Positional arguments are download id and extension. Example: (42, "jpg") gives
         * episode_image_42.jpg, and (42, "") gives the prefix used for deletion.
         */
        private const val DOWNLOAD_IMAGE_NAME_FORMAT = "episode_image_%1\$d.%2\$s"
    }
}
