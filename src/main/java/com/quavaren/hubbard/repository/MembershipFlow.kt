/*
 * Adapts a Flow of Resource-wrapped membership settings to nullable settings.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.MembershipSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MembershipFlow(
    private val upstream: Flow<Resource<MembershipSettings>>
) : Flow<MembershipSettings?> {
    override suspend fun collect(collector: FlowCollector<MembershipSettings?>) {
        // Each collect call starts a new upstream collection through MembershipDataCollector.
        upstream.collect(MembershipDataCollector(collector))
    }
}
