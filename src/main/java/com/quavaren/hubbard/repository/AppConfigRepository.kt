/*
 * Keeps server-driven app settings and config in one shared instance and publishes each result
 * through StateFlows that other code collects. Backend settings and app config are fetched at
 * construction and again whenever the offline flag later turns false. A settings response also
 * persists the highlight color and decides whether the splash image must be downloaded into
 * external storage. Home drawers, soundbar and feedback parts load lazily on first request and
 * refresh once older than MAX_AGE, with Loading states used to skip overlapping loads. Membership
 * settings are derived from the app config flow, and small user flags are kept in the same
 * preferences file.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.edit
import androidx.core.net.toFile
import androidx.core.net.toUri

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.Soundbar
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.MembershipSettings
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.CookieAuthInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import io.sentry.android.core.SentryLogcatAdapter

import java.io.File
import java.io.IOException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

private const val TAG = "AppConfig"

/**
 * One instance per app, so the flows, timestamps and purchasesConfigured flag are shared by every
 * injector.
 */
@Singleton
class AppConfigRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val apiService: ApiService,
    private val hllService: HllService,
    connectivityManager: ConnectivityManager,
    private val cookieAuthInterceptor: CookieAuthInterceptor,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {

    /**
     * The companion's getSavedHighlightColor opens this same file by PREFS_NAME without needing an
     * instance.
     */
    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Created in init and checked again before every splash write, so a directory removed at
     * runtime is recreated.
     */
    private val splashPath = File(context.getExternalFilesDir(null), SPLASH_PATH)

    /**
     * Success(null) means "not fetched yet" rather than an error, until the first fetch in init
     * replaces it.
     */
    private val _apiSettings = MutableStateFlow<NetworkResponse<ApiSettings?>>(NetworkResponse.Success(null))
    val apiSettingsFlow = _apiSettings.asStateFlow()

    /**
     * Stays Loading until a settings response or an offline transition sets it. It then holds a
     * remote URL, a file URI of the saved copy, or ASSET_SPLASH.
     */
    private val _splashImage = MutableStateFlow<Resource<String>>(Resource.Loading())
    val splashImage = _splashImage.asStateFlow()

    private val _homeDrawerState = MutableStateFlow<Status>(Status.Success)
    val homeDrawerState = _homeDrawerState.asStateFlow()
    private val _homeDrawers = MutableStateFlow<List<Drawer>>(emptyList())
    /**
     * With 0 here, the first age check passes: 0 + 1,800,000 is below any current epoch time in
     * ms.
     */
    private var homeDrawerTimestamp = 0L // don't load until first called

    /**
     * Must be assigned before drawers load. While it is null, invoke yields null, isNullOrEmpty is
     * true, and every Rewards drawer is dropped.
     */
    var rewardDrawerLoader: (suspend (Boolean, List<Reward.RewardType>) -> List<Reward>?)? = null

    private val _soundbar = MutableStateFlow<Resource<Soundbar?>>(Resource.Success(null))
    private val soundbar = _soundbar.asStateFlow()
    /**
     * As with the drawers, 0 makes the first getSoundbar call start a load.
     */
    private var soundbarTimestamp = 0L // Don't load until first called

    private val _feedbackParts = MutableStateFlow<Resource<FeedbackParts?>>(Resource.Success(null))
    /**
     * 0 makes the first getFeedbackParts call start a load.
     */
    private var feedbackLoadTimestamp = 0L // Don't load until first called

    /**
     * Epoch ms of the last popup; reads 0 when never written.
     */
    var lastPopup: Long
        get() = sharedPreferences.getLong(PREFS_POPUP, 0L)
        set(value) {
            sharedPreferences.edit {
                putLong(PREFS_POPUP, value)
            }
        }

    /**
     * Reading this has a side effect. When the device is Samsung, isTempSamsung restarts its
     * five-hour window on a true result, so a second read soon after returns false. Non-Samsung
     * devices short-circuit first and never touch the timer. The stored flag is checked last, so
     * the timer still advances after the flag was set false.
     */
    var isSamShow: Boolean
        get() = Build.MANUFACTURER.equals("samsung", ignoreCase = true) &&
            isTempSamsung() &&
            sharedPreferences.getBoolean(PREFS_SAM_SHOW, true)
        set(value) {
            sharedPreferences.edit {
                putBoolean(PREFS_SAM_SHOW, value)
            }
        }

    var skipOptionalUpdate: Int
        get() = sharedPreferences.getInt(PREFS_SKIP_OPTIONAL_UPDATE, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(PREFS_SKIP_OPTIONAL_UPDATE, value)
            }
        }

    /**
     * Success(null) at start makes membershipSettings emit Success(null) until the real config
     * arrives.
     */
    private val _appConfig = MutableStateFlow<NetworkResponse<AppConfig?>>(NetworkResponse.Success(null))
    /**
     * Turns true once after the first config fetch in init, even if that fetch failed, so
     * loadHomeDrawers never waits forever. Reconnect reloads do not touch it.
     */
    private val appConfigLoaded = MutableStateFlow(false)


    val appConfig = _appConfig.asStateFlow()
    /**
     * Guards Purchases.configure so it runs at most once per instance; later responses with
     * another androidKey are ignored.
     */
    var purchasesConfigured = false
        private set

    /**
     * flatMapLatest cancels the inner flow whenever a new config value arrives, abandoning any
     * membership request still in flight. stateIn with Eagerly starts collecting in
     * applicationScope right away.
     */
    val membershipSettings = _appConfig.flatMapLatest {
        when (it) {
            is NetworkResponse.Success -> {
                // Null data or a null flag both count as disabled.
                if (it.data?.isMembershipEnabled == true) {
                    flow {
                        emit(Resource.Loading<MembershipSettings?>())
                        when (val response = hllService.getMembershipSettings()) {
                            is NetworkResponse.Success -> {
                                Log.d(TAG, "got membership settings: ${response.data}")
                                if (!purchasesConfigured) {
                                    Purchases.logLevel = LogLevel.INFO
                                    Purchases.configure(PurchasesConfiguration.Builder(context, response.data.androidKey).build())
                                    purchasesConfigured = true
                                }
                                Log.d(TAG, "got membership settings: ${response.data}")
                                emit(Resource.Success(response.data))
                            }
                            else -> {
                                // Any non-success response becomes an Error with no data.
                                Log.d(TAG, "Error getting membership settings: $response")
                                emit(Resource.Error())
                            }
                        }
                    }
                } else {
                    flowOf(Resource.Success<MembershipSettings?>(null))
                }
            }
            else -> {
                // A failed config gives an Error without asking for membership settings.
                Log.d(TAG, "Unable to load membership settings because appconfig failed.")
                flowOf(Resource.Error())
            }
        }
    }.stateIn(applicationScope, SharingStarted.Eagerly, Resource.Success<MembershipSettings?>(null))

    init {
        // ensure directory exists for saving splash images
        splashPath.mkdirs()

        // Settings and config load in separate coroutines, so they run concurrently with no
        // ordering between them.
        applicationScope.launch {
            _apiSettings.value = getApiSettingsInternal()
        }
        applicationScope.launch {
            _appConfig.value = getAppConfigInternal()
            // Set after the assignment, so waiters on this flag always see the finished config
            // value.
            appConfigLoaded.value = true
        }

        // drop(1) skips the first emission, so only later changes act and startup does not repeat
        // the init loads.
        connectivityManager
            .isOffline
            .drop(1)
            .onEach {
                // When offline the remote URL can't load, so the saved splash file, or the
                // built-in asset if none, is published.
                if (it) {
                    // lost connection
                    Log.d(TAG, "isOffline setting splash")
                    _splashImage.value =
                        Resource.Success(
                            sharedPreferences.getString(PREFS_LOCAL_SPLASH, null)
                                ?: ASSET_SPLASH
                        )
                } else {
                    // emit appconfig again so any settings are reloaded
                    _apiSettings.value = getApiSettingsInternal()
                    // Runs in the collector after the settings reload, so settings refresh before
                    // config here.
                    _appConfig.value = getAppConfigInternal()
                }

            }.launchIn(applicationScope)
    }

    /**
     * Fetches on IO and returns the response unchanged in every case. Only a success with non-null
     * data applies side effects; a failure leaves the splash state as it was, still Loading at
     * startup.
     */
    private suspend fun getApiSettingsInternal(): NetworkResponse<ApiSettings> {
        val apiSettings = withContext(Dispatchers.IO) {
            apiService.getSettings()
        }

        if (apiSettings is NetworkResponse.Success) {
            apiSettings.data?.apply {
                theme.global.highlightColor?.let {
                    try {
                        // If parsing fails, the exception is swallowed and the previously saved
                        // color stays in place.
                        sharedPreferences.edit { putInt(PREFS_HIGHLIGHT_COLOR, it.toInt()) }
                    } catch (nfe: NumberFormatException) {
                        // ignore invalid color values
                    }
                }
                // get/set splash
                theme.global.splashScreenImage
                    ?.ifEmpty { null }
                    ?.let { server ->
                        val local = sharedPreferences.getString(PREFS_LAST_SPLASH, null)
                        // Example: the server sends b.png while the last download was a.png, so
                        // the remote URL is published now and downloaded in the background. If the
                        // URL matches and a local URI exists, the saved file is published instead.
                        // An empty string became null above and goes to the clearing branch.
                        if (server != local || sharedPreferences.getString(PREFS_LOCAL_SPLASH, null) == null) {
                            // load from url only if setting is different or we don't have an image
                            _splashImage.value = Resource.Success(server)
                            // Launched separately so returning the settings is not delayed by the
                            // download.
                            applicationScope.launch {
                                saveSplashScreen(server)
                            }
                        } else {
                            Log.d(TAG, "Already saved splash image $server")
                            _splashImage.value =
                                Resource.Success(
                                    sharedPreferences.getString(
                                        PREFS_LOCAL_SPLASH,
                                        null
                                    ) ?: ASSET_SPLASH
                                )
                        }
                    } ?: run {
                    Log.d(TAG, "empty splashScreenImage clearing local")
                    // Removing both keys makes the next non-empty URL download even if it matches
                    // an earlier one.
                    sharedPreferences.edit {
                        remove(PREFS_LAST_SPLASH)
                        remove(PREFS_LOCAL_SPLASH)
                    }
                    _splashImage.value =
                        Resource.Success(ASSET_SPLASH)
                }
            }
        }
        return apiSettings
    }

    /**
     * Returns the same flow whether or not a load starts; callers observe the update. Example:
     * loaded at T and called at T+31 min, so a reload starts. A successful load that filtered out
     * every drawer leaves the list empty, so each call reloads.
     */
    fun getHomeDrawers(): StateFlow<List<Drawer>> {
        if (_homeDrawerState.value !is Status.Loading &&
            (_homeDrawers.value.isEmpty() ||
                    homeDrawerTimestamp + MAX_AGE < System.currentTimeMillis())
        ) {
            applicationScope.launch {
                loadHomeDrawers()
            }
        }
        return _homeDrawers
    }

    suspend fun loadHomeDrawers() {
        Log.d(TAG, "loadHomeDrawers: ${_homeDrawerState.value}")
        // A second caller returns at once while a load is running, even though this method is
        // public.
        if (_homeDrawerState.value is Status.Loading) return
        _homeDrawerState.value = Status.Loading

        when (val networkResponse =
            withContext(Dispatchers.IO) { apiService.getHomeDrawers() }) {
            is NetworkResponse.Success -> {
                Log.d(TAG, "loadHomeDrawers: got drawers")
                // Waits until the first app config load has finished before publishing drawers. If
                // it failed or returned no data, a warning is logged and processing continues.
                appConfigLoaded.firstOrNull { it }
                _appConfig.value.takeIf {
                    it is NetworkResponse.Success && it.data != null
                } ?: SentryLogcatAdapter.w(TAG, "Error while waiting for app config settings.")
                Log.d(TAG, "loadHomeDrawers: got app config")

                // The timestamp is set only on success, so after an error a stale or empty list
                // makes the next getHomeDrawers retry.
                homeDrawerTimestamp = System.currentTimeMillis()
                _homeDrawers.value = manageHomeDrawers(networkResponse.data)
                _homeDrawerState.value = Status.Success
            }
            else -> {
                Log.d(TAG, "Error loading home drawers: $networkResponse")
                // The previous drawer list stays published, with only the state flag changed.
                _homeDrawerState.value = Status.Error()
            }
        }
    }

    /**
     * mapNotNull keeps the server order and drops entries. Each Rewards drawer calls the loader
     * once, in sequence, so its time adds to the load.
     */
    private suspend fun manageHomeDrawers(drawers: List<Drawer>): List<Drawer> {
        return drawers.mapNotNull {
            when (it) {
                is Drawer.Rewards -> {
                    if (rewardDrawerLoader?.invoke(it.data.showFeaturedOnly, it.data.rewardTypes).isNullOrEmpty()) {
                        // no rewards to show
                        null
                    } else {
                        it
                    }
                }
                is Drawer.NowPlayingPodcast -> {
                    if (it.data.objects.isEmpty()) {
                        // no programs available
                        null
                    } else {
                        it
                    }
                }
                is Drawer.Unknown -> {
                    // leave out unknown drawers
                    null
                }
                else -> {
                    it
                }
            }
        }
    }

    fun getSoundbar(): StateFlow<Resource<Soundbar?>> {
        // Unlike the drawers, only age is checked; an empty result does not force a reload.
        if (_soundbar.value !is Resource.Loading && soundbarTimestamp + MAX_AGE < System.currentTimeMillis())
            loadSoundbar()
        return soundbar
    }

    /**
     * Skips both checks, so it can start a second request while one is still running.
     */
    fun reloadSoundbar() {
        loadSoundbar()
    }

    private fun loadSoundbar() {
        Log.d(TAG, "loadSoundbar")
        // Loading keeps the old data so the UI can keep showing the previous soundbar.
        _soundbar.update { Resource.Loading(it.data) }
        applicationScope.launch {
            when (val response = apiService.getSoundbar()) {
                is NetworkResponse.Success -> {
                    Log.d(TAG, "loadSoundbar: got soundbar")
                    // Set only on success; an error keeps the old timestamp, so the next
                    // getSoundbar retries.
                    soundbarTimestamp = System.currentTimeMillis()
                    _soundbar.update { Resource.Success(response.data) }
                }
                else -> {
                    Log.d(TAG, "loadSoundbar: error loading $response")
                    _soundbar.update { Resource.Error(it.data) }
                }
            }
        }
    }

    /**
     * Returns the mutable flow itself, typed as StateFlow.
     */
    fun getFeedbackParts(): StateFlow<Resource<FeedbackParts?>> {
        if (_feedbackParts.value !is Resource.Loading && feedbackLoadTimestamp + MAX_AGE < System.currentTimeMillis())
            loadFeedbackParts()
        return _feedbackParts
    }

    fun reloadFeedbackParts() {
        // force switches to the no-cache endpoint.
        loadFeedbackParts(force = true)
    }

    private fun loadFeedbackParts(force: Boolean = false) {
        Log.d(TAG, "loadFeedbackParts start")
        // Keeps the previous data while loading.
        _feedbackParts.value = Resource.Loading(_feedbackParts.value.data)
        applicationScope.launch {
            when (val networkResponse =
                withContext(Dispatchers.IO) { if (force) apiService.getFeedbackPartsNoCache() else apiService.getFeedbackParts() }) {
                is NetworkResponse.Success -> {
                    feedbackLoadTimestamp = System.currentTimeMillis()
                    _feedbackParts.value = Resource.Success(networkResponse.data)
                }
                is NetworkResponse.ApiError -> {
                    SentryLogcatAdapter.w(TAG, "loadFeedbackParts ApiError $networkResponse")
                    // The server message is passed on only when isUserMessage is true; otherwise
                    // it is null and the UI picks its own text.
                    _feedbackParts.value = Resource.Error(
                        _feedbackParts.value.data,
                        message = networkResponse.message.takeIf { networkResponse.isUserMessage }
                    )
                }
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError -> {
                    SentryLogcatAdapter.w(TAG, "loadFeedbackParts error $networkResponse")
                    _feedbackParts.value = Resource.Error(_feedbackParts.value.data)
                }
            }
            Log.d(TAG, "loadFeedbackParts end")
        }
    }

    /**
     * On success with data, the cookie interceptor gets the listener account cookie name for later
     * requests; the domain is only logged.
     */
    private suspend fun getAppConfigInternal(): NetworkResponse<AppConfig> {
        val networkResponse = hllService.getAppConfig()
        Log.d(TAG, "getAppConfigInternal: $networkResponse")
        if (networkResponse is NetworkResponse.Success && networkResponse.data != null) {
            Log.d(TAG, "set sso cookie name ${networkResponse.data.listenerAccountCookieName} / ${networkResponse.data.listenerAccountCookieDomain}")
            cookieAuthInterceptor.cookieName = networkResponse.data.listenerAccountCookieName
        }
        return networkResponse
    }

    /**
     * True for 30 minutes after it was set true. Example: set at T, read at T+10 min gives T+30 >
     * T+10, so true; at T+31 it is false. Setting false removes the key, so the default 0 makes it
     * false.
     */
    var isSplashShown: Boolean
        get() = sharedPreferences.getLong(PREFS_SPLASH, 0L) +
            SPLASH_TIMEOUT >
            System.currentTimeMillis()
        set(value) {
            sharedPreferences.edit {
                if (value) {
                    putLong(PREFS_SPLASH, System.currentTimeMillis())
                } else {
                    remove(PREFS_SPLASH)
                }
            }
        }

    /**
     * Errors are only logged and the preferences stay unchanged, so the next settings load sees a
     * URL mismatch and tries again.
     */
    private suspend fun saveSplashScreen(splashScreenImage: String) {
        Log.d(TAG, "saveSplashScreen $splashScreenImage")
        when (val networkResponse=apiService.downloadFile(splashScreenImage)) {
            is NetworkResponse.ApiError -> Log.d(TAG, "Error downloading splash image $networkResponse")
            is NetworkResponse.NetworkError -> Log.d(TAG, "Network error downloading splash image $networkResponse")
            is NetworkResponse.UnknownError -> Log.d(TAG, "Unknown error downloading splash image $networkResponse")
            is NetworkResponse.Success -> {
                withContext(Dispatchers.IO) {
                    saveSplashFile(networkResponse, splashScreenImage)
                }
            }
        }
    }

    /**
     * PREFS_LAST_SPLASH is written only after the whole file is written, so a failed write leaves
     * the old URL and a later settings load retries.
     */
    private fun saveSplashFile(networkResponse: NetworkResponse.Success<ResponseBody>, splashScreenImage: String) {
        try {
            networkResponse.data.source().use { input ->
                if (!splashPath.exists() && !splashPath.mkdirs()) {
                    throw IOException("Unable to make splash image directory")
                }
                // Example: a URL whose path ends in /img/spring.png is saved as spring.png; a URL
                // with no path uses LOCAL_SPLASH_DEFAULT.
                val fileName = Uri.parse(splashScreenImage).lastPathSegment
                    ?: LOCAL_SPLASH_DEFAULT
                val output = File(splashPath, fileName)
                // Deleted first so the sink writes a fresh file instead of failing on an
                // undeletable one.
                if (output.exists() && !output.delete()) {
                    throw IOException("Unable to overwrite splash image file $output")
                }
                // Output stream
                output.sink().buffer().use { sink ->
                    // Read and write
                    sink.writeAll(input)
                }
                Log.d(TAG, "splash image saved to $output")
                sharedPreferences.edit {
                    putString(PREFS_LAST_SPLASH, splashScreenImage)
                }
                // The stored URI comes only from File.toUri below, so it has the file scheme that
                // toFile accepts.
                val newUri = output.toUri()
                var oldUri: Uri? = null
                sharedPreferences.getString(PREFS_LOCAL_SPLASH, null)?.let {
                    oldUri = Uri.parse(it)
                }
                // If the name matches the old file, it is the file just written, so nothing is
                // deleted. Example: old a.png, new b.png deletes a.png and stores b.png's URI.
                if (newUri != oldUri) {
                    oldUri?.toFile()?.delete()
                    sharedPreferences.edit {
                        putString(PREFS_LOCAL_SPLASH, newUri.toString())
                    }
                }
            }
        } catch (e: IOException) {
            // An IOException from the directory, delete or copy steps ends up here and leaves the
            // preferences as they were.
            SentryLogcatAdapter.w(TAG, "Failed to save splash image from $splashScreenImage", e)
        }
    }

    /**
     * Kept in memory only, so it restarts at 0 with each new process and the first check after
     * launch returns true.
     */
    private var tempSamsung = 0L
    private fun isTempSamsung(): Boolean {
        // Example: 0 + 18,000,000 < now gives true and stores now; a check one hour later gives
        // false until five hours have passed.
        if (tempSamsung + SAMSUNG_TIMEOUT < System.currentTimeMillis()) {
            tempSamsung = System.currentTimeMillis()
            return true
        }
        return false
    }

    /**
     * MAX_AGE and SPLASH_TIMEOUT are both 1,800,000 ms (30 minutes), and SAMSUNG_TIMEOUT is
     * 18,000,000 ms. getSavedHighlightColor reads the preferences directly and returns Color.BLACK
     * when no color was ever saved.
     */
    companion object {
        /**
         * Name of the preferences file
         */
        private const val PREFS_NAME = "appconfigprefs"

        /**
         * Key for pref storing the highlight color from the backend settings
         */
        private const val PREFS_HIGHLIGHT_COLOR = "highlightcolor"

        /**
         * Key for pref to store last popup timestamp
         */
        private const val PREFS_POPUP = "popup"

        /**
         * Key for pref to store skipping optional update
         */
        private const val PREFS_SKIP_OPTIONAL_UPDATE = "skipupdate"

        /**
         * Key for pref to store if Samsung message shown
         */
        private const val PREFS_SAM_SHOW = "samshow"

        /**
         * Key to couple with timestamp that holds time last shown
         */
        private const val PREFS_SPLASH = "splash"

        /**
         * default asset URI for built-in default splash screen
         */
        private const val ASSET_SPLASH = "file:///android_asset/splash.png"

        /**
         * Store URL of the last downloaded splash image
         */
        private const val PREFS_LAST_SPLASH = "lastsplash"

        /**
         * Store URI of last downloaded splash image
         */
        private const val PREFS_LOCAL_SPLASH = "localsplash"

        /**
         * Default filename for splash images
         */
        private const val LOCAL_SPLASH_DEFAULT = "splash.png"

        /**
         * This is the directory inside getExternalFilesDir() to store downloaded splash images
         */
        private const val SPLASH_PATH = "splash"

        /**
         * Maximum age for a Repository to be before it is refreshed
         */
        private const val MAX_AGE = 1000 * 60 * 30L

        /**
         * Maximum age for a splash screen to be before it is shown again on coming back to app
         */
        private const val SPLASH_TIMEOUT = 1000 * 60 * 30L

        /**
         * 5 hours
         */
        private const val SAMSUNG_TIMEOUT = 1000 * 60 * 60 * 5L

        /**
         * Get the stored copy of the highlight color in a synchronous manner.
         */
        fun getSavedHighlightColor(context: Context) =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(PREFS_HIGHLIGHT_COLOR, Color.BLACK)

    }
}
