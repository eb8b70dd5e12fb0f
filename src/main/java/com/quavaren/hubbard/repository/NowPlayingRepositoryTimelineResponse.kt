/*
 * Exposes the hll service's timeline songs as a song list, keeping the network response wrapper.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.services.NetworkResponse

internal suspend fun NowPlayingRepository.loadTimelineResponse(): NetworkResponse<List<TimelineSong>> = hllService.getTimelineSongs().map { it.response }
