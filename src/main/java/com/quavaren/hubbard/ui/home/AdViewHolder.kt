/*
 * Shows a banner ad for a home-screen ad item, swapping in a new ad view only when the item's ad
 * unit path changes. bind compares the current view's unit with the item's path; on a change,
 * createAdView destroys the old view and inserts a new one at index 0 of the container, and bind
 * then starts a load. The shared listener shows the container when an ad loads and hides it when
 * loading fails. The owner must forward lifecycle events through onResume and onPause.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.ItemHomeAdBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class AdViewHolder(
    private val context: Context,
    override val binding: ItemHomeAdBinding
) : BaseViewHolder(binding) {

    /**
     * Null until the first Drawer.Ad is bound; afterwards holds the only ad view in the container.
     */
    private var adView: AdManagerAdView? = null

    /**
     * A single listener is reused by every ad view this holder creates, so visibility always
     * follows the latest load.
     */
    private val adListener = object : AdListener() {
        override fun onAdLoaded() {
            Log.d(TAG, "onAdLoaded")
            binding.containerHomeAd.visibility = View.VISIBLE
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.d(TAG, "onAdFailedToLoad: ${loadAdError.code} ${loadAdError.message}")
            binding.containerHomeAd.visibility = View.GONE
        }
    }

    override fun bind(item: Any) {
        (item as? Drawer.Ad)?.let { ad ->
            val currentAdPath = adView?.adUnitId
            // Also true on the first bind, when adView is null; binding the same path again keeps
            // the loaded ad and skips a new request.
            if (currentAdPath != ad.data.path) {
                Log.d(TAG, "Got new ad unit: ${adView?.adUnitId} -> ${ad.data.path}")
                createAdView()

                // Shown before the load finishes; the listener hides it again if loading fails.
                binding.containerHomeAd.visibility = View.VISIBLE

                val adViewNonNull = adView
                adViewNonNull?.let {
                    it.adUnitId = ad.data.path
                    it.loadAd(AdManagerAdRequest.Builder().build())
                }
            }
        }

        super.bind(item)
    }

    /**
     * Both are no-ops before any ad has been bound.
     */
    fun onResume() {
        adView?.resume()
    }

    fun onPause() {
        adView?.pause()
    }

    // Replaces any existing ad view with a fresh one at the front of the container
    private fun createAdView() {
        val adViewNonNull = adView
        adViewNonNull?.let {
            // Index 0 is where addView below puts the ad view, so this removes exactly the old ad
            // view and leaves any later children.
            binding.containerHomeAd.removeViews(0, 1)
            it.destroy()
        }

        adView = AdManagerAdView(context).apply {
            id = R.id.homeAdView
            setAdSizes(
                AdSize.FLUID,
                AdSize.SMART_BANNER,
                AdSize.BANNER,
                AdSize.LARGE_BANNER,
                AdSize(320, 185),
                AdSize(320, 320),
                AdSize(300, 100)
            )
            adListener = this@AdViewHolder.adListener
        }

        binding.containerHomeAd.addView(
            /* child = */ adView,
            /* index = */ 0,
            /* params = */ FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        )
    }

    companion object {
        private const val TAG = "AdViewHolder"
    }
}
