/*
 * Stand-in for Google Ad Manager's banner view and ad request; ads need Google Play services and
 * Google's ad servers, which this build has not got. The view stays empty: each loadAd reports
 * onAdFailedToLoad (code 3, no fill) to its listener, posted to the main thread as the SDK does.
 */
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdRequest private constructor() {
    class Builder {
        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}

class AdManagerAdView(context: Context) : FrameLayout(context) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var adSizes: List<AdSize> = emptyList()

    var adUnitId: String? = null
    var adListener: AdListener? = null

    /**
     * Stored but never read; the real view requests ads of these sizes.
     */
    fun setAdSizes(vararg adSizes: AdSize) {
        this.adSizes = adSizes.toList()
    }

    fun loadAd(request: AdManagerAdRequest) {
        mainHandler.post {
            adListener?.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill: ads are not available here"))
        }
    }

    /**
     * Empty, where the real resume and pause restart and halt ad processing.
     */
    fun resume() {
    }

    fun pause() {
    }

    /** Drops a pending load result, so a destroyed view never calls its listener. */
    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
        adListener = null
    }

    private companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
