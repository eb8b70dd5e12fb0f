/*
 * Backs a compact player bar by turning PlayerManager flows and the configured player button color
 * into LiveData for the view, and by routing taps, swipes and lifecycle calls back to the player.
 * A play tap stops or starts playback, or, when the volume is zero, emits a one-shot unmute prompt
 * through a buffered channel instead. Tapping the bar navigates through navigationViewModel, which
 * the host sets, to the live stream, an alternate stream or the current podcast episode. If no
 * episode is cached, it first fetches one from the repository.
 */
package com.quavaren.hubbard.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SmallPlayerViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val playerManager: PlayerManager
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    val artworkUrl: LiveData<String?> = playerManager.artworkUrl.asLiveData()
    val title: LiveData<String?> = playerManager.title.asLiveData()
    /**
     * This is null when the settings response is not a Success, when any field in the theme chain
     * is missing, or when toColorIntOrNull cannot parse the value.
     */
    val playerButtonColor: LiveData<Int?> = appConfigRepository.apiSettingsFlow
        .map { response ->
            (response as? NetworkResponse.Success)?.data?.theme?.global?.playerButtonColor?.toColorIntOrNull()
        }
        .asLiveData()
    /**
     * Buffering, rewinding and fast-forwarding count as playing, so a tap in those states stops
     * playback rather than starting it again; isStrictlyPlaying covers the narrow PLAYING case.
     */
    val isPlaying: LiveData<Boolean> = playerManager.state
        .map { state ->
            state == PlayerManager.PlayerState.PLAYING ||
                state == PlayerManager.PlayerState.BUFFERING ||
                state == PlayerManager.PlayerState.REWINDING ||
                state == PlayerManager.PlayerState.FAST_FORWARDING
        }
        .asLiveData()
    val isStrictlyPlaying: LiveData<Boolean> = playerManager.state
        .map { it == PlayerManager.PlayerState.PLAYING }
        .asLiveData()
    val isListenLive: LiveData<Boolean> = playerManager.mediaSource
        .map { it == PlayerManager.MediaSource.LISTEN_LIVE }
        .asLiveData()
    val isBuffering: LiveData<Boolean> = playerManager.state
        .map { it == PlayerManager.PlayerState.BUFFERING }
        .asLiveData()

    /**
     * A buffered channel lets send queue the event before the UI collects it, and receiveAsFlow
     * hands each value to a single collector, so the prompt fires once.
     */
    private val showUnmuteToPlayChannel = Channel<Boolean>(Channel.BUFFERED)
    val showUnmuteToPlay: Flow<Boolean> = showUnmuteToPlayChannel.receiveAsFlow()

    fun onResume() = playerManager.onResume(viewModelScope)

    fun onPause() = playerManager.onPause()

    fun onPlayClick() {
        // This reads the LiveData's cached value, which stays null until an observer has activated
        // it, so without an observer the tap falls through to the mute check or to play.
        if (isPlaying.value == true) {
            playerManager.stop(PlayStopSource.MINI_PLAYER)
        } else if (playerManager.volume == 0) {
            // Muted: ask the UI to prompt for unmuting instead of starting playback
            viewModelScope.launch {
                showUnmuteToPlayChannel.send(true)
            }
        } else {
            playerManager.play(PlayStopSource.MINI_PLAYER)
        }
    }

    fun onViewClick() {
        // Any other source, including a null value, leaves the tap with no effect.
        when (playerManager.mediaSource.value) {
            // When navigationViewModel is null, nothing happens here.
            PlayerManager.MediaSource.LISTEN_LIVE -> navigationViewModel?.navigateTo(
                when (val streamId = this.playerManager.streamId.value) {
                    null -> Destination.ListenLive
                    else -> Destination.AlternateStream(streamId)
                }
            )
            PlayerManager.MediaSource.PODCAST -> {
                // These come from the last playback. If either the episode or the navigator is
                // missing, the episode is loaded by id instead.
                val episode = playerManager.lastEpisodeItem
                val navigation = navigationViewModel
                if (episode != null && navigation != null) {
                    navigation.navigateTo(
                        Destination.PodcastCard(
                            podcastEpisode = episode,
                            episodeList = playerManager.lastEpisodeList
                        )
                    )
                } else {
                    loadAndShowEpisode()
                }
            }
            else -> {
            }
        }
    }

    fun onSwiped() {
        playerManager.stop(
            source = PlayStopSource.MINI_PLAYER,
            clearListeningState = true
        )
        // A swipe is the listener dismissing the player, so the saved listening state is cleared
        // before the player is hidden.
        navigationViewModel?.hidePlayer()
    }

    private fun loadAndShowEpisode() {
        // The episode id is the pair's second element. Zero means there is no episode, so nothing
        // is loaded.
        val id = playerManager.podcastEpisodeId.value.second
        if (id != 0) viewModelScope.launch {
            val resource = podcastRepository.getEpisodeSynchronous(id)
            // Any result other than Success is dropped, and the screen stays where it is.
            if (resource is Resource.Success) {
                navigationViewModel?.navigateTo(
                    Destination.PodcastCard(podcastEpisode = resource.data)
                )
            }
        }
    }
}
