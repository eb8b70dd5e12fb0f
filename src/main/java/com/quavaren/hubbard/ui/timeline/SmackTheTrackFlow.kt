package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.services.HllService

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Only without an id is the last timeline item used; otherwise a single null item is combined
suspend fun smackTheTrackFlow(collector: FlowCollector<HllService.SmackTheTrackParameters?>, id: String?, viewModel: TimelineViewModel) = collector.emitAll(
    (id?.let { flowOf(null) } ?: viewModel.nowPlayingRepository.lastTimelineItem).combine(viewModel.rewardRepository.smackTheTrackIds, ::smackTheTrackParameters)
)
