/*
 * Hilt-managed application class. It installs a process-wide cookie store and starts Twitter when
 * the user repository enables it, with start-up timing recorded around that work. It also gives
 * the media companion library its service intent, user agent, HTTP client and a logger that sends
 * handled exceptions to Sentry.
 */
package com.quavaren.hubbard

import android.content.Intent
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.media.companion.MediaCompanionApplication
import com.quavaren.media.companion.MediaFeatureProvider
import com.twitter.sdk.android.core.Twitter
import dagger.hilt.android.HiltAndroidApp
import io.sentry.Sentry
import io.sentry.android.core.performance.AppStartMetrics
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

@HiltAndroidApp
class HubbardApplication : Hilt_HubbardApplication(), MediaCompanionApplication, MediaFeatureProvider {

    @Inject @Named("userAgent") lateinit var userAgent: String
    @Inject @Named("baseOkHttpClient") lateinit var okHttpClient: OkHttpClient

    @Inject lateinit var userRepository: UserRepository

    override fun onCreate() {
        AppStartMetrics.onApplicationCreate(this)
        // This is set before super.onCreate, which runs Hilt injection, so anything built during
        // injection already uses this manager, which accepts every cookie.
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
        super.onCreate()
        // userRepository can only be read after super.onCreate has injected it.
        if (userRepository.isTwitterEnabled) {
            Twitter.initialize(this)
        }
        AppStartMetrics.onApplicationPostCreate(this)
    }

    override fun getMediaCompanionIntent(): Intent = Intent(this, HubbardMediaCompanionService::class.java)
    override fun provideUserAgent(): String = userAgent
    override fun provideOkHttpClient(): OkHttpClient = okHttpClient

    override fun provideMediaLogger(): MediaFeatureProvider.MediaLogger = object : MediaFeatureProvider.MediaLogger {
        override fun onHandledException(exception: Exception) {
            Sentry.captureException(exception)
        }
    }
}
