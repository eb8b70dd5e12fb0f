/*
 * Stand-in for the maker's media library (com.quavaren.media), which is not published anywhere this
 * build can reach. The application implements this to hand the media service its user agent, HTTP
 * client and a logger for exceptions the service handles itself.
 */
package com.quavaren.media.companion

import okhttp3.OkHttpClient

interface MediaFeatureProvider {
    fun provideUserAgent(): String

    /** Part of the library's contract; this stand-in loads media with ExoPlayer's own HTTP stack. */
    fun provideOkHttpClient(): OkHttpClient

    fun provideMediaLogger(): MediaLogger

    interface MediaLogger {
        fun onHandledException(exception: Exception)
    }
}
