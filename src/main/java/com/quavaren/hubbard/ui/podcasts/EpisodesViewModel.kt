/*
 * Backs an episode list screen. A podcast id set from outside is turned into a stream of podcasts.
 * Each podcast it emits fills the header LiveData and the subscribe-button flags, then replaces
 * the episode-list and loading sources behind two mediators. Download actions go through the
 * repository, and each episode's progress is held in a mediator keyed by episode id, so a row can
 * observe progress before and after a download starts. Navigation calls do nothing until
 * navigationViewModel is assigned; assigning it also starts watching its paywall update count.
 */
package com.quavaren.hubbard.ui.podcasts

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.lifecycle.SingleSourceMediatorLiveData
import io.sentry.Sentry
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EpisodesViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val userRepository: UserRepository,
    @Named("downloadsPodcast") downloadsPodcast: PodcastItem
): ViewModel(), UserRepository.UserAccessListener, PodcastHeaderAdapterViewModel {
    /**
     * Falls back to black when the settings are not a success response or the color is missing or
     * does not parse.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map { resource ->
        (resource as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }.asLiveData()

    /**
     * Buffered so that sending from onDownloadEpisodeClick rarely suspends. receiveAsFlow hands
     * each queued episode to a single collector, so a removal confirmation is consumed once rather
     * than replayed.
     */
    private val confirmRemoveChannel = Channel<PodcastEpisode>(Channel.BUFFERED)
    val confirmRemove = confirmRemoveChannel.receiveAsFlow()

    /**
     * Starts at 0, which the init block maps to a null podcast, so nothing loads until
     * setPodcastId is called.
     */
    private val podcastId = MutableStateFlow(0)

    /**
     * Fed from two places: the podcast stream in init and the episode status source that
     * loadEpisodes attaches.
     */
    private val _isLoading = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _isDownloads = MutableLiveData<Boolean>()
    val isDownloads: LiveData<Boolean> get() = _isDownloads

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    private val _isRestricted = MutableLiveData<Boolean>()
    val isRestricted: LiveData<Boolean> get() = _isRestricted

    private val _artworkUrl = MutableLiveData<String>()
    val artworkUrl: LiveData<String> get() = _artworkUrl

    private val _isSubscribeAppleShown = MutableStateFlow(false)
    val isSubscribeAppleShown: StateFlow<Boolean> = _isSubscribeAppleShown.asStateFlow()

    private val _isSubscribeSpotifyShown = MutableStateFlow(false)
    val isSubscribeSpotifyShown: StateFlow<Boolean> = _isSubscribeSpotifyShown.asStateFlow()

    private val _isSubscribeYouTubeShown = MutableStateFlow(false)
    val isSubscribeYouTubeShown: StateFlow<Boolean> = _isSubscribeYouTubeShown.asStateFlow()

    private val _isSubscribeRssShown = MutableStateFlow(false)
    val isSubscribeRssShown: StateFlow<Boolean> = _isSubscribeRssShown.asStateFlow()

    private val _episodes = MediatorLiveData<PagedList<PodcastEpisode>>()
    val episodes: LiveData<PagedList<PodcastEpisode>> get() = _episodes

    /**
     * Entries are only ever added, so a row asking again gets the same LiveData, and the download
     * source behind it can be swapped without the row re-subscribing.
     */
    private val episodeDownloadProgressMap = SparseArray<SingleSourceMediatorLiveData<Float>>()

    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            // The previous collector is cancelled before a new one starts, so only the latest
            // NavigationViewModel drives refreshes. purchaseCount is seeded with the current
            // count, so a collected value equal to it causes no refresh; a change such as 3 to 4
            // calls onRefresh.
            field = value
            purchaseJob?.cancel()
            if (value != null) {
                purchaseCount = value.paywallUpdateCount.value
                purchaseJob = viewModelScope.launch {
                    value.paywallUpdateCount.collect { count ->
                        Log.d("EpisodesVM", "paywall update count observed: $count <> $purchaseCount")
                        if (count != purchaseCount) {
                            purchaseCount = count
                            onRefresh()
                        }
                    }
                }
            }
        }
    private var purchaseJob: Job? = null
    private var purchaseCount = 0
    /**
     * The last podcast passed to setPodcast. onRefresh and the subscribe clicks do nothing while
     * it is null.
     */
    private var podcast: PodcastItem? = null
    /**
     * Kept so that loadEpisodes can detach the previous podcast's sources before attaching new
     * ones.
     */
    private var episodeDataSource: LiveData<PagedList<PodcastEpisode>>? = null
    private var episodeStatusSource: LiveData<Status>? = null

    init {
        // flatMapLatest cancels the previous id's repository flow when the id changes, so a slow
        // earlier load cannot overwrite a newer podcast.
        viewModelScope.launch {
            // -1 selects the downloads pseudo-podcast, 0 means no podcast yet
            podcastId.flatMapLatest { id ->
                when (id) {
                    -1 -> flowOf(Resource.Success(downloadsPodcast))
                    0 -> flowOf(Resource.Success(null))
                    else -> podcastRepository.getPodcast(id)
                }
            }.collect { resource ->
                Log.d("EpisodeVM", "observed podcast: $resource")
                // A success with null data (id 0) is ignored. A success does not clear loading
                // here, because the status source attached by loadEpisodes takes over that flag.
                when (resource) {
                    is Resource.Loading -> _isLoading.value = true
                    is Resource.Success -> resource.data?.let { setPodcast(it) }
                    is Resource.Error -> _isLoading.value = false
                }
            }
        }
        // Registered here and removed in onCleared, which ties the listener to this ViewModel's
        // lifetime.
        userRepository.addUserAccessListener(this)
    }

    override fun onCleared() {
        userRepository.removeUserAccessListener(this)
    }

    override suspend fun onUserAccessChanged() {
        Log.d("EpisodesVM", "onUserAccessChanged")
        Sentry.addBreadcrumb("EpisodesVM onUserAccessChanged", "paywall")
        // Reloads podcasts after the user's access changes, so restricted data can reflect the new
        // access.
        podcastRepository.reloadPodcasts()
    }

    fun onRefresh() {
        podcast?.let { podcastRepository.refreshEpisodesForPodcast(it) }
    }

    fun onBackClick() {
        navigationViewModel?.goBack()
    }

    /**
     * Missing or empty links are ignored, the same test setPodcast uses to decide whether each
     * button is shown.
     */
    fun onSubscribeAppleClick() {
        podcast?.subscribe?.applePodcasts?.takeIf { it.isNotEmpty() }?.let {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(it)))
        }
    }

    fun onSubscribeSpotifyClick() {
        podcast?.subscribe?.spotify?.takeIf { it.isNotEmpty() }?.let {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(it)))
        }
    }

    fun onSubscribeYouTubeClick() {
        podcast?.subscribe?.youtube?.takeIf { it.isNotEmpty() }?.let {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(it)))
        }
    }

    fun onSubscribeRssClick() {
        podcast?.subscribe?.rss?.takeIf { it.isNotEmpty() }?.let {
            // RSS gets its own destination type rather than the plain external link the other
            // three use.
            navigationViewModel?.navigateTo(Destination.ExternalRssFeed(Uri.parse(it)))
        }
    }

    fun onDownloadEpisodeClick(podcastEpisode: PodcastEpisode, isDownloaded: Boolean) {
        // Three cases. An already downloaded episode asks for removal confirmation through the
        // channel. A restricted episode with no audio URL opens the members-only dialog. Anything
        // else starts a download.
        if (isDownloaded) {
            viewModelScope.launch {
                confirmRemoveChannel.send(podcastEpisode)
            }
        } else if (podcastEpisode.isRestricted && podcastEpisode.audioUrl.isEmpty()) {
            navigationViewModel?.navigateTo(Destination.MembersOnlyDialog)
        } else {
            val liveData = podcastRepository.download(podcastEpisode)
            // Reuses the progress LiveData that getEpisodeDownloadProgress may already have handed
            // to the row, so the row sees the new download immediately. A new entry starts at -1,
            // meaning no progress.
            val mergedLiveData = episodeDownloadProgressMap[podcastEpisode.id]
                ?: SingleSourceMediatorLiveData<Float>().apply {
                    value = -1.0f
                    episodeDownloadProgressMap.put(podcastEpisode.id, this)
                }
            mergedLiveData.setValueSource(liveData.mapProgress())
        }
    }

    fun onRemoveDownloadConfirmed(podcastEpisode: PodcastEpisode) {
        // Resets the shown progress to -1 right away, before the removal coroutine finishes.
        episodeDownloadProgressMap[podcastEpisode.id]?.setValueSource(MutableLiveData(-1.0f))
        viewModelScope.launch {
            podcastRepository.removeDownload(podcastEpisode)
        }
    }

    fun isEpisodeDownloaded(podcastEpisode: PodcastEpisode): LiveData<Boolean> {
        // Builds a new mapped LiveData on each call. A missing episode counts as not downloaded.
        return podcastRepository.getEpisode(podcastEpisode.id).map { episode ->
            episode?.isDownloaded == true
        }
    }

    fun getEpisodeDownloadProgress(podcastEpisode: PodcastEpisode): LiveData<Float> {
        // For a known id, any download the repository still reports is reattached, for example
        // when a row is bound again. An unknown id gets a fresh entry at -1 without asking the
        // repository.
        val mergedLiveData = episodeDownloadProgressMap[podcastEpisode.id]
        if (mergedLiveData != null) {
            podcastRepository.getDownloadProgress(podcastEpisode)?.let {
                mergedLiveData.setValueSource(it.mapProgress())
            }
            return mergedLiveData
        }
        return SingleSourceMediatorLiveData<Float>().apply {
            value = -1.0f
            episodeDownloadProgressMap.put(podcastEpisode.id, this)
        }
    }

    fun onEpisodeSelected(item: PodcastEpisode) {
        val list = _episodes.value
        // Passes a snapshot of the loaded paged list, or null before any list has arrived, so the
        // card gets a fixed copy rather than the live list.
        val snapshot = if (list == null) null else list.snapshot()
        navigationViewModel?.navigateTo(
            Destination.PodcastCard(
                item,
                episodeList = snapshot
            )
        )
    }

    fun setPodcastId(id: Int) {
        // MutableStateFlow ignores a value equal to the current one, so setting the same id again
        // does not reload the podcast.
        podcastId.value = id
        // -1 is the downloads view.
        _isDownloads.value = (id == -1)
    }

    private fun setPodcast(podcast: PodcastItem) {
        this.podcast = podcast
        _title.value = podcast.title.toString()
        _artworkUrl.value = podcast.meta.artworkUrl
        _isRestricted.value = podcast.meta.isRestricted

        // With no subscribe block, all four buttons are hidden, so the previous podcast's buttons
        // do not stay visible.
        podcast.subscribe?.let { subscribe ->
            _isSubscribeAppleShown.update { subscribe.applePodcasts?.isNotEmpty() == true }
            _isSubscribeSpotifyShown.update { subscribe.spotify?.isNotEmpty() == true }
            _isSubscribeYouTubeShown.update { subscribe.youtube?.isNotEmpty() == true }
            _isSubscribeRssShown.update { subscribe.rss?.isNotEmpty() == true }
        } ?: run {
            _isSubscribeAppleShown.update { false }
            _isSubscribeSpotifyShown.update { false }
            _isSubscribeYouTubeShown.update { false }
            _isSubscribeRssShown.update { false }
        }

        // Restricted episodes are refreshed only when a user is signed in, so the list reflects
        // that user's access.
        if (podcast.meta.isRestricted && userRepository.userState.value.data != null) {
            podcastRepository.refreshEpisodesForPodcast(podcast)
        }
        // Called on every emission, so a re-emitted podcast replaces the episode sources again.
        loadEpisodes(podcast)
    }

    private fun loadEpisodes(podcast: PodcastItem) {
        // Id -1 reads downloaded episodes instead of the podcast's own list.
        val source = if (podcast.id == -1) {
            podcastRepository.getDownloadedEpisodes()
        } else {
            podcastRepository.getEpisodesForPodcast(podcast)
        }
        // The old sources must be removed first. Otherwise they would keep pushing the previous
        // podcast's data, and MediatorLiveData throws if the same source is added again with a
        // different observer.
        episodeStatusSource?.let(_isLoading::removeSource)
        episodeDataSource?.let(_episodes::removeSource)
        episodeStatusSource = source.status.also { liveData ->
            _isLoading.addSource(liveData) {
                _isLoading.value = (it == Status.Loading)
            }
        }
        episodeDataSource = source.data.also { liveData ->
            _episodes.addSource(liveData) {
                _episodes.value = it
            }
        }
    }

    /**
     * Any resource that is not Loading with data gives -1, which covers finished, failed and not
     * started. Otherwise the result is a percentage: 250 of 1000 gives 25.0.
     */
    private fun LiveData<Resource<Pair<Int, Int>>>.mapProgress(): LiveData<Float> {
        return map { resource ->
            if (resource !is Resource.Loading || resource.data == null) {
                -1.0f
            } else {
                // The division is done as a float, so 1 of 3 gives about 33.3 rather than 0.
                val loaded = resource.data.first
                val total = resource.data.second
                if (loaded > 0 && total > 0) {
                    (loaded.toFloat() / total) * 100.0f
                } else {
                    // A zero or unknown total, or nothing loaded yet, shows 0 instead of dividing
                    // by zero.
                    0.0f
                }
            }
        }
    }
}
