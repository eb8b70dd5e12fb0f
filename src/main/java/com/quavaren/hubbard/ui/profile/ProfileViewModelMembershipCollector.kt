/*
 * Turns each upstream network response into a Boolean that reports whether the returned AppConfig
 * has membership enabled.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileViewModelMembershipCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val success = value as? NetworkResponse.Success<*>
        // A non-Success response or null data emits false, while non-AppConfig data throws.
        val appConfig = success?.data as AppConfig?
        collector.emit(appConfig?.isMembershipEnabled ?: false)
    }
}
