/*
 * For requests marked with HEADER_USE_COOKIE_AUTH, fetches the SSO token, stores it as a cookie in
 * the process-wide CookieManager and adds a Bearer header. The marker is stripped from every
 * request. Both fields must be set before marked requests run, or those requests go out without
 * credentials.
 */
package com.quavaren.hubbard.services

import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpCookie
import java.net.URI

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class CookieAuthInterceptor @Inject constructor() : Interceptor {

    var ssoTokenProvider: AuthenticationInterceptor.SsoTokenProvider? = null
    var cookieName: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authHeader = request.header(HEADER)
        // Only the exact HEADER_USE_VALUE counts; any other value is stripped just like an
        // unmarked request.
        val newRequest = if (authHeader == HEADER_USE_VALUE) {
            applyAuthState(request)
        } else {
            request.newBuilder().removeHeader(HEADER).build()
        }
        return chain.proceed(newRequest)
    }

    private fun applyAuthState(request: Request): Request {
        val cookieName = cookieName ?: return request.newBuilder().removeHeader(HEADER).build()
        // Blocks the OkHttp calling thread until the provider returns; a null provider yields a
        // null token.
        val oktaId = runBlocking { ssoTokenProvider?.getSsoToken() }

        val newRequest = if (oktaId != null) {
            // The cookie write is skipped when the default handler is unset or is not a
            // CookieManager.
            val manager = CookieHandler.getDefault() as? CookieManager
            manager?.cookieStore?.let {
                val cookie = HttpCookie(cookieName, oktaId).apply {
                    path = "/"
                    version = 0
                    domain = "www.station.example"
                }
                it.add(URI("http://www.station.example"), cookie)
            }

            // An existing Authorization header is kept rather than overwritten.
            request.newBuilder()
                .removeHeader(HEADER)
                .header("Cache-Control", "no-cache")
                .let { if (request.header("Authorization") == null) it.header("Authorization", "Bearer $oktaId") else it }
                .build()
        } else {
            null
        }

        return newRequest ?: request.newBuilder().removeHeader(HEADER).build()
    }

    companion object {
        private const val HEADER_USE_VALUE = "yes"
        private const val HEADER = "x-hbi-use-cookie-auth"
        const val HEADER_USE_COOKIE_AUTH = "$HEADER: $HEADER_USE_VALUE"
    }
}
