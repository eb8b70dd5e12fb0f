/*
 * Stand-in for the maker's media library (com.quavaren.media), which is not published anywhere this
 * build can reach. The application implements this so the media service can start the app's
 * companion service beside playback.
 */
package com.quavaren.media.companion

import android.content.Intent

interface MediaCompanionApplication {
    /** The intent the media service starts while it plays and stops when playback ends. */
    fun getMediaCompanionIntent(): Intent
}
