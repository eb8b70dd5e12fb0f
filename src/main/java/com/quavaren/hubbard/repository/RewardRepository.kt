/*
 * Holds rewards, Aptivada promos and contests fetched from HllService in state flows. When the api
 * settings carry a drawer layout, it also groups them into drawers. The init block awaits api
 * settings and app config, runs the first load, then reloads on pings and on user state changes.
 * loadRewards fetches the three lists in parallel and passes them to updateRewardables, which
 * writes every state flow and sets loadTimestamp only when all three succeeded. The rewards,
 * rewardables, promo and contest getters start a reload when no load is running and the last
 * complete load is over 30 minutes old. Action methods call the service on the IO dispatcher and
 * map its response to Status, several of them reloading after success.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SmackTheTrackResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.await
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * A single instance is injected; the three named strings are fallbacks for the drawer label, badge
 * and description when the server config leaves them empty.
 */
@Singleton
class RewardRepository @Inject constructor(
    internal val hllService: HllService,
    private val appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    @Named("pingResponse")
    pingResponseStateFlow: MutableStateFlow<PingResponse>,
    @Named("ApplicationScope")
    private val applicationScope: CoroutineScope,
    @Named("rewardsExclusiveLabel")
    private val defaultExclusiveLabel: String,
    @Named("rewardsExclusiveBadge")
    private val exclusiveBadge: String,
    @Named("rewardsExclusiveDescription")
    private val exclusiveDescription: String
) {

    companion object {
        private const val TAG = "RewardRepository"
        const val NETWORK_ERROR_MESSAGE = "Network Error: Please try again."
        const val BUSY_ERROR_MESSAGE = "Our servers are busy, try again in a few minutes."
        /**
         * Within this class, toStatus consults these codes only when its useBusyMessage flag is
         * true.
         */
        val BUSY_ERROR_CODES = listOf(429, 500, 501, 502, 503, 504)
        /**
         * 30 × 60 × 1000 = 1,800,000 ms; a load finished at time t counts as stale once t +
         * 1,800,000 is less than the current time.
         */
        private const val MAX_AGE = 30L * 60L * 1000L // 30 minutes
    }

    /**
     * Time of the last load in which rewards, promos and contests all succeeded; the starting 0
     * makes the data stale at the first check.
     */
    private var loadTimestamp = 0L
    /**
     * Set once in init before the first load; null or empty selects the flat-list branch of
     * updateRewardables instead of building drawers.
     */
    private var rewardLayout: List<RewardDrawer>? = null
    /**
     * Null until init receives a successful app config; while it is null, loadRewards returns
     * without loading.
     */
    internal var appConfig: AppConfig? = null

    /**
     * True only for a non-empty layout, the same condition under which updateRewardables builds
     * drawers.
     */
    val isDrawerMode get() = rewardLayout?.isNotEmpty() == true

    /**
     * A non-empty server label wins; otherwise the injected badge text is returned.
     */
    val exclusiveRewardBadge: String
        get() {
            val label = appConfig?.exclusiveRewardsLabel
            return if (label.isNullOrEmpty()) exclusiveBadge else label
        }
    /**
     * Same fallback rule as the badge, using the injected description.
     */
    val exclusiveDrawerDescription: String
        get() {
            val description = appConfig?.exclusiveRewardsDescription
            return if (description.isNullOrEmpty()) exclusiveDescription else description
        }

    /**
     * Starts in Loading, so the stale-check getters below start no load until init or a later load
     * moves the state out of Loading.
     */
    internal val _rewardsState: MutableStateFlow<Resource<List<Reward>>> = MutableStateFlow(Resource.Loading(emptyList()))
    val rewards: LiveData<Resource<List<Reward>>>
        get() {
            // Reloads only when no load is running and the last complete load is old; e.g. an
            // Error state with loadTimestamp still 0 reloads on the first read.
            if (_rewardsState.value !is Resource.Loading && loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
                loadRewards()
            }
            // asLiveData builds a new LiveData on every access, each bridging the same state flow.
            return _rewardsState.asLiveData()
        }

    val rewardsState: StateFlow<Resource<List<Reward>>>
        get() {
            if (_rewardsState.value !is Resource.Loading && loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
                loadRewards()
            }
            return _rewardsState
        }

    /**
     * Written only in drawer mode, so it stays an empty map while the layout is null or empty.
     */
    private val _rewardables: MutableStateFlow<Map<RewardDrawer, List<Rewardable>>> = MutableStateFlow(mapOf())
    val rewardables: StateFlow<Map<RewardDrawer, List<Rewardable>>>
        get() {
            if (_rewardsState.value !is Resource.Loading && loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
                loadRewards()
            }
            return _rewardables
        }

    private val _aptivadaPromos: MutableStateFlow<Resource<List<AptivadaPromo>>> = MutableStateFlow(Resource.Loading(emptyList()))
    /**
     * Exposed as mutable so loadRewards and updateRewardables write through this getter; every
     * read, including those writes, runs the stale check.
     */
    internal val aptivadaPromos: MutableStateFlow<Resource<List<AptivadaPromo>>>
        get() {
            if (_rewardsState.value !is Resource.Loading && loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
                loadRewards()
            }
            return _aptivadaPromos
        }

    internal val _contests = MutableStateFlow<Resource<List<Contest>>>(Resource.Loading(emptyList()))
    val contests: StateFlow<Resource<List<Contest>>>
        get() {
            if (_rewardsState.value !is Resource.Loading && loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
                loadRewards()
            }
            return _contests
        }

    /**
     * Handed to AppConfigRepository in init. It reloads if stale, waits for a settled rewards
     * state, then returns that state's rewards filtered by featured flag and type.
     */
    internal suspend fun rewardsDrawerLoader(featuredOnly: Boolean, rewardTypes: List<Reward.RewardType>): List<Reward> {
        Log.d(TAG, "rewardsDrawerLoader: ${_rewardsState.value}")
        if (_rewardsState.value !is Resource.Loading && loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
            loadRewards()
            Log.d(TAG, "rewardsDrawerLoader: loaded rewards ${_rewardsState.value}")
        }
        // This suspends until a non-Loading value appears. If appConfig could not be fetched,
        // init sets an Error state so this still completes.
        val rewardsState = _rewardsState.firstOrNull { it !is Resource.Loading }
        if (rewardsState != null) {
            Log.d(TAG, "rewardsDrawerLoader: waited for first not loading $rewardsState")
        }

        // An empty rewardTypes list accepts any type; e.g. featuredOnly true with [A] keeps only
        // featured rewards of type A, and null data gives an empty list.
        val filteredRewards = rewardsState?.data?.filter { reward ->
            if (featuredOnly && !reward.featured) return@filter false

            if (rewardTypes.isNotEmpty() && !rewardTypes.contains(reward.type)) return@filter false

            return@filter true
        }.orEmpty()

        Log.d(TAG, "rewardsDrawerLoader: filtered size ${filteredRewards.size}")
        return filteredRewards
    }

    /**
     * Unlike rewardsDrawerLoader this does not wait: every state, including Loading with its
     * cached data, yields a filtered list.
     */
    fun filterRewards(featuredOnly: Boolean, rewardTypes: List<Reward.RewardType>): Flow<List<Reward>> = rewardsState
        .map { resource ->
            resource.data?.filter { reward ->
                if (featuredOnly && !reward.featured) return@filter false

                if (rewardTypes.isNotEmpty() && !rewardTypes.contains(reward.type)) return@filter false

                return@filter true
            } ?: listOf()
        }

    /**
     * Each emission becomes the first reward whose id equals rewardId, or null when none matches;
     * reading rewards may start a stale reload.
     */
    fun getReward(rewardId: Int): LiveData<Resource<Reward?>> {
        return rewards.map { resource ->
            Log.d(TAG, "getReward mapped for $rewardId")
            resource.map { rewards ->
                rewards.find { it.id == rewardId }
            }
        }
    }

    /**
     * Same lookup as getReward, over rewardsState instead of LiveData.
     */
    fun getRewardFlow(rewardId: Int): Flow<Resource<Reward?>> {
        return rewardsState.map { rewardResource ->
            rewardResource.map { rewards ->
                rewards.find { it.id == rewardId }
            }
        }
    }

    /**
     * Finds the promo by id in each emission of aptivadaPromos; getting that flow applies the same
     * stale check.
     */
    fun getAptivadaPromo(promoId: Int): Flow<Resource<AptivadaPromo?>> {
        return aptivadaPromos.map { promosResource ->
            promosResource.map { promos ->
                promos.find { it.id == promoId }
            }
        }
    }

    /**
     * On success, reloadRewards is started before Status.Success is returned, so all three lists
     * are fetched again.
     */
    suspend fun enterReward(reward: Reward, optInFields: List<User.NotificationCategoryField>? = null): Status =
        withContext(Dispatchers.IO) {
            val response = hllService.enterReward(HllService.EnterRewardParameters(reward.id, optInFields = optInFields))
            return@withContext response.toStatus(
                networkTag = "$TAG-enter",
                reloadAfterSuccess = true
            )
        }

    suspend fun enterDmrReward(
        reward: Reward,
        source: Reward.Source,
        times: Map<String, Boolean>,
        isNotificationEnabled: Boolean
    ): Status = withContext(Dispatchers.IO) {
        val response = hllService.enterDmrReward(
            HllService.EnterDmrRewardParameters(
                reward.id,
                source,
                times,
                isNotificationEnabled
            )
        )

        return@withContext response.toStatus(
            networkTag = "$TAG-enterdmr",
            reloadAfterSuccess = true
        )
    }

    /**
     * Unlike the entry and check calls, success here does not reload rewards.
     */
    suspend fun updateAdvancedPromoNotification(reward: Reward, isNotificationEnabled: Boolean): Status =
        withContext(Dispatchers.IO) {
            val response = hllService.updateAdvancedPromoRewardNotification(
                HllService.AdvancedPromoNotificationParameters(
                    reward.id,
                    isNotificationEnabled
                )
            )

            return@withContext response.toStatus(
                networkTag = "$TAG-promonotif"
            )
        }

    suspend fun registerDeviceLocationService(udid: String, isLocationServiceAvailable: Boolean): Status =
        withContext(Dispatchers.IO) {
            // The service receives status 1 when location is available and 0 otherwise.
            val response = hllService.registerDeviceLocationServiceRequest(
                HllService.RegisterDeviceLocationServiceRequest(udid = udid, status = if (isLocationServiceAvailable) 1 else 0)
            )

            return@withContext response.toStatus(
                networkTag = "$TAG-location"
            )
        }

    suspend fun checkGeolocationReward(reward: Reward, latitude: Double, longitude: Double): Status =
        withContext(Dispatchers.IO) {
            val response = hllService.checkGolocationReward(HllService.GeolocationRewardCheckRequest(reward.id, latitude, longitude))
            return@withContext response.toStatus(
                networkTag = "$TAG-checkgeo",
                reloadAfterSuccess = true
            )
        }

    suspend fun checkQrCodeReward(reward: Reward, qrCode: String): Status =
        withContext(Dispatchers.IO) {
            val response = hllService.checkQrCodeReward(HllService.QrCodeCheckRequest(reward.id, qrCode))
            // With genericError set, a connectivity failure yields NETWORK_ERROR_MESSAGE, where
            // enterReward would return an Error with a null message.
            return@withContext response.toStatus(
                networkTag = "$TAG-checkqr",
                genericError = NETWORK_ERROR_MESSAGE,
                reloadAfterSuccess = true
            )
        }

    suspend fun checkPromoCode(reward: Reward, promoCode: String): Status =
        withContext(Dispatchers.IO) {
            val response = hllService.checkPromoCode(HllService.PromoParamaters(reward.id, promoCode))
            return@withContext response.toStatus(
                networkTag = "$TAG-checkpromo",
                genericError = NETWORK_ERROR_MESSAGE,
                reloadAfterSuccess = true
            )
        }

    suspend fun checkAdvancedPromoCode(
        reward: Reward,
        promoCode: String,
        day: String,
        time: String
    ): Status = withContext(Dispatchers.IO) {
        // Day and time are joined with a pipe, e.g. day Mon and time 10:00 become Mon|10:00.
        val response =
            hllService.checkAdvancedPromoCode(
                HllService.AdvancedPromoParamaters(
                    reward.id,
                    promoCode,
                    "$day|$time"
                )
            )
        return@withContext response.toStatus(
            networkTag = "$TAG-advpromo",
            genericError = NETWORK_ERROR_MESSAGE,
            reloadAfterSuccess = true
        )
    }

    /**
     * The eligible track ids of the smack-the-track rewards in the rewards list.
     */
    val smackTheTrackIds: Flow<List<String>> = rewardsState.transform { TrackIdStringCollector<Resource<List<Reward>>>(this).emit(it) }

    init {
        // Settings and config are awaited one after the other, so rewardLayout is known before the
        // first load decides between flat and drawer mode.
        applicationScope.launch {
            val apiSettings = appConfigRepository.apiSettingsFlow.await()
            rewardLayout = (apiSettings as? NetworkResponse.Success)?.data?.rewardLayout

            val appConfig = appConfigRepository.appConfig.await()
            this@RewardRepository.appConfig = (appConfig as? NetworkResponse.Success)?.data
            // Since loadRewards returns early without config, this Error move is what ends the
            // initial Loading state; any cached data is kept.
            if (this@RewardRepository.appConfig == null) {
                _rewardsState.value = Resource.Error(_rewardsState.value.data)
            }
            loadRewards()

            // A state flow collect does not complete, so this coroutine stays here for the life of
            // the application scope and each ping acts as a tick.
            pingResponseStateFlow.collect {
                // Force a refresh at ping if we haven't had a refresh in 30 minutes
                if (loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
                    loadRewards()
                }
            }
        }

        applicationScope.launch {
            userRepository.userState.collect {
                // Non-null only for a successful state that carries a user.
                val user = (it as? Resource.Success)?.data

                // reload rewards on login/logout
                if (user != null || it is Resource.Success) {
                    // The condition reduces to any Success state, so a success with no user also
                    // reloads, while Loading and Error states do not. Before init stores
                    // appConfig, this call does nothing.
                    loadRewards()
                    Log.d(TAG, "loadRewards after login / logout")
                }

                // Opant rewards require cahce clearing on certain login actions
                if (user?.hasMissingOptantData() == true) {
                    // reloadRewards runs the same loadRewards, so a user with missing optant data
                    // triggers a second load right after the first.
                    reloadRewards()
                    Log.d(TAG, "reloadRewards missing optant data")
                }
            }
        }

        // Runs when the init block reaches it, after both launches are scheduled, not after they
        // finish.
        appConfigRepository.rewardDrawerLoader = ::rewardsDrawerLoader
    }

    /**
     * Returns the raw network response without mapping it to Status or reloading rewards.
     */
    suspend fun checkSmackTheTrack(smackTheTrackParameters: HllService.SmackTheTrackParameters): NetworkResponse<SmackTheTrackResponse> =
        withContext(Dispatchers.IO) {
            val smackTheTrackResponse =
                hllService.checkSmackTheTrack(smackTheTrackParameters)

            Log.d(TAG, "checkSmackTheTrack response $smackTheTrackResponse")

            return@withContext smackTheTrackResponse
        }

    fun reloadRewards() {
        loadRewards()
    }

    private fun loadRewards() {
        // The local copy gives the async blocks a non-null config that later writes to the field
        // cannot change.
        val appConfig = this.appConfig
        if (appConfig == null) {
            Log.d(TAG, "loadRewards with null appConfig")
            return
        }

        Log.d(TAG, "loadRewards start")
        // Set the state to loading and notify observers
        _rewardsState.value = Resource.Loading(_rewardsState.value.data)
        // _rewardsState is already Loading here, so the stale check in the aptivadaPromos getter
        // does not start a nested load.
        aptivadaPromos.value = Resource.Loading(aptivadaPromos.value.data)

        // updateRewardables runs in this coroutine on the main dispatcher, after all three fetches
        // have returned.
        applicationScope.launch(Dispatchers.Main) {
            // Load the three in parallel since they directly feed into updateRewardables
            val rewardsDeferred = async {
                hllService.listRewards(appConfig.isAptivadaEnabled)
                    .toResource(TAG)
            }

            val aptivadaPromosDeferred = async {
                if (appConfig.isAptivadaEnabled) {
                    hllService.listAptivadaPromos()
                        .toResource(TAG) { it.promotions }
                } else {
                    // A disabled feature yields an empty Success, so it never blocks the
                    // all-success check that sets loadTimestamp.
                    Resource.Success(listOf())
                }
            }

            val contestsDeferred = async {
                if (appConfig.isContestsEnabled) {
                    hllService.listContests()
                        .toResource(TAG)
                } else {
                    Resource.Success(listOf())
                }
            }

            // Wait to receive data
            val rewardsResource = rewardsDeferred.await()
            val aptivadaResources = aptivadaPromosDeferred.await()
            val contestsResources = contestsDeferred.await()

            // Notify observers of changes now that we have data
            updateRewardables(rewardsResource, aptivadaResources, contestsResources)
            Log.d(TAG, "loadRewards end")
        }
    }

    /**
     * A null argument means keep the current state for that list; the call in loadRewards passes
     * all three.
     */
    private fun updateRewardables(
        rewards: Resource<List<Reward>>?,
        promos: Resource<List<AptivadaPromo>>?,
        contests: Resource<List<Contest>>?
    ) {
        // With nothing new there is nothing to merge, and the timestamp stays unchanged.
        if (rewards == null && promos == null && contests == null) return

        // if the drawer layout is missing or empty spill all rewards into the general list
        if (rewardLayout == null || rewardLayout?.isEmpty() == true) {
            // Contests are stored first because their success decides the rewards state set just
            // below.
            _contests.value = contests ?: _contests.value

            val newContests = _contests.value is Resource.Success
            val targetRewards = rewards ?: _rewardsState.value
            // A successful rewards list is shown as Error with its data when contests did not
            // succeed; e.g. rewards Success with contests Error gives Error(rewards data). Promo
            // success plays no part in flat mode.
            _rewardsState.value = when (targetRewards) {
                is Resource.Error, is Resource.Loading -> targetRewards
                is Resource.Success -> if (newContests) targetRewards else Resource.Error(targetRewards.data)
            }

            if (promos != null) {
                aptivadaPromos.value = promos
            }
        } else {
            // Generate a map with all the drawers as keys
            val rewardables = mutableMapOf<RewardDrawer, MutableList<Rewardable>>()
            rewardLayout?.forEach { drawer ->
                // If the drawer is designated as exclusive but the label is empty attach default exclusive label
                val drawerToUse = if (drawer.isExclusive && drawer.label.isEmpty()) {
                    drawer.withLabel(defaultExclusiveLabel)
                } else {
                    drawer
                }

                // Drawers are map keys, so two equal drawers share one entry.
                rewardables[drawerToUse] = mutableListOf()
            }

            // Hook up all the rewards into their respective drawers
            val targetRewards = rewards ?: _rewardsState.value
            // A reward is added to every drawer it matches, so one reward can appear in several
            // drawers.
            targetRewards.data?.let { rewardsList ->
                rewardables.keys.forEach { drawer ->
                    rewardsList.forEach { reward ->
                        if (drawer.isMatchingDrawer(reward)) {
                            rewardables[drawer]?.add(reward)
                        }
                    }
                }
            }

            // Hook up all the promos into their respective drawers
            val targetPromos = promos ?: aptivadaPromos.value
            targetPromos.data?.let { promoList ->
                rewardables.keys.forEach { drawer ->
                    promoList.forEach { promo ->
                        if (drawer.isMatchingDrawer(promo)) {
                            rewardables[drawer]?.add(promo)
                        }
                    }
                }
            }
            val newPromos = targetPromos is Resource.Success

            // Hook up all the contests into their respective drawers
            val targetContests = contests ?: _contests.value
            targetContests.data?.let { contestList ->
                rewardables.keys.forEach { drawer ->
                    contestList.forEach { contest ->
                        if (drawer.isMatchingDrawer(contest)) {
                            rewardables[drawer]?.add(contest)
                        }
                    }
                }
            }
            val newContests = targetContests is Resource.Success
            // Rewards count as fresh only if promos and contests also succeeded; otherwise a
            // Success rewards state is shown as Error below.
            val hasNewData = newPromos && newContests

            // Cull out any empty drawers and sort the lists or process the custom lists
            val iterator = rewardables.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()

                // No need to show empty drawers
                if (item.value.isEmpty()) {
                    // Removing through the iterator keeps the map walk valid, which a direct
                    // remove on the map would not.
                    iterator.remove()
                    continue
                }

                // Custom drawers specify which items should be in the drawer and in what order
                if (item.key.isCustom) {
                    val customItems = mutableListOf<Rewardable>()
                    // The result follows customItems order, takes the first drawer item each entry
                    // matches, skips entries with no match and drops unlisted items; e.g. entries
                    // [B, A] over items [A, B, C] give [B, A].
                    item.key.customItems?.forEach { customItem ->
                        item.value.firstOrNull { rewardable -> customItem.matches(rewardable) }
                            ?.let { rewardable ->
                                customItems.add(rewardable)
                            }

                    }
                    item.value.clear()
                    item.value.addAll(customItems)
                } else {
                    // All non custom lists are sorted with the rewardable comparator
                    item.value.sortWith(Rewardable.COMPARATOR)
                }
            }

            // Set the new rewardables
            _rewardables.value = rewardables

            // Set the rewards to the new data if it existed otherwise the existing state,
            // marking a success as an error unless promos and contests were loaded too
            val rewardsStateToSet = rewards ?: _rewardsState.value
            _rewardsState.value = when (rewardsStateToSet) {
                is Resource.Error, is Resource.Loading -> rewardsStateToSet
                is Resource.Success -> if (hasNewData) rewardsStateToSet else Resource.Error(rewardsStateToSet.data)
            }

            // Set the promos to the new data if it existed
            promos?.let { aptivadaPromos.value = it }

            // Set the contests to the new data if it existed
            contests?.let { _contests.value = it }
        }

        // Only update the timestamp if all new data has been loaded
        if (rewards is Resource.Success && promos is Resource.Success && contests is Resource.Success) {
            // A partial failure leaves loadTimestamp unchanged, so the next getter read or ping
            // retries; e.g. failed contests keep the data stale even though rewards loaded.
            loadTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * Maps a service response to Status, logging under networkTag; only NetworkResponse.Success
     * can trigger reloadRewards.
     */
    private fun NetworkResponse<*>.toStatus(
        networkTag: String,
        genericError: String? = null,
        reloadAfterSuccess: Boolean = false,
        useBusyMessage: Boolean = false,
    ): Status {
        return when (this) {
            is NetworkResponse.Success -> {
                Log.d(networkTag, "success $this")
                if (reloadAfterSuccess) {
                    reloadRewards()
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                Log.d(networkTag, "ApiError $this")
                // With useBusyMessage, a code such as 503 gives the fixed busy text; otherwise the
                // server message is passed on only when marked for users, else the message is
                // null.
                if (useBusyMessage && code in BUSY_ERROR_CODES) {
                    Status.Error(BUSY_ERROR_MESSAGE)
                } else {
                    Status.Error(message.takeIf { isUserMessage })
                }
            }
            is NetworkResponse.NetworkError -> {
                Log.d(networkTag, "Network Error $this", error)
                // The message is null unless the caller supplied genericError.
                Status.Error(genericError)
            }
            is NetworkResponse.UnknownError -> {
                Log.d(networkTag, "UnknownError $this", error)
                // An empty body is treated as success, but unlike NetworkResponse.Success it does
                // not reload rewards.
                if (isEmptyBody) {
                    // An empty body counts as success
                    Status.Success
                } else {
                    Status.Error()
                }
            }
        }
    }

    /**
     * Success carries the transformed payload; every failure becomes an Error with no data and,
     * for a message meant for users, the server's message.
     */
    private fun <T, R> NetworkResponse<T>.toResource(tag: String, transform: (T) -> R): Resource<R> =
        when (this) {
            is NetworkResponse.Success -> Resource.Success(transform(data))
            is NetworkResponse.ApiError -> {
                Log.d(tag, "ApiError $this")
                Resource.Error(message = message.takeIf { isUserMessage })
            }
            is NetworkResponse.NetworkError -> {
                Log.d(tag, "Network Error $this", error)
                Resource.Error(message = NETWORK_ERROR_MESSAGE)
            }
            is NetworkResponse.UnknownError -> {
                Log.d(tag, "UnknownError $this", error)
                Resource.Error()
            }
        }

    /**
     * Identity overload for responses whose payload is already the list to store.
     */
    private fun <T> NetworkResponse<T>.toResource(tag: String): Resource<T> = toResource(tag) { it }
}
