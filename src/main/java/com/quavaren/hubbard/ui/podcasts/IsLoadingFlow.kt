/*
 * Reduces a stream of podcast-list resources to a loading flag, emitting one Boolean per upstream
 * resource through IsLoadingFlowCollector; nothing is filtered or deduplicated here.
 */
package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLoadingFlow(
    private val source: Flow<Resource<List<PodcastItem>>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsLoadingFlowCollector(collector))
    }
}
