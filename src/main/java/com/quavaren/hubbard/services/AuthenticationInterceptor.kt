package com.quavaren.hubbard.services

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Add authentication header for a [Request] in accordance with being marked by the
 * retrofit service with one of the following:
 *
 * ```
 * @Headers([HEADER_USER_REQUIRED]) <-- required -> add header if user is signed in, fail if not
 * @Headers([HEADER_USER_OPTIONAL]) <-- optional -> add header if user is signed in, no fail if not
 * ```
 *
 * The header added is:
 *
 * `Authorization: Bearer <SSO token>`
 *
 * Headers with [HEADER_USER_*] will be removed before the request leaves the device.
 * An operation marked with [HEADER_USER_REQUIRED] will throw an IOException if the user is not signed in.
 */
@Singleton
class AuthenticationInterceptor @Inject constructor() : Interceptor {

    /**
     * Stays null until assigned; while it is null every request is treated as signed out, so
     * required requests fail and optional ones go out without a token.
     */
    var ssoTokenProvider: SsoTokenProvider? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authHeader = request.header(HEADER)
        // Any other value, or no marker header at all, falls through to the else branch, which
        // only strips the marker and adds no token.
        val newRequest = if (authHeader == HEADER_REQUIRED_VALUE || authHeader == HEADER_OPTIONAL_VALUE) {
            applyAuthState(request, authHeader == HEADER_REQUIRED_VALUE)
        } else {
            request.newBuilder().removeHeader(HEADER).build()
        }
        return chain.proceed(newRequest)
    }

    private fun applyAuthState(request: Request, required: Boolean): Request {
        // Blocks the OkHttp thread until the provider returns, so getSsoToken must not wait on a
        // network call that passes through this same interceptor.
        val oktaId = runBlocking { ssoTokenProvider?.getSsoToken() }
        return if (oktaId != null) {
            request.newBuilder().removeHeader(HEADER).addHeader("Authorization", "Bearer $oktaId").build()
        } else if (required) {
            // Throwing IOException makes OkHttp report a failed call instead of sending a request
            // the server would reject.
            throw IOException("Missing required authorization token for ${request.url}")
        } else {
            request.newBuilder().removeHeader(HEADER).build()
        }
    }

    interface SsoTokenProvider {
        suspend fun getSsoToken(): String?
    }

    companion object {
        private const val HEADER_OPTIONAL_VALUE = "optional"
        private const val HEADER_REQUIRED_VALUE = "required"
        private const val HEADER = "x-hbi-user-authentication-required"
        const val HEADER_USER_OPTIONAL = "$HEADER: $HEADER_OPTIONAL_VALUE"
        const val HEADER_USER_REQUIRED = "$HEADER: $HEADER_REQUIRED_VALUE"
    }
}
