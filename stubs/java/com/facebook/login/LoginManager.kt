/*
 * Stand-in for Facebook Login (LoginManager), which needs the Facebook app or a browser session with
 * Facebook's servers that this build has not got. A login attempt answers at once, on the caller's
 * thread, to the registered callbacks: with the Facebook account signed in on the phone, which only
 * a test's own call sets (accessTokenForTest), else with FacebookException("Facebook sign-in is not
 * available"), so the app shows its usual sign-in error message.
 */
package com.facebook.login

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    private val callbacks = LinkedHashMap<CallbackManager, FacebookCallback<LoginResult>>()

    @Synchronized
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbacks[callbackManager] = callback
    }

    @Synchronized
    fun unregisterCallback(callbackManager: CallbackManager) {
        callbacks.remove(callbackManager)
    }

    @Volatile
    var accessTokenForTest: AccessToken? = null

    /**
     * Unlike the real LoginManager, which opens a login screen and reports later through
     * CallbackManager.onActivityResult, this answers every registered callback before it returns.
     */
    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>?) {
        val registered = synchronized(this) { callbacks.values.toList() }
        val token = accessTokenForTest
        registered.forEach {
            if (token != null) it.onSuccess(LoginResult(token)) else it.onError(FacebookException("Facebook sign-in is not available"))
        }
    }

    companion object {
        private val default by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = default
    }
}
