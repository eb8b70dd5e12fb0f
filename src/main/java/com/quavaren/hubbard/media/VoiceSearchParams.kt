/*
 * Wraps a media-browser search query and its extras, and decides from the query and the media
 * focus whether the listener named anything in particular.
 */
package com.quavaren.hubbard.media

import android.os.Bundle
import android.provider.MediaStore

/**
 * A voice search handed to the media browser ("play ..."): isAny when the listener named nothing
 * in particular ("play music"), which plays the live stream.
 */
class VoiceSearchParams(val query: String, extras: Bundle?) {
    private val focus: String? = extras?.getString(MediaStore.EXTRA_MEDIA_FOCUS)

    /**
     * A blank or whitespace-only query counts as any, even when extras is null.
     */
    val isAny: Boolean = query.isBlank() || focus == ANY_FOCUS

    override fun toString(): String = "query=$query isAny=$isAny focus=$focus"

    private companion object {
        const val ANY_FOCUS = "vnd.android.cursor.item/*"
    }
}
