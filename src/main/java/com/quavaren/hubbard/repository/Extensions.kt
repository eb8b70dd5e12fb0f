/*
 * Turns the callback-based RevenueCat log in and log out calls into suspend functions. The
 * caller's callback runs first and the coroutine then resumes with Unit, so results reach the
 * caller only through onError or onSuccess, and code after the call already sees their effects.
 */
package com.quavaren.hubbard.repository

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.logInWith
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Logs in via [logInWith] and suspends until either callback has been invoked.
 */
suspend fun Purchases.logInSynchronous(
    appUserID: String,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo, Boolean) -> Unit
) = suspendCancellableCoroutine<Unit> { cont ->
    logInWith(appUserID, {
        onError.invoke(it)
        // If the waiting coroutine was cancelled, onError still runs but this resume is ignored.
        cont.resume(Unit)
    }, { customerInfo, created ->
        onSuccess.invoke(customerInfo, created)
        cont.resume(Unit)
    })
}

/**
 * Logs out via [Purchases.logOut] and suspends until either callback has been invoked.
 */
suspend fun Purchases.logOutSynchronous(
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo) -> Unit
) = suspendCancellableCoroutine<Unit> { cont ->
    logOut(object : ReceiveCustomerInfoCallback {
        override fun onError(error: PurchasesError) {
            onError.invoke(error)
            cont.resume(Unit)
        }

        override fun onReceived(customerInfo: CustomerInfo) {
            onSuccess.invoke(customerInfo)
            cont.resume(Unit)
        }
    })
}
