/*
 * Unwraps a Resource stream into nullable users: a success passes its data on, and every other
 * state emits null.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class UserCollector(
    private val downstream: FlowCollector<User?>,
) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) {
        downstream.emit(value.let { if (it is Resource.Success) it.data else null })
    }
}
