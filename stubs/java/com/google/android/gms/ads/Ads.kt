/*
 * Stand-in for the Google Mobile Ads SDK's shared types (AdListener, AdSize, LoadAdError); ads need
 * Google Play services and Google's ad servers, which this build has not got.
 */
package com.google.android.gms.ads

/**
 * Lacks the real AdListener's onAdOpened, onAdClicked, onAdClosed and onAdImpression.
 */
abstract class AdListener {
    open fun onAdLoaded() {
    }

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }
}

class AdSize(val width: Int, val height: Int) {
    override fun toString() = "${width}x$height"

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val SMART_BANNER = AdSize(-1, -2)
        @JvmField val FLUID = AdSize(-3, -4)
    }
}

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"
}
