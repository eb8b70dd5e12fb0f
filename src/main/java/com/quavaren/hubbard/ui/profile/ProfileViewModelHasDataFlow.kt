/*
 * Presents a Resource flow as a Boolean flow: each collect call collects the source anew through
 * ProfileViewModelHasDataCollector.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileViewModelHasDataFlow(
    private val source: Flow<Resource<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(ProfileViewModelHasDataCollector(collector))
}
