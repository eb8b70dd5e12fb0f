/*
 * Builds the app's singletons by hand in dependency order, calling AppModule's provider functions
 * where they exist and constructors elsewhere. The init block is declared first, so it runs before
 * the property initializers. That puts the backend URLs, key store, device id and network in place
 * before any provider or repository reads them. online() can also be called on its own, as
 * Device.launch does.
 */
package com.quavaren.hubbard

import android.content.Context
import android.net.ConnectivityManager as AndroidConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AlarmRepository
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ArtistRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.repository.VideoRepository
import com.quavaren.hubbard.services.AuthenticationInterceptor
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.CookieAuthInterceptor
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.OfflineCacheInterceptor

/**
 * The app's singletons joined as its Hilt component joins them (AppModule's providers and the
 * classes' own constructors), against the backend stand-in.
 */
class TestGraph(context: Context) {
    init {
        Backend.start()
        AndroidKeyStore.install()
        // A device always has its id; Robolectric's starts empty.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        online(context)
    }

    companion object {
        /**
         * The device's active network reaches the internet (Robolectric's has no capabilities).
         */
        fun online(context: Context) {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as AndroidConnectivityManager
            // A fresh capabilities object holding only the internet capability, attached to
            // whichever network is active when this is called.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
    }

    /**
     * Each value below is passed to ones declared after it, so moving a line above its
     * dependencies would no longer compile.
     */
    val scope = AppModule.provideApplicationCoroutineScope()
    val moshi = AppModule.provideMoshi()
    private val converter = AppModule.provideMoshiConverterFactory(moshi)
    /**
     * One connectivity manager feeds the offline cache interceptor and the repositories, so they
     * all see the same network state.
     */
    val connectivityManager = ConnectivityManager(context, scope)
    val authenticationInterceptor = AuthenticationInterceptor()
    val cookieAuthInterceptor = CookieAuthInterceptor()
    private val userAgent = AppModule.provideUserAgent(context)
    /**
     * The service client layers the offline cache, user agent, custom headers and authentication
     * interceptor on the base client and its disk cache. The same client is shared by both API
     * services and the podcast repository.
     */
    val serviceClient = AppModule.provideServiceOkHttpClient(
        AppModule.provideBaseOkHttpClient(AppModule.provideOkHttpCache(context)),
        OfflineCacheInterceptor(connectivityManager), userAgent, CustomHeaderInterceptor(), authenticationInterceptor
    )
    /**
     * The API service also gets the basic-auth and cookie interceptors; the cookie one is the same
     * instance that the config and user repositories receive.
     */
    val apiService = AppModule.provideApiService(serviceClient, converter, BasicAuthInterceptor(), cookieAuthInterceptor)
    /**
     * The HLL service receives an HllErrorParser built on the shared Moshi.
     */
    val hllService = AppModule.provideHllService(serviceClient, converter, HllService.HllErrorParser(moshi))
    /**
     * pingResponse and listeningStatsUpdate are each created once and shared by every repository
     * that takes them.
     */
    private val pingResponse = AppModule.providePingResponse()
    private val listeningStatsUpdate = AppModule.provideListeningStatsUpdate()
    val podcastDatabase = AppModule.providePodcastDatabase(context)

    val appConfigRepository = AppConfigRepository(context, apiService, hllService, connectivityManager, cookieAuthInterceptor, scope)
    val mediaRepository = MediaRepository(apiService)
    val artistRepository = ArtistRepository(hllService)
    val podcastRepository = PodcastRepository(context, apiService, podcastDatabase, serviceClient, userAgent, scope)
    val userRepository = UserRepository(
        context, hllService, connectivityManager, appConfigRepository, mediaRepository, podcastRepository, moshi,
        listeningStatsUpdate, scope, authenticationInterceptor, cookieAuthInterceptor
    )
    val rewardRepository = RewardRepository(
        hllService, appConfigRepository, userRepository, pingResponse, scope,
        AppModule.provideRewardsExclusiveLable(context), AppModule.provideRewardsExclusiveBadge(context),
        AppModule.provideRewardsExclusiveDescription(context)
    )
    val notificationRepository = NotificationRepository(context, hllService, userRepository, pingResponse, listeningStatsUpdate)
    val listeningStateRepository = ListeningStateRepository(context)
    val nowPlayingRepository = NowPlayingRepository(hllService, moshi, appConfigRepository, connectivityManager, scope)
    val videoRepository = VideoRepository(apiService)
    val analyticsManager = AnalyticsManager(context, appConfigRepository, scope)
    /**
     * PlayerManager depends on the config, podcast, now-playing and listening-state repositories
     * and the analytics manager, so it comes after all of them.
     */
    val playerManager = PlayerManager(context, appConfigRepository, podcastRepository, nowPlayingRepository,
        listeningStateRepository, analyticsManager, scope)
    val downloadsPodcast = AppModule.provideDownloadsPodcast(context)
    val alarmDatabase = AppModule.provideAlarmDatabase(context)
    /**
     * This is the alarm repository that TestApp injects into both alarm receivers.
     */
    val alarmRepository = AlarmRepository(context, alarmDatabase, scope)
}
