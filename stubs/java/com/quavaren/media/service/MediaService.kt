/*
 * Stand-in for the maker's media library (com.quavaren.media), which is not published anywhere this
 * build can reach. The playback service: one ExoPlayer and one MediaSessionCompat whose playback
 * state and metadata follow the player. Play commands arrive as the session's play-from-URI (or as a
 * start intent), queues and errors as custom actions; play-from-media-id and play-from-search go to
 * the app's MediaSessionDelegate. There are no ads here: an ad tag or ad view is accepted and
 * ignored. The service is local, bound through LocalBinder.
 */
package com.quavaren.media.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.quavaren.media.companion.MediaCompanionApplication
import com.quavaren.media.companion.MediaFeatureProvider
import java.util.concurrent.CopyOnWriteArrayList

class MediaService : Service() {

    /** What is loaded: the item, whether it is a live stream, whether to show the stream's own titles. */
    internal class Loaded(val item: QueueItem, val isStreaming: Boolean, val captureMetadata: Boolean, val commandId: Int)

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var player: ExoPlayer
    private lateinit var session: MediaSessionCompat
    private var logger: MediaFeatureProvider.MediaLogger? = null
    private var delegate: MediaSessionDelegate? = null
    private var queue: List<QueueItem> = emptyList()
    private var index = 0
    private var autoAdvance = false
    private var streamTitle: String? = null
    private var companionRunning = false

    /** Controllers in this process read these and get their callbacks here (see MediaServiceController). */
    internal val callbacks = CopyOnWriteArrayList<MediaControllerCompat.Callback>()
    @Volatile internal var state: PlaybackStateCompat = PlaybackStateCompat.Builder().build()
    @Volatile internal var metadata: MediaMetadataCompat? = null
    @Volatile internal var playbackError: MediaServiceError? = null
    @Volatile internal var loaded: Loaded? = null

    inner class LocalBinder : Binder() {
        val mediaToken: MediaSessionCompat.Token @JvmName("mediaToken") get() = session.sessionToken
        fun getMediaToken(): MediaSessionCompat.Token = session.sessionToken
        /** No ads are played here. */
        val adPlayer: Player? get() = null
        fun setAdViewProvider(provider: AdViewProvider?) = Unit
        fun setMediaSessionDelegate(delegate: MediaSessionDelegate?) { this@MediaService.delegate = delegate }
    }

    override fun onCreate() {
        super.onCreate()
        val features = application as? MediaFeatureProvider
        logger = runCatching { features?.provideMediaLogger() }.getOrNull()
        val http = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        runCatching { features?.provideUserAgent() }.getOrNull()?.let { http.setUserAgent(it) }
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(this, http)))
            .setAudioAttributes(AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), true)
            .setHandleAudioBecomingNoisy(true)
            .build()
        player.addListener(playerListener)
        session = MediaSessionCompat(this, "MediaService")
        session.setCallback(sessionCallback, handler)
        session.isActive = true
        publishState()
        live += this
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val uri = intent?.data
        if (intent?.action == ACTION_PLAY && uri != null) sessionCallback.onPlayFromUri(uri, intent.extras ?: Bundle())
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        live -= this
        companion(false)
        player.release()
        session.release()
        callbacks.forEach { cb -> handler.post { cb.onSessionDestroyed() } }
        callbacks.clear()
        super.onDestroy()
    }

    /** Runs [block] on the main thread, where the player and session live: now if already there. */
    internal fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    internal val sessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            if (loaded == null) return
            if (playbackError != null || player.playbackState == Player.STATE_IDLE) {
                playbackError = null
                player.prepare()
            }
            if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
            player.play()
            publishState()
        }

        override fun onPause() = player.pause()
        override fun onStop() { player.stop(); companion(false); publishState() }
        override fun onSeekTo(pos: Long) = player.seekTo(pos)
        override fun onSetPlaybackSpeed(speed: Float) { if (speed > 0f) player.setPlaybackSpeed(speed) }
        override fun onSkipToNext() { if (index + 1 < queue.size) loadQueueItem(index + 1, true) }
        override fun onSkipToPrevious() { if (index > 0 && queue.isNotEmpty()) loadQueueItem(index - 1, true) }
        override fun onSkipToQueueItem(id: Long) { if (id in queue.indices) loadQueueItem(id.toInt(), true) }

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            delegate?.onPlayFromMediaId(mediaId, extras)
        }

        override fun onPlayFromSearch(query: String?, extras: Bundle?) {
            delegate?.onPlayFromSearch(query, extras)
        }

        override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
            if (uri == null) return
            val x = extras ?: Bundle()
            queue = emptyList()
            session.setQueue(null)
            val item = QueueItem(uri, null, x.getString(KEY_TITLE), null, x.getString(KEY_MEDIA_ID))
            load(Loaded(item, x.getInt(KEY_STREAM_TYPE, 1) == 0, x.getBoolean(KEY_CAPTURE_METADATA, true), x.getInt(KEY_ID)), true)
        }

        override fun onCustomAction(action: String?, extras: Bundle?) {
            val x = extras ?: Bundle()
            when (action) {
                ACTION_SET_QUEUE -> {
                    @Suppress("DEPRECATION")
                    setQueue(x.getInt(KEY_INDEX), x.getParcelableArrayList<Bundle>(KEY_QUEUE).orEmpty().map(QueueItem::fromBundle))
                }
                ACTION_AUTO_ADVANCE -> autoAdvance = x.getBoolean(KEY_ENABLED)
                ACTION_ERROR -> {
                    playbackError = MediaServiceError.of(this@MediaService, x.getString(KEY_MESSAGE).orEmpty())
                    player.stop()
                    companion(false)
                    publishState()
                }
            }
        }
    }

    private fun setQueue(start: Int, items: List<QueueItem>) {
        queue = items
        session.setQueue(items.mapIndexed { i, it ->
            val description = MediaDescriptionCompat.Builder().setMediaId(it.mediaId).setTitle(it.title)
                .setIconUri(it.artworkUrl?.let(Uri::parse)).setMediaUri(it.uri).build()
            MediaSessionCompat.QueueItem(description, i.toLong())
        })
        if (start in items.indices) loadQueueItem(start, false)
    }

    private fun loadQueueItem(i: Int, play: Boolean) {
        index = i
        load(Loaded(queue[i], isStreaming = false, captureMetadata = false, commandId = 0), play)
    }

    private fun load(item: Loaded, play: Boolean) {
        loaded = item
        streamTitle = null
        playbackError = null
        player.setMediaItem(MediaItem.fromUri(item.item.playUri))
        player.prepare()
        player.playWhenReady = play
        publishMetadata()
        publishState()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            playbackError = MediaServiceError.from(this@MediaService, error)
            logger?.onHandledException(error)
            companion(false)
            publishState()
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            val title = (mediaMetadata.title ?: mediaMetadata.station)?.toString()
            if (loaded?.captureMetadata == true && title != null && title != streamTitle) {
                streamTitle = title
                publishMetadata()
            }
        }

        override fun onEvents(player: Player, events: Player.Events) {
            if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) && player.playbackState == Player.STATE_ENDED &&
                autoAdvance && queue.isNotEmpty() && index + 1 < queue.size
            ) {
                loadQueueItem(index + 1, true)
                return
            }
            if (events.contains(Player.EVENT_TIMELINE_CHANGED)) publishMetadata()
            publishState()
        }
    }

    private fun publishState() {
        val code = when {
            playbackError != null -> PlaybackStateCompat.STATE_ERROR
            loaded == null -> PlaybackStateCompat.STATE_NONE
            player.playbackState == Player.STATE_BUFFERING ->
                if (player.playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
            player.playbackState == Player.STATE_READY ->
                if (player.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_STOPPED
        }
        val speed = if (code == PlaybackStateCompat.STATE_PLAYING) player.playbackParameters.speed else 0f
        val builder = PlaybackStateCompat.Builder()
            .setActions(ACTIONS)
            .setState(code, player.currentPosition, speed)
            .setBufferedPosition(player.bufferedPosition)
            .setActiveQueueItemId(if (queue.isEmpty()) MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong() else index.toLong())
        playbackError?.let { builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, it.message) }
        val newState = builder.build()
        if (code == PlaybackStateCompat.STATE_PLAYING ||
            (code == PlaybackStateCompat.STATE_BUFFERING && player.playWhenReady)
        ) companion(true)
        state = newState
        session.setPlaybackState(newState)
        callbacks.forEach { cb -> handler.post { cb.onPlaybackStateChanged(newState) } }
    }

    private fun publishMetadata() {
        val item = loaded ?: return
        val duration = player.duration.takeIf { !item.isStreaming && it != C.TIME_UNSET } ?: -1L
        val art = item.item.artworkUrl
        val newMetadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.item.mediaId)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, item.item.uri.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.item.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.item.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, streamTitle)
            .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, art)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, art)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
            .putLong(KEY_IS_STREAMING, if (item.isStreaming) 1L else 0L)
            .putLong(KEY_ID, item.commandId.toLong())
            .build()
        metadata = newMetadata
        session.setMetadata(newMetadata)
        callbacks.forEach { cb -> handler.post { cb.onMetadataChanged(newMetadata) } }
    }

    /** Starts the app's companion service when playback starts and stops it when playback ends. */
    private fun companion(run: Boolean) {
        if (run == companionRunning) return
        val intent = (application as? MediaCompanionApplication)?.getMediaCompanionIntent() ?: return
        companionRunning = run
        try {
            if (run) startService(intent) else stopService(intent)
        } catch (e: Exception) {
            logger?.onHandledException(e)
        }
    }

    companion object {
        internal const val ACTION_PLAY = "com.quavaren.media.action.PLAY"
        internal const val ACTION_SET_QUEUE = "com.quavaren.media.action.SET_QUEUE"
        internal const val ACTION_AUTO_ADVANCE = "com.quavaren.media.action.QUEUE_AUTO_ADVANCE"
        internal const val ACTION_ERROR = "com.quavaren.media.action.ERROR"
        internal const val KEY_ID = "com.quavaren.media.ID"
        internal const val KEY_MEDIA_ID = "com.quavaren.media.MEDIA_ID"
        internal const val KEY_TITLE = "com.quavaren.media.TITLE"
        internal const val KEY_STREAM_TYPE = "com.quavaren.media.STREAM_TYPE"
        internal const val KEY_CAPTURE_METADATA = "com.quavaren.media.CAPTURE_METADATA"
        internal const val KEY_AD_TAG_URI = "com.quavaren.media.AD_TAG_URI"
        internal const val KEY_IS_STREAMING = "com.quavaren.media.IS_STREAMING"
        internal const val KEY_INDEX = "com.quavaren.media.INDEX"
        internal const val KEY_QUEUE = "com.quavaren.media.QUEUE"
        internal const val KEY_ENABLED = "com.quavaren.media.ENABLED"
        internal const val KEY_MESSAGE = "com.quavaren.media.MESSAGE"

        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
            PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM or PlaybackStateCompat.ACTION_PLAY_FROM_URI or
            PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH

        private val live = CopyOnWriteArrayList<MediaService>()

        /** The running service in this process whose session has [token], if any. */
        internal fun forToken(token: MediaSessionCompat.Token): MediaService? =
            live.firstOrNull { it.session.sessionToken == token }

        /** Starts the service; a start the system refuses (app in the background) goes to [logger]. */
        @JvmStatic
        fun safeStart(context: Context, logger: MediaFeatureProvider.MediaLogger?) {
            start(context, Intent(context, MediaService::class.java), logger)
        }

        internal fun start(context: Context, intent: Intent, logger: MediaFeatureProvider.MediaLogger?) {
            try {
                context.startService(intent)
            } catch (e: Exception) {
                logger?.onHandledException(e)
            }
        }
    }
}
