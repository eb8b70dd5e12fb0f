/*
 * Stand-in for the Facebook SDK's core types: Facebook Login needs the Facebook app or a browser
 * session with Facebook's servers, which this build has not got. There is never a current access
 * token, and the CallbackManager is a plain handle the login stand-in keys callbacks by.
 */
package com.facebook

class AccessToken(val token: String, val isExpired: Boolean = false) {
    companion object {
        /** Nobody is ever signed in to Facebook here. */
        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = null
    }
}

/**
 * Has no members, unlike the real CallbackManager, whose onActivityResult delivers login results.
 */
interface CallbackManager {
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {}
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String?) : RuntimeException(message)
