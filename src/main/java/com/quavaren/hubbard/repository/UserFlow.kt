/*
 * Adapts a Flow of Resource-wrapped users to nullable users.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlow(
    private val upstream: Flow<Resource<User>>
) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) {
        // Every collect call runs a fresh upstream collection.
        upstream.collect(UserDataCollector(collector))
    }
}
