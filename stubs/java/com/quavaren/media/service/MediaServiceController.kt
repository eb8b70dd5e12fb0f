/*
 * Stand-in for the maker's media library (com.quavaren.media), which is not published anywhere this
 * build can reach. The app's handle on the media service's session. While the service runs in this
 * process (it is a local service, so it does whenever its token was had from LocalBinder) commands go
 * straight to its session callback on the main thread and state, metadata and callbacks come from
 * it; otherwise they go through a MediaControllerCompat on the token.
 */
package com.quavaren.media.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.quavaren.media.companion.MediaFeatureProvider

class MediaServiceController(context: Context, private val token: MediaSessionCompat.Token) {

    private val compat = MediaControllerCompat(context, token)
    private val direct = mutableSetOf<MediaControllerCompat.Callback>()
    private val service: MediaService? get() = MediaService.forToken(token)

    val transportControls = TransportControls()

    /** No ads are played here. */
    fun isAdPlaying(): Boolean = false

    val playbackState: PlaybackStateCompat?
        get() = service.let { if (it != null) it.state else compat.playbackState }

    val metadata: MediaMetadataCompat?
        get() = service.let { if (it != null) it.metadata else compat.metadata }

    /** The last playback failure, while the session is in the error state. */
    val playbackError: MediaServiceError?
        get() = service.let { s ->
            if (s != null) s.playbackError
            else compat.playbackState?.takeIf { it.state == PlaybackStateCompat.STATE_ERROR }
                ?.let { MediaServiceError(it.errorMessage?.toString().orEmpty(), emptyList(), null) }
        }

    /** The address of what is loaded as it was asked for (not the local copy played instead). */
    val originalUri: String?
        get() = service.let { if (it != null) it.loaded?.item?.uri?.toString() else metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) }

    /** Whether what is loaded is a live stream (a play command with stream type 0). */
    val isStreaming: Boolean
        get() = service.let { if (it != null) it.loaded?.isStreaming == true else metadata?.getLong(MediaService.KEY_IS_STREAMING) == 1L }

    fun registerCallback(callback: MediaControllerCompat.Callback) {
        val s = service
        if (s != null) {
            s.callbacks.addIfAbsent(callback)
            direct += callback
        } else {
            compat.registerCallback(callback)
        }
    }

    fun unregisterCallback(callback: MediaControllerCompat.Callback) {
        if (direct.remove(callback)) service?.callbacks?.remove(callback) else compat.unregisterCallback(callback)
    }

    private fun send(local: MediaSessionCompat.Callback.() -> Unit, remote: MediaControllerCompat.TransportControls.() -> Unit) {
        val s = service
        if (s != null) s.onMain { s.sessionCallback.local() } else compat.transportControls.remote()
    }

    inner class TransportControls internal constructor() {
        fun play() = send({ onPlay() }, { play() })
        fun pause() = send({ onPause() }, { pause() })
        fun stop() = send({ onStop() }, { stop() })
        fun seekTo(position: Long) = send({ onSeekTo(position) }, { seekTo(position) })
        fun setPlaybackSpeed(speed: Float) = send({ onSetPlaybackSpeed(speed) }, { setPlaybackSpeed(speed) })

        /** Puts the session into the error state with [message] (shown by Android Auto). */
        fun error(message: String) = custom(MediaService.ACTION_ERROR, Bundle().apply { putString(MediaService.KEY_MESSAGE, message) })

        /** Whether the queue moves on to its next item when one ends. */
        fun setQueueAutoAdvance(enabled: Boolean) =
            custom(MediaService.ACTION_AUTO_ADVANCE, Bundle().apply { putBoolean(MediaService.KEY_ENABLED, enabled) })

        /** Replaces the queue and loads the item at [startIndex] without starting it; play() starts it. */
        fun setQueue(startIndex: Int, items: List<QueueItem>) = custom(MediaService.ACTION_SET_QUEUE, Bundle().apply {
            putInt(MediaService.KEY_INDEX, startIndex)
            putParcelableArrayList(MediaService.KEY_QUEUE, ArrayList(items.map { it.toBundle() }))
        })

        internal fun playFromUri(uri: Uri, extras: Bundle) = send({ onPlayFromUri(uri, extras) }, { playFromUri(uri, extras) })

        private fun custom(action: String, extras: Bundle) = send({ onCustomAction(action, extras) }, { sendCustomAction(action, extras) })
    }

    /** A command that replaces whatever plays (and the queue) with [uri] and starts it. */
    class PlayCommandBuilder(private val uri: Uri, title: String?) {
        private val extras = Bundle().apply { putString(MediaService.KEY_TITLE, title) }

        /** The caller's own id for the command, kept in the metadata. */
        fun id(id: Int) = apply { extras.putInt(MediaService.KEY_ID, id) }
        fun mediaId(mediaId: String?) = apply { extras.putString(MediaService.KEY_MEDIA_ID, mediaId) }

        /** 0 = live stream (no duration, isStreaming); any other value = on-demand media (the default). */
        fun streamType(streamType: Int) = apply { extras.putInt(MediaService.KEY_STREAM_TYPE, streamType) }

        /** Whether the stream's own titles (ICY/ID3) become the session's subtitle; on by default. */
        fun captureMetadata(capture: Boolean) = apply { extras.putBoolean(MediaService.KEY_CAPTURE_METADATA, capture) }

        /** Accepted and ignored: no ads are played here. */
        fun adTagUri(adTagUri: String?) = apply { extras.putString(MediaService.KEY_AD_TAG_URI, adTagUri) }

        fun execute(controls: TransportControls) = controls.playFromUri(uri, Bundle(extras))

        /** Sends the command by starting the service, for when no controller is connected. */
        fun execute(context: Context) {
            val intent = Intent(context, MediaService::class.java).setAction(MediaService.ACTION_PLAY).setData(uri).putExtras(extras)
            MediaService.start(context, intent, ((context.applicationContext ?: context) as? MediaFeatureProvider)?.provideMediaLogger())
        }
    }
}
