/*
 * Unwraps each Resource and hands only its data to the wrapped User collector.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.User
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal class UserDataCollector<T>(
    private val collector: FlowCollector<User?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-Resource values throw here.
        collector.emit((value as Resource<User>).data)
    }
}
