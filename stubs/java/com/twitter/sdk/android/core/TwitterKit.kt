/*
 * Stand-in for Twitter Kit's core types: Twitter sign-in needs Twitter's OAuth servers (and the
 * retired Twitter Kit SDK), which this build has not got. initialize does nothing and there is no
 * active session unless the app stores one.
 */
package com.twitter.sdk.android.core

import android.content.Context

object Twitter {
    @JvmStatic
    fun initialize(context: Context) {
    }
}

class TwitterCore private constructor() {
    val sessionManager = SessionManager<TwitterSession>()

    companion object {
        private val default by lazy { TwitterCore() }

        @JvmStatic
        fun getInstance(): TwitterCore = default
    }
}

/** Holds the session in memory only; it starts empty. */
class SessionManager<T> internal constructor() {
    @Volatile
    var activeSession: T? = null
}

class TwitterAuthToken(val token: String, val secret: String)

/**
 * Holds only the token; Twitter Kit's session also has the user id and user name.
 */
class TwitterSession(val authToken: TwitterAuthToken?)

class Result<T>(val data: T)

open class TwitterException(message: String) : RuntimeException(message)

abstract class Callback<T> {
    abstract fun success(result: Result<T>?)
    abstract fun failure(exception: TwitterException)
}
