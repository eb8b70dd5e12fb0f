/*
 * An OkHttp interceptor: when ConnectivityManager reports no network, it rewrites the request's
 * cache control to accept stale cached responses. When connected, it passes the request through
 * unchanged.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.manager.ConnectivityManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OfflineCacheInterceptor @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // When offline, accept cached responses up to a year old.
        if (!connectivityManager.isNetworkConnected()) {
            val cacheControl = CacheControl.Builder()
                .maxStale(365, TimeUnit.DAYS)
                .build()

            // cacheControl replaces any Cache-Control header the request already had.
            request = request.newBuilder()
                .cacheControl(cacheControl)
                .build()
        }
        return chain.proceed(request)
    }
}
