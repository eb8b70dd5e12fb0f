/*
 * Turns a flow of feedback resources into a flow of live poll lists, emitting an empty list for
 * any non-success resource or missing polls.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class LivePollsCollector(
    private val collector: FlowCollector<List<Poll>>
) : FlowCollector<Resource<FeedbackParts>> {
    override suspend fun emit(value: Resource<FeedbackParts>) {
        collector.emit((value as? Resource.Success)?.data?.polls?.livePolls ?: emptyList())
    }
}
