/*
 * Forwards true for a Resource.Loading value and false for any other resource, one emission for
 * each input.
 */
package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class IsLoadingFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Resource<List<PodcastItem>>> {
    override suspend fun emit(value: Resource<List<PodcastItem>>) {
        collector.emit(value is Resource.Loading)
    }
}
