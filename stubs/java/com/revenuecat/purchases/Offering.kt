/*
 * Stand-in for RevenueCat's offering type (the SDK needs Google Play Billing and RevenueCat's
 * servers, which this build has not got); the app names it only as the paywall launcher's optional
 * argument and passes none.
 */
package com.revenuecat.purchases

/**
 * In this stub, an Offering carries only an identifier, unlike RevenueCat's, which also has
 * packages and a description.
 */
class Offering internal constructor(val identifier: String)
