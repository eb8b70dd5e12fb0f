/*
 * Stand-in for the maker's media library (com.quavaren.media), which is not published anywhere this
 * build can reach. A playback failure as the media service reports it: a message, the exception's
 * stack as text lines, and the network as it was when playback failed.
 */
package com.quavaren.media.service

import android.content.Context
import android.net.ConnectivityManager

data class MediaServiceError(
    val message: String,
    val trace: List<String>,
    val networkSnapshot: NetworkSnapshot?,
) {
    data class NetworkSnapshot(val isConnected: Boolean, val networkInfo: String?)

    internal companion object {
        fun from(context: Context, e: Throwable) = MediaServiceError(
            generateSequence(e) { it.cause }.last().let { root -> if (root === e) e.toString() else "${e.message}: $root" },
            generateSequence(e) { it.cause }.take(5).flatMap { t ->
                sequenceOf(t.toString()) + t.stackTrace.take(12).map { "    at $it" }
            }.toList(),
            snapshot(context),
        )

        fun of(context: Context, message: String) = MediaServiceError(message, emptyList(), snapshot(context))

        @Suppress("DEPRECATION")
        private fun snapshot(context: Context): NetworkSnapshot? = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.activeNetworkInfo.let { NetworkSnapshot(it?.isConnected == true, it?.toString()) }
        } catch (e: Exception) {
            null
        }
    }
}
