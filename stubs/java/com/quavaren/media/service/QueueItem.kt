/*
 * Stand-in for the maker's media library (com.quavaren.media), which is not published anywhere this
 * build can reach. One entry of the media service's play queue: the media's address, a downloaded
 * copy to play instead when set, and what the session shows for it.
 */
package com.quavaren.media.service

import android.net.Uri
import android.os.Bundle

data class QueueItem(
    val uri: Uri,
    val localUri: String?,
    val title: String?,
    val artworkUrl: String?,
    val mediaId: String?,
) {
    /** What the player loads: the local copy when there is one, else [uri]. */
    internal val playUri: Uri get() = localUri?.takeIf { it.isNotEmpty() }?.let(Uri::parse) ?: uri

    internal fun toBundle() = Bundle().apply {
        putParcelable("uri", uri)
        putString("localUri", localUri)
        putString("title", title)
        putString("artworkUrl", artworkUrl)
        putString("mediaId", mediaId)
    }

    internal companion object {
        @Suppress("DEPRECATION")
        fun fromBundle(b: Bundle) = QueueItem(
            b.getParcelable("uri") ?: Uri.EMPTY,
            b.getString("localUri"),
            b.getString("title"),
            b.getString("artworkUrl"),
            b.getString("mediaId"),
        )
    }
}
