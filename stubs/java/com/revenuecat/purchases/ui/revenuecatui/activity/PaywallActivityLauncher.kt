/*
 * Stand-in for RevenueCat's paywall activity launcher (purchases-ui): the real paywall sells the
 * offering's packages through Google Play Billing and RevenueCat's servers, which this build has
 * not got. Nothing can be bought here, so a launched paywall closes as a user closing it would:
 * the result handler is told Cancelled, on the main thread, after launch returns.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.fonts.ParcelizableFontProvider

/** Told how the paywall ended. */
interface PaywallResultHandler : ActivityResultCallback<PaywallResult>

sealed class PaywallResult {
    object Cancelled : PaywallResult()
    data class Purchased(val customerInfo: CustomerInfo) : PaywallResult()
    data class Restored(val customerInfo: CustomerInfo) : PaywallResult()
    data class Error(val error: PurchasesError) : PaywallResult()
}

class PaywallActivityLauncher(
    @Suppress("UNUSED_PARAMETER") activity: ComponentActivity,
    private val resultHandler: PaywallResultHandler,
) {
    /**
     * Shows nothing and ignores all three arguments, whereas the library opens the paywall for the
     * offering, or for the current offering when it is null.
     */
    fun launch(
        offering: Offering? = null,
        fontProvider: ParcelizableFontProvider? = null,
        shouldDisplayDismissButton: Boolean = true,
    ) {
        Handler(Looper.getMainLooper()).post {
            resultHandler.onActivityResult(PaywallResult.Cancelled)
        }
    }
}
