/*
 * Runs as a flow body: raises the view model's loading flag, fetches account info from its
 * repository, emits it once, then lowers the flag.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend function that loads account info.
 */
@Suppress("unused")
internal class AccountInfoLoader(
    private val viewModel: ProfileViewModel
) : suspend (FlowCollector<AccountInfo>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AccountInfo>) {
        viewModel._isLoading.postValue(true)
        // A null result becomes AccountInfo.EMPTY.
        val info = viewModel.userRepository.getAccountInfo() ?: AccountInfo.EMPTY
        collector.emit(info)
        viewModel._isLoading.postValue(false)
    }
}
