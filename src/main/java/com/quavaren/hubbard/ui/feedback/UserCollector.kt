/*
 * Adapts an upstream flow into nullable users: a Resource.Success holding a User is forwarded as
 * that User.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a [Resource] of [User] as a [User].
 */
internal class UserCollector<T>(
        private val collector: FlowCollector<User?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other value, including a success whose data is not a User, emits null instead of
        // being skipped.
        val user = (value as? Resource.Success<*>)
                ?.data
                ?.let { it as? User }

        collector.emit(user)
    }
}
