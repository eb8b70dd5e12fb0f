/*
 * Builds the same OkHttp client, ApiService and HllService that AppModule gives the app, wiring
 * the offline cache, user agent, custom header and authentication interceptors by hand. They run
 * against the Backend server started in setUp. The tests check JSON decoding, sign-in errors, that
 * calls needing the listener depend on the AuthenticationInterceptor's SsoTokenProvider, and that
 * the client answers from its disk cache once Robolectric's connectivity shadow reports no
 * network. The interceptor is kept in a field so a test can set its provider after setup.
 */
package com.quavaren.hubbard.services

import android.content.Context
import android.net.ConnectivityManager as AndroidConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.manager.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The network layer as AppModule builds it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkTest {
    private lateinit var context: Context
    private lateinit var authentication: AuthenticationInterceptor
    private lateinit var serviceClient: OkHttpClient
    private lateinit var apiService: ApiService
    private lateinit var hllService: HllService

    @Before
    fun setUp() {
        // The server must be running before any call below is made.
        Backend.start()
        context = RuntimeEnvironment.getApplication()
        // Starts the device online, so the first requests go to the network and fill the cache.
        TestGraph.online(context)
        val moshi = AppModule.provideMoshi()
        val converter = AppModule.provideMoshiConverterFactory(moshi)
        authentication = AuthenticationInterceptor()
        // The base client carries the HTTP cache. OfflineCacheInterceptor reads the app's own
        // ConnectivityManager, which observes on an unconfined scope, so a change to the platform
        // connectivity shadow is seen without a dispatcher to run.
        serviceClient = AppModule.provideServiceOkHttpClient(
            AppModule.provideBaseOkHttpClient(AppModule.provideOkHttpCache(context)),
            OfflineCacheInterceptor(ConnectivityManager(context, CoroutineScope(Dispatchers.Unconfined))),
            AppModule.provideUserAgent(context),
            CustomHeaderInterceptor(),
            authentication
        )
        apiService = AppModule.provideApiService(serviceClient, converter, BasicAuthInterceptor(), CookieAuthInterceptor())
        hllService = AppModule.provideHllService(serviceClient, converter, HllService.HllErrorParser(moshi))
    }

    @Test
    fun contentIsDecodedIntoTheAppsClasses() = runBlocking<Unit> {
        // Each call returns a NetworkResponse; the casts throw if it is anything but Success.
        val drawers = (apiService.getHomeDrawers() as NetworkResponse.Success).data
        assertTrue(drawers.any { it is Drawer.NowPlaying })
        val settings = (apiService.getSettings() as NetworkResponse.Success).data
        assertEquals("menu", settings.navigation.topLeft)
        val config = (hllService.getAppConfig() as NetworkResponse.Success).data
        assertEquals("WHUB", config.stationName)
    }

    @Test
    fun signInWithAGoodAndAWrongPassword() = runBlocking<Unit> {
        val wrong = hllService.signInWithEmail(HllService.SignInEmailParameters("listener@example.com", "nope"), null)
        // A wrong password must come back as an ApiError flagged as a message for the user,
        // carrying the server's text.
        wrong as NetworkResponse.ApiError
        assertTrue(wrong.isUserMessage)
        assertEquals("Incorrect email or password.", wrong.message)

        val good = hllService.signInWithEmail(HllService.SignInEmailParameters("listener@example.com", "hubbard123"), null)
        assertEquals("listener@example.com", (good as NetworkResponse.Success).data.user!!.email)
    }

    @Test
    fun callsThatNeedTheListenerCarryTheirTokenOrAreNotSent() = runBlocking<Unit> {
        hllService.signOut()
        // After sign-out, with no token provider set, the account call comes back as NetworkError.
        assertTrue(hllService.getAccountInfo() is NetworkResponse.NetworkError)

        hllService.signInWithEmail(HllService.SignInEmailParameters("listener@example.com", "hubbard123"), null)
        // The provider fetches the SSO token through the same service, which works only after the
        // sign-in above. The next account call must then succeed.
        authentication.ssoTokenProvider = object : AuthenticationInterceptor.SsoTokenProvider {
            override suspend fun getSsoToken(): String? =
                (hllService.getSsoToken() as? NetworkResponse.Success)?.data?.token
        }
        assertTrue(hllService.getAccountInfo() is NetworkResponse.Success)
    }

    @Test
    fun offlineRequestsAreAnsweredFromTheCache() {
        // The first request reaches the network (networkResponse is set) and leaves a copy in the
        // cache.
        val request = Request.Builder().url("${Backend.url}wp-json/wp/v2/app/home").build()
        serviceClient.newCall(request).execute().use { online ->
            assertNotNull(online.networkResponse)
        }
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as AndroidConnectivityManager
        // Both shadows are changed so that every way of checking connectivity reports offline.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        serviceClient.newCall(request).execute().use { offline ->
            assertEquals(200, offline.code)
            // Offline, the same request must be answered with 200 from the cache alone, never
            // touching the network.
            assertNull(offline.networkResponse)
            assertNotNull(offline.cacheResponse)
        }
    }
}
