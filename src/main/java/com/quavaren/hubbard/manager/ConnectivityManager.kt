/*
 * Tracks whether the device has a usable internet connection and publishes it as the isOffline
 * flow, going offline only after connectivity has been gone for a short delay. Callers bracket
 * their use with onStart and onStop, which are reference counted so that only the first start
 * registers the network callback and only the last stop removes it. While registered, the callback
 * keeps a set of available network handles. When that set becomes empty, a delayed job is
 * scheduled that reports offline unless onAvailable cancels it first. A one-time delayed check
 * after registration sets the initial state.
 */
package com.quavaren.hubbard.manager

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Provides access to the current connectivity status of the device
 */
@Singleton
class ConnectivityManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {

    private val connectivityManager: android.net.ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    }
    /**
     * Handles of networks currently reported as available for the internet-capable request;
     * offline is only considered once this set is empty.
     */
    private val networks = mutableSetOf<Long>()
    private val offlineFlow = MutableStateFlow(false)
    /**
     * Starts as false, so readers see online until a delayed check decides otherwise.
     */
    val isOffline: StateFlow<Boolean> = offlineFlow.asStateFlow()

    /**
     * Counts onStart calls not yet matched by onStop. For example, two onStart calls followed by
     * one onStop leave it at 1, so the callback stays registered.
     */
    private var useCount = 0
    /**
     * The single pending delayed offline check, shared by the startup check and onLost;
     * onAvailable and onStop cancel it.
     */
    private var job: Job? = null

    private val networkCallback = object : android.net.ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d(TAG, "onAvailable: $network")
            // Cancelling here drops a pending offline report, so a network that returns within
            // OFFLINE_DELAY never flips isOffline to true.
            job?.cancel()
            job = null
            networks.add(network.networkHandle)
            offlineFlow.value = false
        }

        override fun onLost(network: Network) {
            Log.d(TAG, "onLost: $network")
            networks.remove(network.networkHandle)
            // Losing Wi-Fi while cellular is still up leaves the cellular handle in the set, so no
            // offline check is scheduled.
            if (networks.isEmpty()) {
                // Only report offline if no network comes back within the delay
                job = applicationScope.launch {
                    delay(OFFLINE_DELAY)
                    if (isActive) {
                        Log.d(TAG, "setting offline")
                        offlineFlow.value = true
                    }
                }
            }
        }
    }

    /**
     * Looks only at the active network: returns false when there is none or when it lacks the
     * internet capability.
     */
    fun isNetworkConnected(): Boolean {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun onStart() {
        useCount++
        if (useCount != 1) {
            return
        }
        Log.d(TAG, "onStart")
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback)
        // Sets the initial state after the delay from the active network; if onAvailable fires
        // first, it cancels this job and reports online directly.
        job = applicationScope.launch {
            delay(OFFLINE_DELAY)
            if (isActive) {
                offlineFlow.value = !isNetworkConnected()
            }
        }
    }

    fun onStop() {
        useCount--
        if (useCount != 0) {
            return
        }
        Log.d(TAG, "onStop")
        job?.cancel()
        job = null
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Emptied so that the next registration starts counting networks from scratch.
        networks.clear()
    }

    companion object {
        private const val TAG = "Connectivity"

        /**
         * Four seconds, in milliseconds.
         */
        private const val OFFLINE_DELAY = 4_000L
    }
}
