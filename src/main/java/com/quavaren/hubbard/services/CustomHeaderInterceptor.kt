package com.quavaren.hubbard.services

import android.os.Build

import com.google.firebase.installations.FirebaseInstallations

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Add a variety of custom headers to the request
 * - [PLATFORM] will be set to [PLATFORM_VALUE]
 * - [APP_VERSION] will be set to the current App Version (e.g. 1.0, 1.1, 2.0 ...),
 * - [DEVICE_ID] will be sent as a unique id per application install on this device
 * - [OPERATING_SYSTEM] will be sent as "Android"
 * - [OPERATING_SYSTEM_VERSION] will be sent as the device Android Version (e.g. 8.0, 9.0, 10.0)
 */
@Singleton
class CustomHeaderInterceptor @Inject constructor() : Interceptor {

    /**
     * Null unless a positive id has been set; while it is null the X-Internal-Device-Id header is
     * left out.
     */
    private var _internalDeviceId: String? = null

    /**
     * Starts empty and is filled in asynchronously, so requests made before the Firebase id
     * arrives send an empty X-Device-Id.
     */
    private var deviceId: String = ""

    init {
        // No failure listener is attached, so if this lookup fails deviceId stays empty for the
        // rest of the process.
        FirebaseInstallations.getInstance().id.addOnSuccessListener {
            deviceId = it
        }
    }

    fun setInternalDeviceId(internalDeviceId: Int) {
        // Zero or a negative value clears the id, so for example 0 stops the header from being
        // sent.
        _internalDeviceId = if (internalDeviceId > 0) internalDeviceId.toString() else null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already has one of these names
        // will carry two values for it.
        val request = chain.request()
            .newBuilder()
            .addHeader(DEVICE_ID, deviceId)
            .addHeader(APP_VERSION, "2.2.14")
            .addHeader(PLATFORM, PLATFORM_VALUE)
            .addHeader(DEVICE_TYPE, Build.MODEL)
            .addHeader(OPERATING_SYSTEM, OPERATING_SYTEM_VALUE)
            .addHeader(OPERATING_SYSTEM_VERSION, Build.VERSION.RELEASE)
            .apply {
                _internalDeviceId?.let {
                    addHeader(INTERNAL_DEVICE_ID, it)
                }
            }.build()
        return chain.proceed(request)
    }

    companion object {
        private const val PLATFORM_VALUE = "gcm"
        private const val PLATFORM = "X-Platform"
        private const val APP_VERSION = "X-App-Version"
        private const val DEVICE_ID = "X-Device-Id"
        private const val DEVICE_TYPE = "X-Device-Type"
        private const val OPERATING_SYTEM_VALUE = "Android"
        private const val OPERATING_SYSTEM = "X-Operating-System"
        private const val OPERATING_SYSTEM_VERSION = "X-Operating-System-Version"
        private const val INTERNAL_DEVICE_ID = "X-Internal-Device-Id"
    }
}
