/*
 * Turns each logged-in state into account info: a logged-in user gets a freshly loaded value, and
 * anyone else gets AccountInfo.EMPTY.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.AccountInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class AccountInfoTransform(
    private val viewModel: ProfileViewModel,
) : suspend (FlowCollector<AccountInfo>, Boolean) -> Unit {

    override suspend fun invoke(collector: FlowCollector<AccountInfo>, loggedIn: Boolean) {
        val accountInfoFlow = when (loggedIn) {
            // The flow is built anew on each call, so every true value reruns the fetch.
            true -> flow(AccountInfoLoader(viewModel))
            else -> flowOf(AccountInfo.EMPTY)
        }
        collector.emitAll(accountInfoFlow)
    }
}
