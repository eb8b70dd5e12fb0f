/*
 * Lifecycle-bound companion to playback. On creation it starts connectivity monitoring, gives its
 * lifecycle scope to now playing and the player, and collects the player's state, source and
 * stream id together. Each combined emission updates the now-playing flag, restarts or stops the
 * one-minute live ping loop, and opens or closes a podcast listen record. onDestroy undoes these
 * steps and closes any open record synchronously before the scope ends.
 */
package com.quavaren.hubbard.media

import androidx.lifecycle.lifecycleScope
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastListenRepository
import com.quavaren.hubbard.repository.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Runs beside the media service while it plays (the media library starts it through
 * HubbardApplication.getMediaCompanionIntent): keeps now playing current while it plays, pings the station every
 * minute while the live stream plays, and records how long each podcast episode is listened to.
 */
@AndroidEntryPoint
class HubbardMediaCompanionService : Hilt_HubbardMediaCompanionService() {

    @Inject
    lateinit var playerManager: PlayerManager

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var nowPlayingRepository: NowPlayingRepository

    @Inject
    lateinit var listeningStateRepository: ListeningStateRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var podcastListenRepository: PodcastListenRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    @Named("mainActivityRunning")
    lateinit var mainActivityRunning: MutableStateFlow<Boolean>

    private var pingJob: Job? = null
    private var listenRecord: PodcastListenRecord? = null

    override fun onCreate() {
        super.onCreate()
        connectivityManager.onStart()
        nowPlayingRepository.serviceScope = lifecycleScope
        playerManager.onResume(lifecycleScope)
        lifecycleScope.launch {
            // combine emits once all three flows have a value and again whenever any one changes,
            // so a new stream id alone also restarts the ping loop.
            combine(playerManager.state, playerManager.mediaSource, playerManager.streamId) { state, source, streamId ->
                Triple(state, source, streamId)
            }.collect { (state, source, streamId) ->
                val isPlaying = state == PlayerManager.PlayerState.PLAYING
                nowPlayingRepository.isMediaCompanionPlaying = isPlaying
                // The previous loop is cancelled on every emission, so pausing, switching to a
                // podcast or changing stream ends its pings.
                pingJob?.cancel()
                if (isPlaying && source == PlayerManager.MediaSource.LISTEN_LIVE) {
                    pingJob = lifecycleScope.launch {
                        while (true) {
                            notificationRepository.ping(true, streamId, lifecycleScope)
                            delay(PING_INTERVAL)
                        }
                    }
                }
                // This runs for every emission, not just podcast ones, so an open record is closed
                // when playback stops or moves to the live stream.
                trackEpisode(isPlaying && source == PlayerManager.MediaSource.PODCAST)
            }
        }
    }

    /**
     * A record opens when an episode starts playing and is closed at its position when playback
     * of it stops; closed records go to the station.
     */
    private suspend fun trackEpisode(isPlayingEpisode: Boolean) {
        val (podcastId, episodeId) = playerManager.podcastEpisodeId.value
        // Integer division drops the fraction: a position of 90500 gives 90 seconds.
        val seconds = (playerManager.position / 1000).toInt()
        val record = listenRecord
        // A record stays open while the same episode keeps playing, and closes on a stop or on a
        // change of podcast or episode.
        if (record != null && (!isPlayingEpisode || record.podcastId != podcastId || record.episodeId != episodeId)) {
            record.endSeconds = seconds
            record.close()
            podcastListenRepository.updateListenRecord(record)
            podcastListenRepository.saveListenRecords()
            listenRecord = null
        }
        // listenRecord is read again here, so an episode switch closes the old record above and
        // opens one for the new episode in the same call; zero ids open nothing.
        if (isPlayingEpisode && listenRecord == null && podcastId != 0 && episodeId != 0) {
            listenRecord = podcastListenRepository.newListenRecord(podcastId, episodeId, playerManager.isStreaming(), seconds)
        }
    }

    override fun onDestroy() {
        pingJob?.cancel()
        // Closing an open record sends it; otherwise whatever is saved is sent.
        if (listenRecord != null) runBlocking { trackEpisode(false) } else podcastListenRepository.saveListenRecords()
        // runBlocking has finished by now, so the closing record read the player's position before
        // onPause.
        playerManager.onPause()
        nowPlayingRepository.isMediaCompanionPlaying = false
        nowPlayingRepository.serviceScope = null
        connectivityManager.onStop()
        // This comes last because lifecycleScope is cancelled once the lifecycle reaches
        // destroyed, after the record and flags are already handled.
        super.onDestroy()
    }

    private companion object {
        const val PING_INTERVAL = 60_000L
    }
}
