/*
 * Forwards each upstream value to the Boolean collector as true only when its Resource data is
 * non-null.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileViewModelHasDataCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Resource throws ClassCastException.
        collector.emit((value as Resource<*>).data != null)
    }
}
