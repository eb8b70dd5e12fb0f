/*
 * Forwards the repository's timeline songs to the collector when the id is null, or the additional
 * timeline songs for that id otherwise.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun timelineSongsFlow(collector: FlowCollector<List<TimelineSong>>, id: String?, viewModel: TimelineViewModel) = collector.emitAll(
    (if (id == null) {
        viewModel.nowPlayingRepository.timelineSongs
    } else {
        viewModel.nowPlayingRepository.getAdditionalTimelineSongs(id)
    })
)
