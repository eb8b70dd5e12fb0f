/*
 * Turns a flow of nullable values into a flow of booleans: each value becomes true only when it is
 * a successful resource holding a User, and the result goes to the wrapped collector.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoggedInCollector<T>

constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // True only for a successful resource whose data is a User; loading, errors and null data
        // all emit false.
        val newValue = ((value as? Resource.Success<*>)?.data is User)
        collector.emit(newValue)
    }
}
