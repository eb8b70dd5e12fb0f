/*
 * Wires the app's networking, JSON, storage and shared state for the singleton component. One
 * Moshi feeds a Retrofit converter. A base OkHttpClient with an on-disk cache and the process
 * cookie store is extended with the service interceptors, and that client backs both Retrofit
 * services, each rooted at a path under the backend address read from a system property. Alongside
 * these it supplies resource strings by name, process-wide MutableStateFlows that unrelated
 * classes share by injecting the same qualifier, an application coroutine scope and the two Room
 * databases.
 */
package com.quavaren.hubbard.di

import android.content.Context
import android.os.Build
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.CustomJsonAdapterFactory
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.HllEnvelope
import com.quavaren.hubbard.data.hll.HllEnvelopeConverterFactory
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.PusherEventData
import com.quavaren.hubbard.repository.AlarmDatabase
import com.quavaren.hubbard.repository.PodcastDatabase
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.AuthenticationInterceptor
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.CookieAuthInterceptor
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponseCallAdapterFactory
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import com.quavaren.hubbard.widget.okhttp.buildFinal
import com.squareup.moshi.Moshi
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Cache
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The setting that points the app at its backend: the system property hubbard.backend.url,
     * else this machine's stand-in. The site's API lives under wp-json/, the listener API under hll/.
     */
    const val BACKEND_URL_PROPERTY = "hubbard.backend.url"
    private const val DEFAULT_BACKEND_URL = "http://localhost:8787/"
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most OkHttp keeps in the http cache directory
     * before evicting entries.
     */
    private const val HTTP_CACHE_SIZE = 10L * 1024L * 1024L

    /**
     * The property is read on every access, not once. A value without a trailing slash gets one,
     * since Retrofit rejects a base URL not ending in "/". The slash also makes wp-json/ or hll/
     * join as a new path segment.
     */
    private val backendUrl: String
        get() = (System.getProperty(BACKEND_URL_PROPERTY) ?: DEFAULT_BACKEND_URL).let {
            if (it.endsWith("/")) it else "$it/"
        }

    /**
     * The one Moshi of the app: the qualifier and Reward adapters, the home drawers, feedback items
     * and now-playing events by their "type", and the HLL envelope.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(CustomJsonAdapterFactory())
        .add(Drawer.jsonAdapterFactory())
        .add(FeedbackItem.jsonAdapterFactory())
        .add(PusherEventData.jsonAdapterFactory())
        .add(HllEnvelope.jsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    @Provides
    @Singleton
    fun provideOkHttpCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "http"), HTTP_CACHE_SIZE)

    /**
     * Shares the process's cookie store (HubbardApplication installs it), which holds the
     * listener's session.
     */
    @Provides
    @Singleton
    @Named("baseOkHttpClient")
    fun provideBaseOkHttpClient(cache: Cache): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .cookieJar(JavaNetCookieJar(CookieHandler.getDefault()
            ?: CookieManager(null, CookiePolicy.ACCEPT_ALL).also { CookieHandler.setDefault(it) }))
        .buildFinal()

    /**
     * Interceptors run in the order added. The offline cache interceptor sees each request first.
     * The User-Agent header is then set, replacing any earlier value, and the custom and
     * authentication headers follow. The BASIC logger runs last, so it records the request line
     * and response status after all earlier interceptors have acted.
     */
    @Provides
    @Singleton
    @Named("serviceOkHttpClient")
    fun provideServiceOkHttpClient(
        @Named("baseOkHttpClient") baseOkHttpClient: OkHttpClient,
        offlineCacheInterceptor: OfflineCacheInterceptor,
        @Named("userAgent") userAgent: String,
        customHeaderInterceptor: CustomHeaderInterceptor,
        authenticationInterceptor: AuthenticationInterceptor
    ): OkHttpClient = baseOkHttpClient.newBuilder()
        .addInterceptor(offlineCacheInterceptor)
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
        }
        .addInterceptor(customHeaderInterceptor)
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .buildFinal()

    /**
     * newBuilder keeps the service client's interceptors, cache and connection pool, so image
     * requests carry the same headers and share connections.
     */
    @Provides
    @Singleton
    @Named("imageOkHttpClient")
    fun provideImageOkHttpClient(@Named("serviceOkHttpClient") serviceOkHttpClient: OkHttpClient): OkHttpClient =
        serviceOkHttpClient.newBuilder().buildFinal()

    /**
     * The basic-auth and cookie-auth interceptors are appended to a copy of the service client.
     * They therefore run after its logger and apply only to this service; the hll/ service does
     * not get them.
     */
    @Provides
    @Singleton
    fun provideApiService(
        @Named("serviceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        basicAuthInterceptor: BasicAuthInterceptor,
        cookieAuthInterceptor: CookieAuthInterceptor
    ): ApiService = Retrofit.Builder()
        .baseUrl("${backendUrl}wp-json/")
        .client(okHttpClient.newBuilder()
            .addInterceptor(basicAuthInterceptor)
            .addInterceptor(cookieAuthInterceptor)
            .buildFinal())
        .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
        .addConverterFactory(moshiConverterFactory)
        .build()
        .create(ApiService::class.java)

    /**
     * Retrofit uses the first converter factory that can handle a type, so
     * HllEnvelopeConverterFactory sees each body type before Moshi. The call adapter factory here
     * is given hllErrorParser, unlike the one in provideApiService.
     */
    @Provides
    @Singleton
    fun provideHllService(
        @Named("serviceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        hllErrorParser: HllService.HllErrorParser
    ): HllService = Retrofit.Builder()
        .baseUrl("${backendUrl}hll/")
        .client(okHttpClient)
        .addCallAdapterFactory(NetworkResponseCallAdapterFactory(hllErrorParser))
        .addConverterFactory(HllEnvelopeConverterFactory())
        .addConverterFactory(moshiConverterFactory)
        .build()
        .create(HllService::class.java)

    /**
     * e.g. "Hubbard/2.2.14 (Android 15; Pixel 8)".
     */
    @Provides
    @Named("userAgent")
    fun provideUserAgent(@ApplicationContext context: Context): String =
        "${context.getString(R.string.user_agent_name)}/${versionName(context)} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    /**
     * Fills the format with the version name, which is empty if the package has none, and with the
     * integer version code.
     */
    @Provides
    @Named("fullAppVersionString")
    fun provideFullAppVersionString(@ApplicationContext context: Context): String =
        context.getString(R.string.full_app_version_format, versionName(context), versionCode(context))

    /**
     * Like the other string providers this one is unscoped, so each injection reads the resource
     * again in the current locale.
     */
    @Provides
    @Named("helpEmailFormat")
    fun provideHelpEmailFormat(@ApplicationContext context: Context): String = context.getString(R.string.help_email_format)

    @Provides
    @Named("defaultRequiredUpdateMessage")
    fun provideDefaultRequiredUpdateMessage(@ApplicationContext context: Context): String =
        context.getString(R.string.default_required_update_message)

    @Provides
    @Named("defaultOptionalUpdateMessage")
    fun provideDefaultOptionalUpdateMessage(@ApplicationContext context: Context): String =
        context.getString(R.string.default_optional_update_message)

    /**
     * The package name is the format argument, so the link points at this installation's package.
     */
    @Provides
    @Named("defaultStoreLink")
    fun provideDefaultStoreLink(@ApplicationContext context: Context): String =
        context.getString(R.string.default_store_link, context.packageName)

    @Provides
    @Named("deleteAccountMatch")
    fun provideDeleteAccountMatch(@ApplicationContext context: Context): String = context.getString(R.string.delete_account_match)

    @Provides
    @Named("playerCardTitle")
    fun providePlayerCardTitle(@ApplicationContext context: Context): String = context.getString(R.string.player_card_title)

    @Provides
    @Named("registerCta")
    fun provideRegisterCta(@ApplicationContext context: Context): String = context.getString(R.string.register_cta)

    @Provides
    @Named("registerTitle")
    fun provideRegisterTitle(@ApplicationContext context: Context): String = context.getString(R.string.register_title)

    @Provides
    @Named("rewardsExclusiveBadge")
    fun provideRewardsExclusiveBadge(@ApplicationContext context: Context): String = context.getString(R.string.rewards_exclusive_badge)

    @Provides
    @Named("rewardsExclusiveDescription")
    fun provideRewardsExclusiveDescription(@ApplicationContext context: Context): String =
        context.getString(R.string.rewards_exclusive_description)

    @Provides
    @Named("rewardsExclusiveLabel")
    fun provideRewardsExclusiveLable(@ApplicationContext context: Context): String = context.getString(R.string.rewards_exclusive_label)

    @Provides
    @Named("rewardsSubtitle")
    fun provideRewardsSubtitle(@ApplicationContext context: Context): String = context.getString(R.string.rewards_subtitle)

    @Provides
    @Named("rewardsTitle")
    fun provideRewardsTitle(@ApplicationContext context: Context): String = context.getString(R.string.rewards_title)

    @Provides
    @Named("soundbarTitle")
    fun provideSoundbarTitle(@ApplicationContext context: Context): String = context.getString(R.string.soundbar_title)

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other children. Work
     * runs on Dispatchers.Default unless a launch names another dispatcher.
     */
    @Provides
    @Singleton
    @Named("ApplicationScope")
    fun provideApplicationCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The latest ping answer; until the first ping, no uuid, no notifications and zero stats.
     */
    @Provides
    @Singleton
    @Named("pingResponse")
    fun providePingResponse(): MutableStateFlow<PingResponse> =
        MutableStateFlow(PingResponse(null, null, ListeningStats(0, 0, 0, 0)))

    /**
     * What runs once the Samsung popup is dismissed (HomeViewModel/TimelineViewModel set it, the popup runs it).
     */
    @Provides
    @Singleton
    @Named("samsungDismissRunnable")
    fun provideSamsungDismissRunnable(): MutableStateFlow<Runnable?> = MutableStateFlow(null)

    /**
     * Starts false; as a singleton, the same flow reaches every class that injects this name.
     */
    @Provides
    @Singleton
    @Named("mainActivityRunning")
    fun provideMainActivityRunning(): MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts with all four counts at zero, like the stats inside the initial ping response, but it
     * is a separate flow.
     */
    @Provides
    @Singleton
    @Named("listeningStatsUpdate")
    fun provideListeningStatsUpdate(): MutableStateFlow<ListeningStats> = MutableStateFlow(ListeningStats(0, 0, 0, 0))

    /**
     * Where migrations overlap, Room takes the one that jumps furthest toward the target version.
     * For example, from version 1 it prefers MIGRATION_1_3 over MIGRATION_1_2.
     */
    @Provides
    @Singleton
    fun providePodcastDatabase(@ApplicationContext context: Context): PodcastDatabase =
        Room.databaseBuilder(context, PodcastDatabase::class.java, "podcasts")
            .addMigrations(
                PodcastDatabase.MIGRATION_1_2, PodcastDatabase.MIGRATION_1_3, PodcastDatabase.MIGRATION_2_3,
                PodcastDatabase.MIGRATION_3_4, PodcastDatabase.MIGRATION_3_5, PodcastDatabase.MIGRATION_4_5
            )
            .build()

    @Provides
    @Singleton
    fun provideAlarmDatabase(@ApplicationContext context: Context): AlarmDatabase =
        Room.databaseBuilder(context, AlarmDatabase::class.java, "alarms").build()

    /**
     * The podcast row that lists the downloaded episodes.
     */
    @Provides
    @Named("downloadsPodcast")
    fun provideDownloadsPodcast(@ApplicationContext context: Context): PodcastItem =
        PodcastItem.getDownloadItem(context.getString(R.string.downloads_title), context.packageName, R.drawable.ic_downloads)

    /**
     * orEmpty turns a null versionName into an empty string, so the user agent then shows nothing
     * between the slash and the parenthesis.
     */
    private fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /**
     * Reads the int versionCode, which the platform deprecated in favour of a long one; the
     * suppression silences that warning.
     */
    @Suppress("DEPRECATION")
    private fun versionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
