/*
 * Stand-in for RevenueCat's paywall font provider type (purchases-ui, see the paywall launcher
 * stand-in); the app passes none.
 */
package com.revenuecat.purchases.ui.revenuecatui.fonts

interface ParcelizableFontProvider
