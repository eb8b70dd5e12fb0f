/*
 * Extracts the podcast list from each resource in the stream via PodcastListFlowCollector, giving
 * a plain list flow with one emission per upstream resource.
 */
package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PodcastListFlow(
    private val source: Flow<Resource<List<PodcastItem>>>
) : Flow<List<PodcastItem>> {
    override suspend fun collect(collector: FlowCollector<List<PodcastItem>>) {
        source.collect(PodcastListFlowCollector(collector))
    }
}
