/*
 * Fetches this handler's stream timeline and stores it in the repository's per-stream map. It
 * reports progress through _status as Loading, then Success or Error.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun NowPlayingRepository.TimelineHandler.loadTimelineSongs(repository: NowPlayingRepository) {

    _status.value = Status.Loading

    when (val response = repository.hllService.getTimelineSongs(additionalAudioStream.apiId).map { it.response }) {
        is NetworkResponse.ApiError -> _status.value = Status.Error(response.message)
        is NetworkResponse.NetworkError -> _status.value = Status.Error()
        is NetworkResponse.Success -> {
            val timelineSongs = response.data

            // getOrPut creates the flow on first load; later loads overwrite that flow's value.
            repository.additionalTimelineSongsMap.getOrPut(
                additionalAudioStream.apiId
            ) { MutableStateFlow(timelineSongs) }.value = response.data

            // Index 0 is the newest song, matching the prepend in handleTimelineSong, and it
            // replaces the latest item only when they differ.
            if (timelineSongs.isNotEmpty()
                && timelineSongs[0] != repository.additionalLastTimelineItemMap[additionalAudioStream.apiId]?.value
            ) {
                repository.additionalLastTimelineItemMap
                    .getOrPut(
                        additionalAudioStream.apiId
                    ) { MutableStateFlow(timelineSongs[0]) }.value =
                    timelineSongs[0]
            }
            _status.value = Status.Success
        }
        is NetworkResponse.UnknownError -> _status.value = Status.Error()
    }
}
