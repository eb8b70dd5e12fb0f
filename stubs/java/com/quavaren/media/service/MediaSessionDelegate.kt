/*
 * Stand-in for the maker's media library (com.quavaren.media), which is not published anywhere this
 * build can reach. The media service hands the session's play-from-media-id and play-from-search
 * requests (Android Auto, assistants) to the delegate set on its binder; each returns whether it
 * handled the request.
 */
package com.quavaren.media.service

import android.os.Bundle

open class MediaSessionDelegate {
    open fun onPlayFromMediaId(mediaId: String?, extras: Bundle?): Boolean = false

    open fun onPlayFromSearch(query: String?, extras: Bundle?): Boolean = false
}
