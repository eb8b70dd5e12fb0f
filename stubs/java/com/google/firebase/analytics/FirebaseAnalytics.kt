/*
 * Stand-in for Google Analytics for Firebase, which needs Google Play services and a configured
 * Firebase project that this build has not got. Events and default parameters are accepted and
 * recorded nowhere.
 */
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
    }

    fun setDefaultEventParameters(parameters: Bundle?) {
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
    }

    internal companion object {
        val instance by lazy { FirebaseAnalytics() }
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

/**
 * Has only the String and Long forms of the real builder's param; the Double and Bundle forms are
 * missing.
 */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)

    fun param(key: String, value: Long) = bundle.putLong(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
