/*
 * Backs a profile screen by turning flows from UserRepository and AppConfigRepository into
 * LiveData and StateFlow values: the user, account info, listening stats and levels, reward
 * progress, and liked tracks and artists. Liked tracks and artists are fetched from HllService in
 * pages of LOAD_COUNT. A page loads each time the repository's liked-ID lists emit, and again when
 * the user asks for more. Each list has its own mutex. Click handlers act only after
 * navigationViewModel is set, and several of them log an analytics event before they navigate.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.EpisodeListeningState
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.hll.AccountInfo
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.LikedItem
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProfileViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    internal val userRepository: UserRepository,
    private val hllService: HllService,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Falls back to Color.BLACK when the settings are not a Success, carry no highlight color, or
     * hold a string that toColorIntOrNull cannot parse.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success<ApiSettings>)?.data?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()
    val user = userRepository.userState.map { it.data }.asLiveData()
    /**
     * The config and the user are paired so that identical pairs are dropped by
     * distinctUntilChanged, which keeps AccountInfoTransform from running again. flatMapLatest
     * cancels a running transform when a new pair arrives. The flag passed in is true only when
     * membership is enabled and a user is present. Because sharing starts lazily, value stays
     * AccountInfo.EMPTY until something collects this flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val accountInfo = combine(
        appConfigRepository.appConfig.map { (it as? NetworkResponse.Success<AppConfig>)?.data },
        userRepository.userState.map { it.data }
    ) { appConfig, user -> appConfig to user }
        .distinctUntilChanged()
        .flatMapLatest { (appConfig, user) ->
            flow { AccountInfoTransform(this@ProfileViewModel).invoke(this, appConfig?.isMembershipEnabled == true && user != null) }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            AccountInfo.EMPTY
        )
    /**
     * Shared by the track and artist loaders; each sets it true before its request and false after
     * any response.
     */
    internal val _isLoading = MutableLiveData<Boolean>()
    val listeningStats = userRepository.listeningStats.asLiveData()
    /**
     * True only when both the all-time and the weekly rank are non-empty.
     */
    val isRankShown = userRepository.listeningStats.map { it.rankAll.isNotEmpty() && it.rankWeek.isNotEmpty() }.asLiveData()
    /**
     * Stays null until the app config is a Success.
     */
    val weekListeningLevel = combine(
        userRepository.listeningStats,
        appConfigRepository.appConfig
    ) { listeningStats, appConfig ->
        (appConfig as? NetworkResponse.Success<AppConfig>)?.data
            ?.findListeningLevel(listeningStats.rankWeek)
    }.asLiveData()
    val allListeningLevel = combine(
        userRepository.listeningStats,
        appConfigRepository.appConfig
    ) { listeningStats, appConfig ->
        (appConfig as? NetworkResponse.Success<AppConfig>)?.data
            ?.findListeningLevel(listeningStats.rankAll)
    }.asLiveData()
    private val _nextReward = MutableLiveData<Reward?>()
    /**
     * Progress is the listened amount divided by the reward's hours, scaled by 1000. For example,
     * today = 3 against a daily reward of 12 hours gives 3 / 12 * 1000 = 250. It can exceed 1000,
     * and it is 0 when there is no reward.
     */
    val rewardProgress = combine(
        userRepository.nextReward,
        userRepository.listeningStats
    ) { reward, listeningStats ->
        Log.d(TAG, "observed listening stats $listeningStats")
        // _nextReward is written only here, so getNextReward and onNextRewardClick see a value
        // only after rewardProgress has been observed, since asLiveData collects only while it has
        // an active observer.
        _nextReward.value = reward
        reward?.let {
            when (it.type) {
                Reward.RewardType.DAILY -> listeningStats.today / it.hours.toFloat() * 1000f
                Reward.RewardType.WEEKLY -> listeningStats.week / it.hours.toFloat() * 1000f
                Reward.RewardType.MONTHLY -> listeningStats.month / it.hours.toFloat() * 1000f
                Reward.RewardType.ALL_TIME -> listeningStats.all / it.hours.toFloat() * 1000f
                else -> 0f
            }.toInt()
        } ?: 0
    }.asLiveData()
    private val _lastPodcastListen = MutableLiveData<EpisodeListeningState?>()
    internal val _isLikedTracksShown = MutableLiveData(false)
    /**
     * Holds the loaded tracks, which must match the first IDs of the liked list in order;
     * loadMoreTracks relies on this to work out where the next page starts.
     */
    private val _likedTracks = MutableStateFlow<List<Track>>(emptyList())
    private val likedTracksMutex = Mutex()
    val likedTracks = _likedTracks.asStateFlow()
    private val _isMoreTracksAvailable = MutableLiveData<Boolean>()
    internal val _isLikedArtistsShown = MutableLiveData(false)
    private val _likedArtists = MutableStateFlow<List<Artist>>(emptyList())
    private val likedArtistsMutex = Mutex()
    val likedArtists = _likedArtists.asStateFlow()
    private val _isMoreArtistsAvailable = MutableLiveData<Boolean>()
    private val _isMembershipExpanded = MutableStateFlow(false)
    val isMembershipExpanded = _isMembershipExpanded.asStateFlow()

    /**
     * Each emission of a liked-ID collection reloads from where the loaded list still matches, so
     * liking or unliking an item updates the loaded pages.
     */
    init {
        viewModelScope.launch {
            userRepository.likedTracks.collect { likedTrackIds ->
                _isLikedTracksShown.value = likedTrackIds.isNotEmpty()
                loadMoreTracks(likedTrackIds.toList())
            }
        }
        viewModelScope.launch {
            userRepository.likedArtists.collect { likedArtistIds ->
                _isLikedArtistsShown.value = likedArtistIds.isNotEmpty()
                loadMoreArtists(likedArtistIds.toList())
            }
        }
    }

    /**
     * Assigning a view model while userState has no data sends the user to login at once; a later
     * sign-out is not checked here.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.Login())
            }
        }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    fun getNextReward(): LiveData<Reward?> {
        return _nextReward
    }

    fun getLastPodcastListen(): LiveData<EpisodeListeningState?> {
        return _lastPodcastListen
    }

    fun isLikedTracksShown(): LiveData<Boolean> {
        return _isLikedTracksShown
    }

    fun isMoreTracksAvailable(): LiveData<Boolean> {
        return _isMoreTracksAvailable
    }

    fun isLikedArtistsShown(): LiveData<Boolean> {
        return _isLikedArtistsShown
    }

    fun isMoreArtistsAvailable(): LiveData<Boolean> {
        return _isMoreArtistsAvailable
    }

    fun onEditProfileClick() {
        analyticsManager.logEvent(SingleEvent.EDIT_PROFILE)
        navigationViewModel?.navigateTo(Destination.EditProfile())
    }

    /**
     * Does nothing until rewardProgress has emitted a non-null reward.
     */
    fun onNextRewardClick() {
        _nextReward.value?.let {
            analyticsManager.logEvent(SingleEvent.PROFILE_NEXT_REWARD)
            navigationViewModel?.navigateTo(Destination.Reward(it))
        }
    }

    fun onMoreRewardsClick() {
        analyticsManager.logEvent(SingleEvent.PROFILE_MORE_REWARDS)
        navigationViewModel?.navigateTo(Destination.Rewards)
    }

    fun onManageBillingClick() {
        // Does nothing while accountInfo is still EMPTY or has no management URL.
        accountInfo.value.managementUrl?.let { managementUrl ->
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(managementUrl)))
        }
    }

    fun onExpandMembershipClick() {
        _isMembershipExpanded.value = true
    }

    fun onCollapseMembershipClick() {
        _isMembershipExpanded.value = false
    }

    /**
     * Needs both a last listen and its episode; otherwise no event is logged and nothing happens.
     */
    fun onResumeListeningClick() {
        _lastPodcastListen.value?.let {
            it.episode?.let { episode ->
                analyticsManager.logEvent(SingleEvent.PROFILE_RESUME_LISTENING)
                navigationViewModel?.navigateTo(
                    Destination.PodcastCard(episode)
                )
            }
        }
    }

    /**
     * Reads the current liked IDs; the mutex makes this call wait for any load already running, so
     * it continues from the size that load left.
     */
    fun onLoadMoreTracksClick() {
        analyticsManager.logEvent(SingleEvent.PROFILE_MORE_SONGS)
        viewModelScope.launch {
            loadMoreTracks(userRepository.likedTracks.value.toList())
        }
    }

    fun onLoadMoreArtistsClick() {
        analyticsManager.logEvent(SingleEvent.PROFILE_MORE_ARTISTS)
        viewModelScope.launch {
            loadMoreArtists(userRepository.likedArtists.value.toList())
        }
    }

    /**
     * A track opens its first artist. A track with no artist IDs, or any other LikedItem type,
     * neither navigates nor logs.
     */
    fun onLikedItemSelected(likedItem: LikedItem) {
        val artistId = when (likedItem) {
            is Track -> {
                analyticsManager.logEvent(SingleEvent.PROFILE_SONG)
                likedItem.artistIds.firstOrNull()
            }

            is Artist -> {
                analyticsManager.logEvent(SingleEvent.PROFILE_ARTIST)
                likedItem.id
            }

            else -> null
        }
        artistId?.let {
            navigationViewModel?.navigateTo(
                Destination.Artist(it)
            )
        }
    }

    /**
     * Pages tracks in order of likedTrackIds, starting after the already loaded tracks.
     */
    internal suspend fun loadMoreTracks(likedTrackIds: List<String>) {
        likedTracksMutex.withLock {
            val loadedTracks = _likedTracks.value
            // Length of the prefix where loaded tracks still match the IDs. Example: loaded [a, b,
            // c] against IDs [a, c, d] gives 1, so the list is cut to [a]. zip stops at the
            // shorter list, so a shorter ID list also cuts the loaded list.
            val keptCount = loadedTracks.zip(likedTrackIds).takeWhile { (track, id) -> track.id == id }.size
            if (keptCount < loadedTracks.size) _likedTracks.value = loadedTracks.take(keptCount)
            Log.d(TAG, "loadMoreTracks at ${_likedTracks.value.size} / ${likedTrackIds.size}")
            val limit = likedTrackIds.size - _likedTracks.value.size
            // True only when more than one page remains before this load. Example: 30 IDs with 12
            // loaded gives limit 18, so this is true and 12 are fetched; the next call gives limit
            // 6, so this is false.
            _isMoreTracksAvailable.value = limit > LOAD_COUNT
            // Loaded items that no longer match the front of the liked list, for example after an
            // unlike, are dropped above, so the limit is not negative.
            val actualLimit = minOf(limit, LOAD_COUNT)
            if (actualLimit > 0) {
                _isLoading.value = true
                val response = withContext(Dispatchers.IO) {
                    // The sublist bounds are read from _likedTracks before the IO switch. The mutex
                    // keeps overlapping calls, one from the collector and one from the button, from
                    // requesting the same slice.
                    hllService.getTracks(
                        HllService.GetIdsParameters(
                            likedTrackIds.subList(
                                _likedTracks.value.size,
                                _likedTracks.value.size + actualLimit
                            )
                        )
                    )
                }
                // Only a Success appends, in the order returned. If that order or count differs
                // from the request, the next call's prefix check trims the list back to the
                // matching part. Errors are only logged and leave the list unchanged.
                when (response) {
                    is NetworkResponse.Success -> _likedTracks.value += response.data
                    is NetworkResponse.ApiError -> Log.d(TAG, "getTracks ApiError $response")
                    is NetworkResponse.NetworkError -> Log.d(
                        TAG, "getTracks NetworkError $response", response.error
                    )

                    is NetworkResponse.UnknownError -> Log.d(
                        TAG, "getTracks UnknownError $response", response.error
                    )
                }
                // Reached after every response kind, so the spinner clears on errors too.
                _isLoading.value = false
            }
        }
    }

    /**
     * Same paging as loadMoreTracks, but for artists, with its own mutex and availability flag and
     * the shared _isLoading.
     */
    internal suspend fun loadMoreArtists(likedArtistIds: List<String>) {
        likedArtistsMutex.withLock {
            val loadedArtists = _likedArtists.value
            val keptCount = loadedArtists.zip(likedArtistIds).takeWhile { (artist, id) -> artist.id == id }.size
            if (keptCount < loadedArtists.size) _likedArtists.value = loadedArtists.take(keptCount)
            Log.d(TAG, "loadMoreArtists at ${_likedArtists.value.size} / ${likedArtistIds.size}")
            val limit = likedArtistIds.size - _likedArtists.value.size
            _isMoreArtistsAvailable.value = limit > LOAD_COUNT
            val actualLimit = minOf(limit, LOAD_COUNT)
            if (actualLimit > 0) {
                _isLoading.value = true
                val response = withContext(Dispatchers.IO) {
                    hllService.getArtists(
                        HllService.GetIdsParameters(
                            likedArtistIds.subList(
                                _likedArtists.value.size,
                                _likedArtists.value.size + actualLimit
                            )
                        )
                    )
                }
                when (response) {
                    is NetworkResponse.Success -> {

                        _likedArtists.value += response.data
                    }

                    is NetworkResponse.ApiError -> Log.d(TAG, "getArtists ApiError $response")
                    is NetworkResponse.NetworkError -> Log.d(
                        TAG, "getArtists NetworkError $response", response.error
                    )

                    is NetworkResponse.UnknownError -> Log.d(
                        TAG, "getArtists UnknownError $response", response.error
                    )
                }
                _isLoading.value = false
            }
        }
    }

    private companion object {
        private const val TAG = "ProfileViewModel"
        /**
         * Page size for both liked lists; it also sets the threshold for the more-available flags.
         */
        private const val LOAD_COUNT = 12
    }
}
