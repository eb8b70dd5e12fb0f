package com.quavaren.hubbard

import android.util.Log
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Side effects for the login state. Checks for a popup once the user is logged in.
 * @property wasLoggedIn Whether the user was logged in at the previous emission
 */
internal class LoginStateCollector(private val wasLoggedIn: Ref.BooleanRef, private val viewModel: MainViewModel) : FlowCollector<Resource<User?>> {
    override suspend fun emit(resource: Resource<User?>) {
        val loggedIn = resource is Resource.Success && resource.data != null
        Log.d("MainViewModel", "observed user logged in ${wasLoggedIn.element} -> $loggedIn")
        // Only a logged-out to logged-in change checks the popup. Repeated logged-in emissions
        // don't. Loading and error count as logged out.
        if (loggedIn && !wasLoggedIn.element) {
            viewModel.checkPopup()
        } else if (!loggedIn && wasLoggedIn.element) {
            // Clear the purchase count after logout.
            viewModel.navigationViewModel?.clearPurchaseCount()
        }
        wasLoggedIn.element = loggedIn
    }
}
