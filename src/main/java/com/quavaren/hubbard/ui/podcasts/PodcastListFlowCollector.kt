/*
 * Emits the resource's data, or an empty list when data is null, so a resource without data still
 * produces an emission.
 */
package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class PodcastListFlowCollector(
    private val collector: FlowCollector<List<PodcastItem>>
) : FlowCollector<Resource<List<PodcastItem>>> {
    override suspend fun emit(value: Resource<List<PodcastItem>>) {
        collector.emit(value.data ?: emptyList())
    }
}
