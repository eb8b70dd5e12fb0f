/*
 * Stand-in for RevenueCat's customer info types (the SDK needs Google Play Billing and RevenueCat's
 * servers, which this build has not got). Made only by the Purchases stand-in: active entitlements
 * are empty unless a test granted one.
 */
package com.revenuecat.purchases

data class CustomerInfo internal constructor(
    private val appUserID: String,
    val entitlements: EntitlementInfos,
) {
    override fun toString() = "CustomerInfo(appUserID=$appUserID, activeEntitlements=${entitlements.active.keys})"
}

/**
 * In this stub, EntitlementInfos holds only active entitlements, unlike RevenueCat's, which also
 * offers all of them.
 */
data class EntitlementInfos internal constructor(val active: Map<String, EntitlementInfo>)

data class EntitlementInfo internal constructor(val identifier: String, val isActive: Boolean) {
    override fun toString() = "EntitlementInfo(identifier=$identifier, isActive=$isActive)"
}
