/*
 * Logs each collected timeline item and pushes its likes into the view model's likes state.
 */
package com.quavaren.hubbard.ui.timeline

import android.util.Log

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong

import kotlinx.coroutines.flow.FlowCollector

class LikesCollector(
    private val viewModel: TimelineViewModel
) : FlowCollector<TimelineItem?> {
    override suspend fun emit(value: TimelineItem?) {
        Log.d("TimelineViewModel", "collected $value")
        // A null item or a non-song item sets the likes to null.
        viewModel._likes.value = (value as? TimelineSong)?.likes
    }
}
