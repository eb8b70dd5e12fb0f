/*
 * Replaces a marker header with a Basic Authorization header, or adds an optional stage credential
 * to unmarked requests.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.widget.charsequence.asBase64

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class BasicAuthInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request()) {
        val newRequest = when {
            // Any value of the marker selects this branch, and the marker is dropped before the
            // request is sent.
            header(HEADER) != null -> {
                if (header(HEADER) != null) newBuilder().removeHeader(HEADER).addHeader("Authorization", authorization).build() else null
            }
            // If stageAuth is null, the when yields null and the original request proceeds
            // unchanged.
            stageAuth != null -> {
                stageAuth?.let { newBuilder().addHeader("Authorization", it).build() }
            }
            else -> null
        } ?: this

        chain.proceed(newRequest)
    }

    /**
     * Computed once on first use and shared by all marked requests.
     */
    private val authorization by lazy {
        "Basic ${"YOUR_CONSUMER_KEY:YOUR_CONSUMER_SECRET".asBase64()}"
    }

    private val stageAuth by lazy {
        "".takeIf { it.isNotEmpty() }?.let { "Basic ${it.asBase64()}" }
    }

    companion object {
        private const val HEADER_REQUIRED_VALUE = "yes"
        private const val HEADER = "x-hbi-basic-authentication-required"
        const val HEADER_REQUIRED = "$HEADER: $HEADER_REQUIRED_VALUE"
    }
}
