/*
 * Logs the user out of the RevenueCat Purchases shared instance, only writing debug logs under the
 * UserRepository tag for either outcome.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

private fun logOutPurchases() {
    // Results arrive through the callback; nothing is returned or rethrown.
    Purchases.sharedInstance.logOut(object : ReceiveCustomerInfoCallback {
        override fun onError(error: PurchasesError) {
            Log.d("UserRepository", "purchases log out error: $error")
        }

        override fun onReceived(customerInfo: CustomerInfo) {
            Log.d("UserRepository", "purchases log out received: $customerInfo")
        }

    })
}
