/*
 * Backs a single reward's detail screen: it loads the reward, decides which entry methods the
 * signed-in user may use, and runs the entry requests. setRewardId attaches the repository's
 * LiveData to _reward and also updates _rewardIdState, which drives rewardFlow. In init,
 * rewardFlow is combined with the user state, and each emission runs update(), which recomputes
 * the entry flags, the message and the location state. Click handlers read those flags and the
 * fields update() sets, then go through checkPromoCode, enterReward, enterDmrReward and the
 * others. The results come back as one-shot RewardAction events on a buffered channel. Navigation
 * and the shared loading indicator only work once the host assigns navigationViewModel, and
 * loading is tracked per tag.
 */
package com.quavaren.hubbard.ui.rewards

import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hilt builds this through constructor injection. The named title and subtitle strings are
 * fallbacks, used when the app config is not a success or its custom values are null or empty.
 */
@HiltViewModel
class RewardViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    internal val rewardRepository: RewardRepository,
    private val analyticsManager: AnalyticsManager,
    internal val hllService: HllService,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String,
) : ViewModel() {

    /**
     * Assigned by the host screen after construction. While it is null, every navigation and
     * setLoading call here is skipped through the safe call, with no error.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Set to true by update() when a geolocation reward is already achieved with entries
     * available, or when a location check succeeds. No code here sets it back to false, so later
     * check-in taps enter directly.
     */
    private var isGeolocationAchieved = false
    /**
     * Set only from a failed geolocation check, and true when the error message contains
     * ALREADY_ENTERED_MESSAGE. Any other failure resets it to false.
     */
    private var isGeolocationAlreadyEntered = false
    /**
     * The last value passed to onLocationPermissionStatus. onCheckInOrScanClick uses it to choose
     * between showing "not eligible" and asking for the location again.
     */
    private var isLocationPermissionGranted = false
    /**
     * Sent with DMR entries. update() seeds it for DMR and advanced promo rewards, and the
     * notification checkbox handlers overwrite it; the last writer wins.
     */
    private var isNotificationEnabled = false

    /**
     * Refreshed by update() on every user/reward emission. The entry paths return silently while
     * it is null, so no entry can start before a signed-in user state arrives.
     */
    private var user: User? = null

    /** Tag used to indicate loading state when obtaining latest details about reward. */
    private val loadingTag = Any()
    /** Tag used to indicate loading state when checking reward entry requirements. */
    internal val checkingTag = Any()
    /** Tag used to indicate loading state when entering a reward. */
    private val enteringTag = Any()

    /** Holds promo code input when entering a reward. */
    var promoCode = MutableLiveData<String>()

    /** Holds value for DMR Consent checkbox. */
    var dmrConsent = MutableLiveData(false)

    /** Reward screen title. */
    val title = appConfigRepository.appConfig.map {
        (if (it is NetworkResponse.Success) it.data?.customRewardsTitle else null)?.ifEmpty { null } ?: title
    }.asLiveData()
    /** Reward screen subtitle. */
    val subtitle = appConfigRepository.appConfig.map {
        (if (it is NetworkResponse.Success) it.data?.customRewardsSubtitle else null)?.ifEmpty { null } ?: subtitle
    }.asLiveData()

    /**
     * The repository LiveData currently attached to _reward. It is kept so the next setRewardId
     * can detach it first; otherwise emissions for an earlier id could keep overwriting the
     * reward.
     */
    private var rewardSource: LiveData<Resource<Reward?>>? = null
    /**
     * Passed through to enterDmrReward, which falls back to Reward.Source.OTHER when setRewardId
     * has not run yet.
     */
    private var source: Reward.Source? = null

    /**
     * Maps each extra field key to its checked state. The linked map keeps the order the reward
     * listed its fields in, and enterReward turns it into a list in that same order. It is cleared
     * and reseeded on every successful load.
     */
    private val extraFieldValues = linkedMapOf<String, Boolean>()
    /**
     * Maps each DMR time key to whether it is selected, seeded from the user's saved times.
     * onEnterDmrClick requires at least one true value, and enterDmrReward sends a copy of it.
     */
    private val dmrTimeValues = linkedMapOf<String, Boolean>()

    /**
     * With a buffered channel, sends from the launched coroutines return without waiting for a
     * collector until the buffer fills. receiveAsFlow hands each event to one collector exactly
     * once, so it is not replayed after a configuration change the way LiveData would be.
     */
    internal val rewardActionChannel = Channel<RewardAction>(Channel.BUFFERED)
    val rewardAction: Flow<RewardAction> = rewardActionChannel.receiveAsFlow()

    /**
     * Fed only through the source added in setRewardId. Its value is set only for a successful,
     * non-null reward, so reading it can still give null before the first load.
     */
    private val _reward = MediatorLiveData<Reward>()
    val reward: LiveData<Reward>
        get() = _reward

    /**
     * Starts at 0, so rewardFlow queries id 0 until setRewardId runs. StateFlow ignores an equal
     * value, so setting the same id again does not restart rewardFlow. The login, location list
     * and edit profile destinations also read this value.
     */
    private val _rewardIdState = MutableStateFlow(0)

    /**
     * flatMapLatest cancels the previous id's subscription when the id changes. Loading, error and
     * null results are dropped, so only real rewards pass. This is a second subscription to
     * getReward, separate from the _reward mediator, and it is what drives update() and
     * rewardProgress.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rewardFlow: Flow<Reward> = _rewardIdState.flatMapLatest { id ->
        rewardRepository.getReward(id).asFlow()
            .mapNotNull { if (it is Resource.Success) it.data else null }
    }

    /**
     * Set by reward loading, track lookup, entry requests and the notification preference update.
     * The promo code checks only toggle the navigation loading tag.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /** Reward availability */
    private val _isAvailable = MutableLiveData<Boolean>()
    /**
     * Written only in update()'s eligible branch. For a signed-out or ineligible user it keeps
     * whatever value it had last.
     */
    val isAvailable: LiveData<Boolean>
        get() = _isAvailable

    /** Various messages that can be displayed to the user. */
    private val _message = MutableLiveData<Messages>()
    /**
     * Only ever assigned, never cleared here. An update() run that assigns nothing leaves the
     * earlier message in place, for example an entered message after the state changes.
     */
    val message: LiveData<Messages>
        get() = _message

    /** Denotes if user is logged in, used to gate Advanced Promo notifications. */
    val isLoggedIn = userRepository.userState.map { state ->
        state is Resource.Success && state.data != null
    }.asLiveData()

    /** Denotes if Advanced Promo notifications are allowed. */
    private val _isAdvancedPromoNotificationAllowed = MediatorLiveData<Boolean>().apply {
        // Both sources compute the same four-part condition, so the result is recomputed whichever
        // input changes last. It stays false until a reward with the notification checkbox allowed
        // has loaded.
        addSource(isLoggedIn) { loggedIn ->
            val reward = _reward.value
            value = loggedIn == true &&
                    reward != null &&
                    reward.promoCodeFields?.isNotificationCheckboxAllowed == true &&
                    reward.isAdvancedPromoCode()
        }
        // Also runs when setRewardId publishes a new reward, so a user who was already logged in
        // sees the checkbox without needing a login change.
        addSource(_reward) { reward ->
            value = reward != null &&
                    reward.isAdvancedPromoCode() &&
                    reward.promoCodeFields?.isNotificationCheckboxAllowed == true &&
                    isLoggedIn.value == true
        }
    }
    val isAdvancedPromoNotificationAllowed: LiveData<Boolean>
        get() = _isAdvancedPromoNotificationAllowed

    /** Station name from the app config. */
    val stationName = appConfigRepository.appConfig.map {
        // Null whenever the config response is not a success or has no station name.
        if (it is NetworkResponse.Success) it.data?.stationName else null
    }.asLiveData()

    /** Highlight color from the API settings. */
    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        // The default color is used only when the value is null. A provided string goes to
        // Color.parseColor as it is, and that call throws IllegalArgumentException for a format it
        // does not accept.
        Color.parseColor((if (it is NetworkResponse.Success) it.data?.highlightColor else null) ?: "#CF1B22")
    }.asLiveData()
    /** As a hex string. */
    val highlightColorHex = appConfigRepository.apiSettingsFlow.map {
        (if (it is NetworkResponse.Success) it.data?.highlightColor else null) ?: "#CF1B22"
    }.asLiveData()

    /** User progress bar */
    val rewardProgress =
        combine(rewardFlow, userRepository.listeningStats) {
                // Percent of the reward's hours target reached, truncated to an int; e.g. 45 daily
                // minutes of a 60 target gives 75. The value may exceed 100.
                reward, listeningStats ->
            when (reward.type) {
                // combine emits only after both the reward and the listening stats have emitted.
                // If hours is 0, the division gives Infinity (or NaN for 0/0), and toInt turns
                // that into Int.MAX_VALUE (or 0).
                Reward.RewardType.DAILY ->
                    (listeningStats.today.toDouble() / reward.hours) * 100.0
                Reward.RewardType.WEEKLY ->
                    (listeningStats.week.toDouble() / reward.hours) * 100.0
                Reward.RewardType.MONTHLY ->
                    (listeningStats.month.toDouble() / reward.hours) * 100.0
                Reward.RewardType.ALL_TIME ->
                    (listeningStats.all.toDouble() / reward.hours) * 100.0
                else -> 0.0
            }.toInt()
    }.asLiveData()

    /** Determines if location check-in entry is allowed or should be disabled in the interface. */
    private val _isLocationEntryAllowed = MutableLiveData<Boolean>()
    /** Determines if promo code entry is allowed or should be disabled in the interface. */
    private val _isNormalPromoEntryAllowed = MutableLiveData<Boolean>()
    /** Determines if smack the track entry is allowed or should be disabled in the interface. */
    private val _isSmackTheTrackEntryAllowed = MutableLiveData<Boolean>()
    /** Determines if time-based entry is allowed or should be disabled in the interface. */
    private val _isTimeBasedEntryAllowed = MutableLiveData<Boolean>()
    /** Determines if app only entry is allowed or should be disabled in the interface. */
    private val _isAppOnlyEntryAllowed = MutableLiveData<Boolean>()
    /** Determines if extra fields should be displayed. */
    private val _isExtraFieldsShown = MutableLiveData<Boolean>()
    /** Determines if progress bar should be displayed. */
    private val _isProgressShown = MutableLiveData<Boolean>()
    /** Determines if location list should be displayed. */
    private val _isLocationsShown = MutableLiveData<Boolean>()
    /** Determines if entry box should be displayed. */
    private val _isEntryBoxShown = MutableLiveData<Boolean>()

    /** Determines if location check-in entry is allowed or should be disabled in the interface. */
    val isLocationEntryAllowed: LiveData<Boolean>
        get() = _isLocationEntryAllowed
    /** Determines if promo code entry is allowed or should be disabled in the interface. */
    val isNormalPromoEntryAllowed: LiveData<Boolean>
        get() = _isNormalPromoEntryAllowed
    /** Determines if smack the track entry is allowed or should be disabled in the interface. */
    val isSmackTheTrackEntryAllowed: LiveData<Boolean>
        get() = _isSmackTheTrackEntryAllowed
    /** Determines if time-based entry is allowed or should be disabled in the interface. */
    val isTimeBasedEntryAllowed: LiveData<Boolean>
        get() = _isTimeBasedEntryAllowed
    /** Determines if app only entry is allowed or should be disabled in the interface. */
    val isAppOnlyEntryAllowed: LiveData<Boolean>
        get() = _isAppOnlyEntryAllowed
    /** Determines if extra fields should be displayed. */
    val isExtraFieldsShown: LiveData<Boolean>
        get() = _isExtraFieldsShown
    /** Determines if progress bar should be displayed. */
    val isProgressShown: LiveData<Boolean>
        get() = _isProgressShown
    /** Determines if location list should be displayed. */
    val isLocationsShown: LiveData<Boolean>
        get() = _isLocationsShown
    /** Determines if entry box should be displayed. */
    val isEntryBoxShown: LiveData<Boolean>
        get() = _isEntryBoxShown

    /**
     * Runs for the ViewModel's lifetime inside viewModelScope. combine waits for both inputs, so
     * update() first runs once a user state and a successful reward have both arrived.
     */
    init {
        // Keeps the entry state in sync with the signed-in user and the current reward.
        viewModelScope.launch {
            // A non-success user state is mapped to null, so a loading or failed user state goes
            // down the same path as being signed out.
            combine(userRepository.userState, rewardFlow) { userState, reward ->
                Pair(if (userState is Resource.Success) userState.data else null, reward)
            }.collect { (user, reward) ->
                update(user, reward)
            }
        }
    }

    /**
     * Entry and check coroutines are cancelled with viewModelScope, so their own setLoading(false)
     * calls would never run. Clearing all three tags here keeps the shared indicator from getting
     * stuck on after the screen goes away.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
        navigationViewModel?.setLoading(false, checkingTag)
        navigationViewModel?.setLoading(false, enteringTag)
    }

    /**
     * Returns the repository's badge value as it is, with no mapping.
     */
    fun getExclusiveBadge() = rewardRepository.exclusiveRewardBadge

    /**
     * Keys not present in the current reward's time table count as not selected.
     */
    fun isDmrTimeSelected(key: String): Boolean {
        Log.d(TAG, "isDmrTimeSelected $key")
        return dmrTimeValues[key] ?: false
    }

    /** Set ID of the reward to be viewed. */
    fun setRewardId(rewardId: Int, source: Reward.Source) {
        this.source = source
        _rewardIdState.value = rewardId
        // Without this removal, two sources would feed _reward after a reward switch.
        rewardSource?.let { _reward.removeSource(it) }
        val rewardSource = rewardRepository.getReward(rewardId)
        _reward.addSource(rewardSource) { result ->
            when (result) {
                is Resource.Loading -> {
                    _isLoading.value = true
                    navigationViewModel?.setLoading(true, loadingTag)
                }
                is Resource.Error -> {
                    _isLoading.value = false
                    navigationViewModel?.setLoading(false, loadingTag)
                    // A failed load leaves this screen and goes to the rewards list.
                    navigationViewModel?.navigateTo(Destination.Rewards)
                }
                is Resource.Success -> {
                    _isLoading.value = false
                    navigationViewModel?.setLoading(false, loadingTag)
                    // Cleared before reseeding, so keys from a previous reward or load do not
                    // survive. This also means unsaved checkbox changes are lost when the reward
                    // reloads.
                    extraFieldValues.clear()
                    dmrTimeValues.clear()
                    val reward = result.data
                    if (reward != null) {
                        // Example: fields a (default on) and b (default off) give {a=true,
                        // b=false}, and enterReward sends them in that order.
                        reward.extraFields?.forEach {
                            extraFieldValues[it.key] = it.isDefaultOn
                        }
                        // Every time slot in every day gets an entry. A slot is true only if its
                        // key appears in userTimes, so the map lists all selectable slots, not
                        // just the chosen ones.
                        reward.listenAndWinFields?.let { dmrFields ->
                            dmrFields.times.forEach { day ->
                                day.times.forEach { time ->
                                    dmrTimeValues[time.key] = dmrFields.userTimes.contains(time.key)
                                }
                            }
                        }
                        // Assigned only after both maps are seeded, so observers of reward and
                        // isDmrTimeSelected see a consistent state.
                        _reward.value = reward
                        Log.d(TAG, "dmrTimeValues $dmrTimeValues")
                    } else {
                        // A successful response with no reward is treated like an error and leaves
                        // the screen.
                        navigationViewModel?.navigateTo(Destination.Rewards)
                    }
                }
            }
        }
        // Stored last, so the next call detaches exactly this source.
        this.rewardSource = rewardSource
    }

    fun goBack() = navigationViewModel?.goBack()

    /**
     * The DMR arguments are null unless the current reward has listenAndWinFields. The current id
     * goes along with them, presumably so the reward can be reopened after login.
     */
    fun onLogInClick() {
        val dmrArgs = _reward.value?.listenAndWinFields?.let { DmrArgs(it) }
        navigationViewModel?.navigateTo(Destination.Login(dmrArgs, _rewardIdState.value))
    }

    /**
     * For geolocation, the checks run in priority order: achieved enters directly; already entered
     * explains; permission granted but not achieved says not eligible; otherwise location is
     * requested, with a permission prompt allowed. Reward types other than geolocation and QR code
     * do nothing.
     */
    fun onCheckInOrScanClick() {
        val rewardType = _reward.value?.type
        when (rewardType) {
            Reward.RewardType.GEOLOCATION -> {
                if (isGeolocationAchieved) {
                    enterReward()
                } else if (isGeolocationAlreadyEntered) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowAlreadyEntered(_reward.value?.isDailyFrequency == true))
                    }
                } else if (isLocationPermissionGranted) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowLocationNotEligible)
                    }
                } else {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.GetLocation(true))
                    }
                }
            }
            Reward.RewardType.QR_CODE -> {
                viewModelScope.launch {
                    rewardActionChannel.send(RewardAction.ShowQrReader)
                }
            }
            else -> { /* No-op */ }
        }
    }

    fun onShowLocationsClick() {
        navigationViewModel?.navigateTo(Destination.RewardLocationList(_rewardIdState.value))
    }

    /**
     * Guarded by the flag update() computed, so taps while entry is disallowed are ignored.
     */
    fun onEnterToWinClick()  {
        if (_isTimeBasedEntryAllowed.value == true) {
            enterReward()
        }
    }

    fun onEnterToWinAppOnlyClick() {
        if (_isAppOnlyEntryAllowed.value == true) {
            enterReward()
        }
    }

    /**
     * An achieved reward with entries left is entered without a code. Otherwise a non-empty code
     * is checked first, and an empty or null code only prompts the user.
     */
    fun onEnterPromoCodeClick() {
        val reward = _reward.value ?: return
        val promoCode = promoCode.value

        if (reward.achieved && reward.available > 0) {
            enterReward()
        } else if (!promoCode.isNullOrEmpty()) {
            checkPromoCode(promoCode)
        } else {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowPromoCodeEmpty)
            }
        }
    }

    fun onEnterSmackTheTrackClick() {
        if (_isSmackTheTrackEntryAllowed.value == true) {
            enterReward()
        }
    }

    /**
     * Artist ids navigate straight away. Track ids need a lookup to find the artist first. Both
     * are logged to analytics before navigating.
     */
    fun onEligibleSongSelected(data: Reward.SmackTheTrackData) {
        when (data.type) {
            Reward.SmackTheTrackType.ARTIST -> {
                analyticsManager.logIdEvent(IdEvent.REWARD_ARTIST, data.id)
                navigationViewModel?.navigateTo(Destination.Artist(data.id))
            }
            Reward.SmackTheTrackType.TRACK -> {
                analyticsManager.logIdEvent(IdEvent.REWARD_TRACK, data.id)
                loadTrackAndShowArtist(data.id)
            }
            Reward.SmackTheTrackType.UNKNOWN -> { /* no-op */ }
        }
    }

    /**
     * Uses the first returned track and its first artist. With no track or artist, or on any
     * error, the loading state is cleared without navigating, and errors are only logged.
     */
    private fun loadTrackAndShowArtist(trackId: String) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)

        viewModelScope.launch {
            // The network call runs on the IO dispatcher, and the code after it resumes on
            // viewModelScope's main dispatcher, where LiveData values can be set directly.
            val response = withContext(Dispatchers.IO) {
                hllService.getTracks(HllService.GetIdsParameters(listOf(trackId)))
            }

            when (response) {
                is NetworkResponse.Success -> {
                    val track = response.data.firstOrNull()
                    val artistId = track?.artistIds?.firstOrNull()
                    if (artistId != null) {
                        navigationViewModel?.navigateTo(Destination.Artist(artistId))
                    }
                }
                is NetworkResponse.ApiError -> {
                    Log.d(TAG, "getTracks ApiError $response")
                }
                is NetworkResponse.NetworkError -> {
                    Log.d(TAG, "getTracks NetworkError $response", response.error)
                }
                is NetworkResponse.UnknownError -> {
                    Log.d(TAG, "getTracks UnknownError $response", response.error)
                }
            }

            _isLoading.value = false
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * Only local state changes; the value is sent when enterReward builds its field list.
     */
    fun onExtraFieldCheckedChanged(extraField: Reward.ExtraField, isChecked: Boolean) {
        extraFieldValues[extraField.key] = isChecked
    }

    /**
     * The preference is stored locally before the request, so it is kept even if the server update
     * fails. Failure shows a message but does not roll back the checkbox.
     */
    fun onAdvancedPromoNotificationsCheckedChanged(isChecked: Boolean) {
        isNotificationEnabled = isChecked
        _reward.value?.let { reward ->
            _isLoading.value = true
            viewModelScope.launch {
                val result = rewardRepository.updateAdvancedPromoNotification(reward, isChecked)
                if (result is Status.Success) {
                    rewardActionChannel.send(RewardAction.ShowNotificationPreferencesUpdated)
                } else if (result is Status.Error) {
                    rewardActionChannel.send(RewardAction.ShowNotificationPreferencesNotUpdated)
                }
                _isLoading.value = false
            }
        }
    }

    /**
     * The checks run in order: empty input, then a profile required but incomplete, then the
     * server check. A null reward or user returns with no feedback.
     */
    fun onEnterAdvancedPromoCode(input: String?, dayKey: String, time: String) {
        val reward = _reward.value ?: return
        val user = user ?: return
        if (input.isNullOrEmpty()) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowPromoCodeEmpty)
            }
        } else if (reward.isCompleteProfileRequred() && user.isRewardProfileIncomplete) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
            }
        } else {
            checkAdvancedPromoCode(input, dayKey, time)
        }
    }

    fun onDmrTimeCheckedChanged(key: String, isChecked: Boolean) {
        dmrTimeValues[key] = isChecked
    }

    fun onDmrNotificationsCheckedChanged(isChecked: Boolean) {
        isNotificationEnabled = isChecked
    }

    /**
     * Consent is required only when both a consent label and terms are configured. After that, at
     * least one time slot must be selected before entering.
     */
    fun onEnterDmrClick() {
        val reward = _reward.value ?: return
        val dmrFields = reward.listenAndWinFields ?: return

        if (dmrFields.consentLabel.isNotEmpty() && dmrFields.consentTerms.isNotEmpty() && dmrConsent.value != true) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowDmrConsent)
            }
        } else if (!dmrTimeValues.containsValue(true)) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowDmrEmpty)
            }
        } else {
            enterDmrReward()
        }
    }

    /**
     * Each successful appConfig emission that has a deep link navigates there for as long as this
     * collection runs. Errors and a missing link produce nothing.
     */
    fun onSmartSpeakerLogoClick() {
        viewModelScope.launch {
            appConfigRepository.appConfig.collect { appConfig ->
                if (appConfig is NetworkResponse.Success) {
                    appConfig.data?.alexaDeepLink?.let { url ->
                        navigationViewModel?.navigateTo(Destination.External(Uri.parse(url)))
                    }
                }
            }
        }
    }

    /**
     * Logged to analytics before opening the rules link.
     */
    fun onOfficialRulesClick() {
        val reward = _reward.value ?: return
        analyticsManager.logIdEvent(IdEvent.REWARD_RULES, reward.id)
        navigationViewModel?.navigateTo(Destination.External(Uri.parse(reward.rulesUrl)))
    }

    /**
     * The local flag updates at once; reporting to the repository happens asynchronously, and its
     * result is not checked.
     */
    fun onLocationPermissionStatus(deviceId: String, isLocationAvailable: Boolean) {
        isLocationPermissionGranted = isLocationAvailable
        viewModelScope.launch {
            rewardRepository.registerDeviceLocationService(deviceId, isLocationAvailable)
        }
    }

    /**
     * A success only marks the reward as achieved and stops location updates; the entry happens on
     * the next check-in tap. A failure changes only the already-entered flag.
     */
    fun onLocationReceived(location: Location) {
        _reward.value?.let { reward ->
            viewModelScope.launch {
                val result = rewardRepository.checkGeolocationReward(reward, location.latitude, location.longitude)
                if (result is Status.Success) {
                    isGeolocationAlreadyEntered = false
                    isGeolocationAchieved = true
                    rewardActionChannel.send(RewardAction.StopLocation)
                } else if (result is Status.Error) {
                    isGeolocationAlreadyEntered = result.message?.contains(ALREADY_ENTERED_MESSAGE) == true
                }
            }
        }
    }

    /**
     * A valid code enters immediately. Errors are sorted by substring matches on the server
     * message, with the invalid-code text checked before the already-entered text.
     */
    fun onQrCodeReceived(qrCode: String) {
        _reward.value?.let { reward ->
            viewModelScope.launch {
                val result = rewardRepository.checkQrCodeReward(reward, qrCode)
                if (result is Status.Success) {
                    enterReward()
                } else if (result is Status.Error) {
                    rewardActionChannel.send(
                        when {
                            result.message?.contains(INVALID_PROMO_CODE) == true ->
                                RewardAction.ShowQrCodeNotValid
                            result.message?.contains(ALREADY_ENTERED_MESSAGE) == true ->
                                RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                            else ->
                                RewardAction.ShowUnableToEnter(result.message)
                        }
                    )
                }
            }
        }
    }

    /**
     * Passes the current id along with the edit profile destination.
     */
    fun onIncompleteProfileConfirmed() {
        navigationViewModel?.navigateTo(Destination.EditProfile(_rewardIdState.value))
    }

    /**
     * The profile requirement is checked again here, because onEnterDmrClick does not check it.
     * toMap sends a snapshot, so checkbox changes during the request do not alter it.
     */
    private fun enterDmrReward() {
        val reward = _reward.value ?: return
        val user = user ?: return

        if (reward.isCompleteProfileRequred() && user.isRewardProfileIncomplete) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
            }
        } else {
            _isLoading.value = true
            navigationViewModel?.setLoading(true, enteringTag)

            viewModelScope.launch {
                val result =
                    rewardRepository.enterDmrReward(reward, source ?: Reward.Source.OTHER, dmrTimeValues.toMap(), isNotificationEnabled)
                if (result is Status.Success) {
                    rewardActionChannel.send(RewardAction.ShowDmrRewardEntered)
                    // A reload after success lets repository observers, including both reward
                    // subscriptions here, pick up the new entered state.
                    rewardRepository.reloadRewards()
                } else if (result is Status.Error) {
                    rewardActionChannel.send(RewardAction.ShowUnableToEnter(result.message))
                }

                _isLoading.value = false
                navigationViewModel?.setLoading(false, enteringTag)
            }
        }
    }

    /**
     * Geolocation, QR, promo, time-based, smack the track and app-only entries all end here. Extra
     * fields become NotificationCategoryField items in key order, for example [a=true, b=false].
     */
    private fun enterReward() {
        val reward = _reward.value ?: return
        val user = user ?: return

        if (reward.isCompleteProfileRequred() && user.isRewardProfileIncomplete) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
            }
        } else {
            val extraFields = extraFieldValues.map { item ->
                User.NotificationCategoryField(item.key, item.value)
            }

            _isLoading.value = true
            navigationViewModel?.setLoading(true, enteringTag)

            viewModelScope.launch {
                val result = rewardRepository.enterReward(reward, extraFields)
                if (result is Status.Success) {
                    rewardActionChannel.send(RewardAction.ShowRewardEntered)
                    rewardRepository.reloadRewards()
                } else if (result is Status.Error) {
                    rewardActionChannel.send(RewardAction.ShowUnableToEnter(result.message))
                }

                _isLoading.value = false
                navigationViewModel?.setLoading(false, enteringTag)
            }
        }
    }

    /**
     * Only the navigation checking tag is set, not isLoading. On success the input is cleared with
     * postValue and enterReward runs, which starts its own loading under the entering tag.
     */
    private fun checkPromoCode(promoCode: String) {
        _reward.value?.let { reward ->
            navigationViewModel?.setLoading(true, checkingTag)

            viewModelScope.launch {
                val result = rewardRepository.checkPromoCode(reward, promoCode)
                if (result is Status.Success) {
                    // postValue is used, so the clear reaches observers on a later main-thread
                    // pass, not synchronously.
                    this@RewardViewModel.promoCode.postValue("")
                    enterReward()
                } else if (result is Status.Error) {
                    rewardActionChannel.send(
                        when {
                            result.message?.contains(INVALID_PROMO_CODE) == true ->
                                RewardAction.ShowPromoCodeNotValid
                            result.message?.contains(ALREADY_ENTERED_MESSAGE) == true ->
                                RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                            else ->
                                RewardAction.ShowUnableToEnter(result.message)
                        }
                    )
                }

                navigationViewModel?.setLoading(false, checkingTag)
            }
        }
    }

    /**
     * A successful advanced code check counts as the entry itself: it reports entered and reloads
     * without going through enterReward.
     */
    private fun checkAdvancedPromoCode(promoCode: String, dayKey: String, time: String) {
        val user = user ?: return
        _reward.value?.let { reward ->
            navigationViewModel?.setLoading(true, checkingTag)

            viewModelScope.launch {
                val result = rewardRepository.checkAdvancedPromoCode(
                    reward,
                    promoCode,
                    dayKey,
                    time,
                )

                if (result is Status.Success) {
                    rewardActionChannel.send(RewardAction.ShowRewardEntered)
                    rewardRepository.reloadRewards()
                } else if (result is Status.Error) {
                    rewardActionChannel.send(RewardAction.ShowUnableToEnter(result.message))
                }

                navigationViewModel?.setLoading(false, checkingTag)
            }
        }
    }

    /**
     * Suspend, because the geolocation branch sends into the channel. A null user disables
     * everything, and an ineligible user also gets the NOT_ELIGIBLE message. Only an eligible user
     * gets per-type flags. isLocationsShown and isAvailable are not written in the first two
     * branches.
     */
    private suspend fun update(user: User?, reward: Reward) {
        Log.d(TAG, "update ${user?.firstName} - ${reward.title}")

        this.user = user

        if (user == null) {
            _isLocationEntryAllowed.value = false
            _isNormalPromoEntryAllowed.value = false
            _isSmackTheTrackEntryAllowed.value = false
            _isTimeBasedEntryAllowed.value = false
            _isAppOnlyEntryAllowed.value = false
            _isProgressShown.value = false
            _isExtraFieldsShown.value = false
            _isEntryBoxShown.value = false
        } else if (!user.isEligibleForRewards) {
            _message.value = Messages.NOT_ELIGIBLE

            _isLocationEntryAllowed.value = false
            _isNormalPromoEntryAllowed.value = false
            _isSmackTheTrackEntryAllowed.value = false
            _isTimeBasedEntryAllowed.value = false
            _isAppOnlyEntryAllowed.value = false
            _isProgressShown.value = false
            _isExtraFieldsShown.value = false
            _isEntryBoxShown.value = false
        } else {
            Log.d(TAG, "update reward: entered ${reward.entered}, achieved ${reward.achieved}, available ${reward.available}")

            // The entered message is chosen by type; other types, including geolocation and QR
            // code, get the generic ENTERED.
            if (reward.entered) {
                _message.value = when (reward.type) {
                    Reward.RewardType.DAILY -> Messages.ENTERED_DAILY
                    Reward.RewardType.WEEKLY -> Messages.ENTERED_WEEKLY
                    Reward.RewardType.MONTHLY -> Messages.ENTERED_MONTHLY
                    Reward.RewardType.DMR -> Messages.ENTERED_DMR
                    else -> Messages.ENTERED
                }
            }

            // Example: a daily geolocation reward that was already entered stays enterable, while
            // a non-daily one becomes disabled after entry.
            _isLocationEntryAllowed.value = (reward.type == Reward.RewardType.GEOLOCATION
                    || reward.type == Reward.RewardType.QR_CODE)
                    && (!reward.entered || reward.isDailyFrequency)
            _isLocationsShown.value = (reward.type == Reward.RewardType.GEOLOCATION
                    || reward.type == Reward.RewardType.QR_CODE)
                    && reward.locations.isNotEmpty()
            _isNormalPromoEntryAllowed.value = reward.isNormalPromoCode()
                    && (!reward.entered || reward.isDailyFrequency)
            _isSmackTheTrackEntryAllowed.value = reward.type == Reward.RewardType.SMACK_THE_TRACK
                    && reward.available > 0
            // Time-based entry stays open while entries remain, or until the first entry when none
            // remain.
            _isTimeBasedEntryAllowed.value = reward.isTimeBased()
                    && (reward.available > 0 || !reward.entered )
            _isAppOnlyEntryAllowed.value = reward.type == Reward.RewardType.APP_ONLY
                    && reward.available > 0
            _isAvailable.value = reward.isTimeBased() && reward.available > 0
            _isProgressShown.value = reward.isTimeBased()
            // DMR and advanced promo rewards have their own input controls, so the generic entry
            // box is hidden for them.
            _isEntryBoxShown.value = reward.type != Reward.RewardType.DMR && !reward.isAdvancedPromoCode()

            // In most branches, extra fields follow the matching entry flag set above, so they
            // show only when an entry can actually be made.
            when (reward.type) {
                Reward.RewardType.GEOLOCATION -> {
                    _isExtraFieldsShown.value = _isLocationEntryAllowed.value
                    if (reward.achieved && reward.available > 0) {
                        isGeolocationAchieved = true
                    } else {
                        // Every update() for a geolocation reward that is not achieved asks for
                        // the location again, without a permission prompt, including updates
                        // caused by reloads.
                        rewardActionChannel.send(RewardAction.GetLocation())
                    }
                }
                Reward.RewardType.QR_CODE -> {
                    _isExtraFieldsShown.value = _isLocationEntryAllowed.value
                }
                // Sets the Alexa prompt only while the reward has not been entered, which replaces
                // any generic message set above.
                Reward.RewardType.SMART_SPEAKER -> {
                    if (!reward.entered) {
                        _message.value = Messages.ENTER_VIA_ALEXA
                    }
                    _isExtraFieldsShown.value = false
                }
                // For advanced promo codes the notification state comes from the reward, so the
                // checkbox handler starts from the server's value.
                Reward.RewardType.PROMO_CODE -> {
                    if (reward.isNormalPromoCode()) {
                        _isExtraFieldsShown.value = _isNormalPromoEntryAllowed.value
                    } else {
                        _isExtraFieldsShown.value = false
                        isNotificationEnabled = reward.promoCodeFields?.isNotificationEnabled == true
                    }
                }
                Reward.RewardType.SMACK_THE_TRACK -> _isExtraFieldsShown.value = _isSmackTheTrackEntryAllowed.value
                Reward.RewardType.APP_ONLY -> _isExtraFieldsShown.value = _isAppOnlyEntryAllowed.value
                // Consent is checked already for entered rewards. Notifications count as on only
                // when the checkbox is allowed and enabled.
                Reward.RewardType.DMR -> {
                    _isExtraFieldsShown.value = false
                    dmrConsent.value = reward.entered
                    isNotificationEnabled = reward.listenAndWinFields?.isNotificationCheckboxAllowed == true && reward.listenAndWinFields.isNotificationEnabled
                }
                else -> {
                    if (reward.isTimeBased()) {
                        _isExtraFieldsShown.value = reward.available > 0
                    } else {
                        _isExtraFieldsShown.value = false
                    }
                }
            }
        }
    }

    /**
     * These texts are matched as substrings of server error messages; if the server wording
     * changes, those errors fall through to ShowUnableToEnter.
     */
    companion object {
        private const val ALREADY_ENTERED_MESSAGE = "Reward has already been achieved or entered"
        private const val INVALID_PROMO_CODE = "Invalid Promo Code."
        private const val TAG = "RewardViewModel"
    }

    /**
     * One-shot events for the screen, delivered once through rewardAction.
     */
    sealed class RewardAction {
        /**
         * True only from a check-in tap, so a permission prompt appears only on user action;
         * update() sends the default false.
         */
        class GetLocation(val requestPermissionIfNeeded: Boolean = false) : RewardAction()
        class ShowAlreadyEntered(val isDaily: Boolean) : RewardAction()
        object ShowLocationNotEligible : RewardAction()
        object ShowQrCodeNotValid : RewardAction()
        object ShowQrReader : RewardAction()
        object ShowPromoCodeNotValid : RewardAction()
        object ShowPromoCodeEmpty : RewardAction()
        class ShowUnableToEnter(val message: String? = null) : RewardAction()
        object ShowIncompleteProfile : RewardAction()
        object ShowRewardEntered : RewardAction()
        object ShowDmrConsent : RewardAction()
        object ShowDmrEmpty : RewardAction()
        object ShowDmrRewardEntered : RewardAction()
        object ShowNotificationPreferencesUpdated : RewardAction()
        object ShowNotificationPreferencesNotUpdated : RewardAction()
        object StopLocation : RewardAction()
    }

    /**
     * Values assigned to message by update(); nothing here clears them.
     */
    enum class Messages {
        ENTERED,
        ENTERED_DAILY,
        ENTERED_WEEKLY,
        ENTERED_MONTHLY,
        ENTERED_DMR,
        NOT_ELIGIBLE,
        ENTER_VIA_ALEXA
    }
}
