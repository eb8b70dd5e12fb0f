/*
 * Backs the main screen by turning repository, player and connectivity flows into LiveData and
 * Flow values for the header and footer theme, the navigation bar, counters, update and launch
 * state, and player visibility. The constructor starts long-running collectors in viewModelScope.
 * Assigning navigationViewModel starts three more jobs tied to that navigation model. Theme values
 * reach the UI only after getSplashScreenImage is observed, because its mapping writes them as a
 * side effect. Popup checks do nothing until a successful app config has been cached and the
 * monitor job has marked the splash as closed.
 */
package com.quavaren.hubbard

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.date.calendarInstance
import com.quavaren.hubbard.widget.date.daysBetween
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    internal val appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    listeningStateRepository: ListeningStateRepository,
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
    @Named("defaultRequiredUpdateMessage") defaultRequiredUpdateMessage: String,
    @Named("defaultOptionalUpdateMessage") defaultOptionalUpdateMessage: String,
    @Named("defaultStoreLink") internal val defaultStoreLink: String,
) : ViewModel() {

    /**
     * Last successful app config, or null until the first Success arrives; checkPopup returns
     * early while this is null.
     */
    private var appConfig: AppConfig? = null

    /**
     * Built once, at construction; the liveData block starts collecting only when an observer
     * makes it active.
     */
    private val apiSettings = getApiSettings()

    /**
     * These backing fields are written only inside getSplashScreenImage's mapping, so they stay
     * unset until that LiveData is observed and receives settings.
     */
    private val _alexaSetting = MutableLiveData<String?>()
    val alexaSetting: LiveData<String?> = _alexaSetting
    private val _headerBackgroundColor = MutableLiveData<Int>()
    val headerBackgroundColor: LiveData<Int> = _headerBackgroundColor
    private val _headerBackgroundImage = MutableLiveData<String?>()
    val headerBackgroundImage: LiveData<String?> = _headerBackgroundImage
    /**
     * The first value is the icon color and the second is the highlight color, which falls back to
     * the icon color; each defaults to black.
     */
    private val _headerIconColor = MutableLiveData<Pair<Int, Int>>()
    val headerIconColor: LiveData<Pair<Int, Int>> = _headerIconColor
    private val _headerTopLeft = MutableLiveData<String>()
    val headerTopLeft: LiveData<String> = _headerTopLeft
    private val _headerTopRight = MutableLiveData<String>()
    val headerTopRight: LiveData<String> = _headerTopRight
    private val _logoImage = MutableLiveData<String>()
    val logoImage: LiveData<String> = _logoImage
    private val _highlightColor = MutableLiveData<Int>()
    val highlightColor: LiveData<Int> = _highlightColor
    private val _footerBackgroundColor = MutableLiveData<Int>()
    val footerBackgroundColor: LiveData<Int> = _footerBackgroundColor
    private val _footerBackgroundImage = MutableLiveData<String?>()
    val footerBackgroundImage: LiveData<String?> = _footerBackgroundImage
    private val _footerIconColor = MutableLiveData<Pair<Int, Int>>()
    val footerIconColor: LiveData<Pair<Int, Int>> = _footerIconColor
    /**
     * Holds zero to three screens, kept in bottom1, bottom2, bottom3 order.
     */
    private val _footerNavItems = MutableLiveData<List<AppScreen>>()
    val footerNavItems: LiveData<List<AppScreen>> = _footerNavItems

    /**
     * This channel is fed by both the navigation job and the player override job. With
     * receiveAsFlow, each value goes to only one collector.
     */
    internal val isPlayerShownChannel = Channel<Boolean>(Channel.BUFFERED)
    val isPlayerShown: Flow<Boolean> = isPlayerShownChannel.receiveAsFlow()
    val isAdPlaying: LiveData<Boolean> = playerManager.isAdPlaying.asLiveData()

    val unseenNotificationCount: LiveData<Int> = notificationRepository.unseenCount.asLiveData()
    /**
     * Counts polls only while the feedback parts report livePoll. Success(true) with 3 poll ids
     * gives 3; Success(false), Loading, Error, or a null poll list gives 0.
     */
    val livePollsCount: LiveData<Int> = combine(
        appConfigRepository.getFeedbackParts().map { parts -> parts.map { it?.livePoll == true } },
        userRepository.pollIds,
    ) { showPoll, polls ->
        when (showPoll) {
            is Resource.Success -> if (showPoll.data == true) polls?.size ?: 0 else 0
            else -> 0
        }
    }.asLiveData()

    /**
     * Carries true while the player has a playback error and false once that error becomes null.
     */
    private val isPlayerErrorChannel = Channel<Boolean>(Channel.BUFFERED)
    val isPlayerError: Flow<Boolean> = isPlayerErrorChannel.receiveAsFlow()

    /**
     * Reads and writes the same repository flag that onPause sets and that the popup monitor
     * reads.
     */
    var isSplashDone
        get() = appConfigRepository.isSplashShown
        set(value) {
            appConfigRepository.isSplashShown = value
        }

    /**
     * Starts as Loading; the init combine replaces it, and onUpdateMessageHandled clears its
     * optional message.
     */
    private val _launchState = MutableStateFlow<Resource<LaunchState>>(Resource.Loading())
    val launchState = _launchState.asStateFlow()

    /**
     * Becomes true only when both the config and the API settings are Success and the user state
     * has left Loading, so a user Error also counts as loaded.
     */
    val loadComplete: Flow<Boolean> = combine(
        appConfigRepository.appConfig,
        appConfigRepository.apiSettingsFlow,
        userRepository.userState
    ) { config, api, userState ->
        Log.d(TAG, "observed config = $config, api = $api, user = $userState")
        config is NetworkResponse.Success && api is NetworkResponse.Success && userState !is Resource.Loading
    }

    init {
        Log.d(TAG, "init")

        // start with the saved listening state; a live stream only counts when the network is connected
        var isListening: Boolean? = listeningStateRepository.getListeningState()?.let {
            it.isPodcast || connectivityManager.isNetworkConnected()
        } ?: false

        viewModelScope.launch {
            // A null reportOnline leaves isListening unchanged; only explicit true or false
            // reports change it.
            playerManager.state.collect {
                Log.d(TAG, "player state = $it, listening = $isListening")
                if(it.reportOnline == true) {
                    isListening = true
                }
                if(it.reportOnline == false && isListening != false) {
                    isListening = false
                }
            }
        }

        // notify the view when the player error changes
        viewModelScope.launch {
            playerManager.playbackError.collect {
                // send suspends once the buffered channel is full, which pauses this collector
                // until the view reads.
                isPlayerErrorChannel.send(it != null)
            }
        }

        // keep the cached app config up-to-date
        viewModelScope.launch {
            appConfigRepository.appConfig.collect {
                // Non-Success responses are ignored, so an error keeps the previously cached
                // config.
                if(it is NetworkResponse.Success) {
                    appConfig = it.data
                }
            }
        }

        // Holds the previous emission so playback stops only on a change from logged in to logged
        // out, not when the first state has no user.
        var wasLoggedIn = false
        viewModelScope.launch {
            userRepository.userState.collect {
                val isLoggedIn = it.data != null
                if(wasLoggedIn && !isLoggedIn) {
                    playerManager.stop(PlayStopSource.FAIL)
                }
                wasLoggedIn = isLoggedIn
            }
        }

        viewModelScope.launch {
            // combine produces nothing until both the settings flow and the splash image flow have
            // emitted at least once.
            combine(
                appConfigRepository.apiSettingsFlow,
                appConfigRepository.splashImage
            ) { apiResponse, splashImagePath ->
                Log.d(TAG, "handling apiSettings update $apiResponse")
                val newState: Resource<LaunchState> = when(apiResponse) {
                    is NetworkResponse.Success -> {
                        // Success with null data is treated as Loading, not Error.
                        val apiSettings = apiResponse.data ?: return@combine Resource.Loading()
                        val android = apiSettings.versions.android

                        val currentVersion = BuildConfig.VERSION_CODE
                        var requiredMessage: String? = null
                        var optionalMessage: String? = null
                        // With VERSION_CODE 40 and a minimum of 42, the required message is set.
                        // With a minimum of 38, a latest of 45 and the message not yet handled,
                        // the optional message is set. With a current version of 45 and a latest
                        // of 45, neither is set.
                        if (currentVersion < android.minimumVersion) {
                            // if we are not up-to-date, set the required message
                            requiredMessage = android.updateMessage
                                ?: defaultRequiredUpdateMessage
                        } else if (!isUpdateMessageHandled && currentVersion < android.latestVersion) {
                            // if we are current with minimum, check latest; if we are not on latest and
                            // the update message has not been handled yet, set the optional message
                            optionalMessage = android.updateMessage
                                ?: defaultOptionalUpdateMessage
                        }

                        Resource.Success(
                            LaunchState(
                                requiredUpdateMessage = requiredMessage,
                                optionalUpdateMessage = optionalMessage,
                                optionalVersion = android.latestVersion,
                                storeLink = android.storeLink
                                    ?: defaultStoreLink,
                                splashImage = splashImagePath.data ?: return@combine Resource.Loading()
                            )
                        )
                    }
                    is NetworkResponse.ApiError -> Resource.Error(message = apiResponse.message)
                    else -> Resource.Loading()
                }
                newState
            }.collect {
                _launchState.value = it
            }
        }

        // Runs in the injected application scope rather than viewModelScope, so clearing this
        // ViewModel does not cancel it.
        applicationScope.launch {
            userRepository.updateDeviceRegistration()
        }
    }

    /**
     * All three jobs are owned by the navigationViewModel setter, which replaces them together.
     */
    private var monitorPopUpsJob: Job? = null
    private var navigationJob: Job? = null
    private var playerOverrideJob: Job? = null
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            // Cancelling before swapping means at most one navigation model is watched at a time;
            // assigning null leaves no job running.
            navigationJob?.cancel()
            playerOverrideJob?.cancel()
            monitorPopUpsJob?.cancel()
            field = value
            if(value != null) {
                navigationJob = createNavigationJob(value)
                playerOverrideJob = createPlayerOverrideJob(value)
                monitorPopUpsJob = createMonitorPopUpsJob(value)
            } else {
                navigationJob = null
                playerOverrideJob = null
                monitorPopUpsJob = null
            }
        }

    /**
     * Each call returns a new mapped LiveData over the shared apiSettings. On every emission that
     * carries data, it pushes the theme and navigation values into the LiveData fields above, then
     * returns the splash image path in the same Resource kind.
     */
    fun getSplashScreenImage(): LiveData<Resource<String?>> {
        return apiSettings.map {
            Log.d(TAG, "mapping apiSettings $it")
            it.data?.run {
                _headerBackgroundColor.value = theme.header.backgroundColor?.toColorIntOrNull() ?: Color.WHITE
                _headerBackgroundImage.value = theme.header.backgroundImage
                // Each color string is parsed with toColorIntOrNull; an unparsable or missing
                // color falls back to the default on the right.
                _headerIconColor.value = theme.header.iconColor?.toColorIntOrNull().run {
                    this ?: Color.BLACK
                } to (theme.header.highlightColor ?: theme.header.iconColor)?.toColorIntOrNull().run {
                    this ?: Color.BLACK
                }
                _footerBackgroundColor.value = theme.footer.backgroundColor?.toColorIntOrNull() ?: Color.BLACK
                _footerBackgroundImage.value = theme.footer.backgroundImage
                _footerIconColor.value = theme.footer.iconColor?.toColorIntOrNull().run {
                    this ?: Color.WHITE
                } to (theme.footer.highlightColor ?: theme.footer.iconColor)?.toColorIntOrNull().run {
                    this ?: Color.WHITE
                }
                navigation.run {
                    Log.d(TAG, "observed navigation: $this")
                    _headerTopLeft.value = topLeft
                    _headerTopRight.value = topRight

                    // Entries that are null, or for which toAppScreen returns null, are skipped,
                    // so the footer can have fewer than three items.
                    _footerNavItems.value = arrayListOf<AppScreen>().apply {
                        bottom1?.let { source -> source.toAppScreen()?.run { add(this) } }
                        bottom2?.let { source -> source.toAppScreen()?.run { add(this) } }
                        bottom3?.let { source -> source.toAppScreen()?.run { add(this) } }
                    }
                }
                _logoImage.value = theme.global.stationLogo
                _highlightColor.value = theme.global.highlightColor?.toColorIntOrNull().run {
                    this ?: Color.BLACK
                }

                _alexaSetting.value = socialLinks?.alexa

                Log.d(TAG, "updates hbc = ${_headerBackgroundColor.value}, hbi = ${_headerBackgroundImage.value}, logo = ${_logoImage.value}")
                // isReady is set only when data is present, so Loading and Success-with-null leave
                // it false.
                isReady = true
            }
            // An Error also marks ready, even though no theme values were written.
            if (it is Resource.Error) {
                isReady = true
            }
            // Keeps the Resource kind (Loading, Success, Error) and only narrows the payload to
            // the splash image path.
            it.map { api -> api?.theme?.global?.splashScreenImage }
        }
    }

    /**
     * Read by callers; only the getSplashScreenImage mapping sets it.
     */
    var isReady = false
        private set

    fun onResume() {
        playerManager.onResume(viewModelScope)

        // check for popups when we resume
        viewModelScope.launch {
            Log.d(TAG, "onResume")
            // checkPopup returns at once until the splash has closed and a config has been cached.
            checkPopup()
        }
    }

    fun onPause() {
        playerManager.onPause()
        // Marking the splash as shown makes the popup monitor treat later non-splash destinations
        // as having the splash closed.
        appConfigRepository.isSplashShown = true
    }

    fun onHeaderLogoClick() {
        analyticsManager.logEvent(SingleEvent.HEADER_LOGO)
        navigationViewModel?.navigateTo(Destination.Home)
    }

    fun onPlayNow() {
        applicationScope.launch {
            // Uses applicationScope so the start request outlives this ViewModel's scope.
            playerManager.playListenLive(PlayStopSource.ALARM, true)
        }
    }

    fun onPushNoficiationClicked(type: String, typeId: String) {
        viewModelScope.launch {
            notificationRepository.markPushNotificationClicked(type, typeId)
        }
    }

    fun onAudioNotification(notification: Notification) {
        playerManager.playNotification(notification)
    }

    fun onNotificationPermissionDenied() {
        analyticsManager.logEvent(SingleEvent.NOTIFICATION_PERMISSION_DENIED)
    }

    /**********************************************************************************************
     * Getting the api settings is shared by the getSplashScreenImage.
     *********************************************************************************************/
    private fun getApiSettings(): LiveData<Resource<ApiSettings?>> = liveData {
        // The collector writes into this liveData scope, so emissions follow apiSettingsFlow for
        // as long as the LiveData stays active.
        Log.d(TAG, "getApiSettings start")
        // Loading is emitted first so observers see a state before the settings flow produces
        // anything; responses are never turned back into Loading.
        emit(Resource.Loading())
        appConfigRepository.apiSettingsFlow.collect(ApiSettingsCollector(this))
    }

    /**********************************************************************************************
     * LaunchState holds the required and optional update messages, the store link and the splash image.
     *********************************************************************************************/
    internal var isUpdateMessageHandled = false

    /**
     * optionalVersion records the latest version, which onUpdateMessageHandled stores as the
     * skipped optional update.
     */
    data class LaunchState(
        val requiredUpdateMessage: String? = null,
        val optionalUpdateMessage: String? = null,
        val optionalVersion: Int = 0,
        val storeLink: String,
        val splashImage: String
    )

    /**
     * Setting the flag stops later settings emissions from producing an optional message again. If
     * the current state is not Success, only the flag changes.
     */
    fun onUpdateMessageHandled() {
        isUpdateMessageHandled = true
        (_launchState.value as? Resource.Success)?.data?.let { launchState ->
            appConfigRepository.skipOptionalUpdate = launchState.optionalVersion
            // Only the optional message is cleared; a required message stays in place.
            val newLaunchState = Resource.Success(launchState.copy(optionalUpdateMessage = null))
            viewModelScope.launch {
                _launchState.update { newLaunchState }
            }
        }
    }

    fun onPurchaseCompleted() {
        viewModelScope.launch {
            Log.d(TAG, "onPurchaseCompleted")
            userRepository.onUserAccessChanged()
            navigationViewModel?.onPurchaseCompleted()
        }
    }

    /**
     * START Reward popup methods
     */
    private var splashClosed = false

    /**
     * Hides the player on ReturningToPlayer, on GoogleAuth, and on any destination whose
     * navigationDisplay hides navigation.
     */
    private fun createNavigationJob(navigationViewModel: NavigationViewModel) = viewModelScope.launch {
        navigationViewModel.currentDestination.collect {
            isPlayerShownChannel.send(
                it != Destination.ReturningToPlayer
                        && it != Destination.GoogleAuth
                        && !it.navigationDisplay.hideNavigation
            )
        }
    }

    // show the player whenever it reports being online
    private fun createPlayerOverrideJob(navigationViewModel: NavigationViewModel) = viewModelScope.launch {
        // Writes the same channel as the navigation job, so an online report can show the player
        // even after that job sent false.
        playerManager.state.collect {
            if(it.reportOnline == true) {
                isPlayerShownChannel.send(true)
            }
        }
    }

    /**
     * Shows at most one popup per check. A featured reward popup takes priority, and the register
     * prompt follows for unsaved users after more than seven days.
     */
    internal suspend fun checkPopup() {
        Log.d(TAG, "checkPopup splashClosed $splashClosed, appConfig ${if(appConfig != null) "set" else "null"}")
        if (!splashClosed) return
        val appConfig = appConfig ?: return
        val now = Calendar.getInstance()
        val lastPopup = calendarInstance(appConfigRepository.lastPopup)
        val days = lastPopup.daysBetween(now)
        Log.d(TAG, "checkPopup days between = $days")
        // A day count of zero skips both popups, so a popup stamped earlier the same way does not
        // repeat.
        val hasntCheckedToday = days > 0
        if (hasntCheckedToday) {
            // see if there are any Featured Rewards
            rewardRepository.rewardsState.firstOrNull {
                when (it) {
                    is Resource.Loading -> it.data?.any { reward -> reward.isFeatured } ?: false
                    else -> true
                }
            }?.run {
                // Only Success data is searched. A Loading state that ended the wait still yields
                // no reward popup here, and the register check runs instead.
                val featuredReward = (this as? Resource.Success)?.data?.firstOrNull { it.isFeatured }
                if (featuredReward != null) {
                    Log.d(TAG, "got featured reward ${featuredReward.title}")
                    // The timestamp is stored before navigating, which restarts the day count.
                    appConfigRepository.lastPopup = now.timeInMillis
                    navigationViewModel?.navigateTo(
                        Destination.RewardPopup(featuredReward.toRewardPopupData())
                    )?.let { return }
                }
            }

            if (!userRepository.isUserSaved) {
                // see if we've hit the "prompt to login" day count
                if(days > POPUP_NO_REWARD_DAYS) {
                    appConfigRepository.lastPopup = now.timeInMillis
                    navigationViewModel?.navigateTo(
                        Destination.RegisterPopup(
                            isRewardsEnabled = appConfig.isRewardsEnabled,
                            appConfig.customRegistrationPopupText
                        )
                    )
                }
            }
        }
    }

    /**
     * Destinations mapped to false never trigger a check. debounce(1000L) means only a visible
     * destination held for a full second calls checkPopup, so quick navigation past several
     * screens triggers it at most once.
     */
    private fun createMonitorPopUpsJob(navigationViewModel: NavigationViewModel) = viewModelScope.launch {
        navigationViewModel.currentDestination.map { screen ->
            when (screen) {
                Destination.ReturningToPlayer -> false
                Destination.GoogleAuth -> false
                is Destination.PurchaseCode -> false
                is Destination.PurchaseSuccess -> false
                Destination.Splash -> {
                    // Entering Splash resets the flag, so checkPopup returns early until a later
                    // destination copies isSplashShown back in.
                    splashClosed = false
                    true
                }
                else -> appConfigRepository.isSplashShown.also {
                    splashClosed = it
                }
            }
        }.filter { visible ->
            visible
        }.debounce(1000L).collect {
            checkPopup()
        }
    }

    /**
     * END Reward popup methods
     */

    companion object {
        private const val TAG = "MainViewModel"
        /**
         * Day threshold that must be exceeded before unsaved users get the register popup.
         */
        private const val POPUP_NO_REWARD_DAYS = 7
    }
}
