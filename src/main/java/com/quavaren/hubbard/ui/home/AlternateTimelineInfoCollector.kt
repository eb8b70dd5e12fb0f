/*
 * Forwards each upstream value, cast to a nullable TimelineItem, as a NowPlayingInfo wrapping it,
 * or as null when the item is null.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.TimelineItem
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
class AlternateTimelineInfoCollector<in T>(
    private val collector: FlowCollector<HomeViewModel.NowPlayingInfo?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item = value as TimelineItem?
        val info = item?.let {
            HomeViewModel.NowPlayingInfo(it)
        }
        collector.emit(value = info)
    }
}
