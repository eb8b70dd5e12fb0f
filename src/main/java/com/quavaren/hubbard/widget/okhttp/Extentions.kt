/*
 * Moves the first HttpLoggingInterceptor on an OkHttp builder out of the application interceptors
 * and into the network interceptors, leaving the rest in order; buildFinal does this right before
 * building.
 */
package com.quavaren.hubbard.widget.okhttp

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun OkHttpClient.Builder.reorderLoggingInterceptor() {
    var logging: HttpLoggingInterceptor? = null
    val otherInterceptors = mutableListOf<Interceptor>()

    val interceptors = interceptors()
    interceptors.forEach { interceptor ->
        when {
            // Only the first logging interceptor is moved, and any later ones stay among the
            // application interceptors.
            logging == null && interceptor is HttpLoggingInterceptor -> logging = interceptor
            else -> otherInterceptors.add(interceptor)
        }
    }
    interceptors.clear()

    // Rebuild the list.
    interceptors.addAll(otherInterceptors)
    logging?.also { addNetworkInterceptor(it) }
}

fun OkHttpClient.Builder.buildFinal(): OkHttpClient {
    reorderLoggingInterceptor()
    return build()
}
