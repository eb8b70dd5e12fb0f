/*
 * Stand-in for Twitter Kit's TwitterAuthClient: Twitter sign-in needs Twitter's OAuth servers, which
 * this build has not got. authorize answers at once, on the caller's thread: with the Twitter session
 * signed in on the phone, which only a test's own call sets (sessionForTest), else with
 * TwitterException("Twitter sign-in is not available").
 */
package com.twitter.sdk.android.core.identity

import android.app.Activity
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

class TwitterAuthClient {
    /**
     * Never uses activity; Twitter Kit starts sign-in from it and returns through
     * onActivityResult, absent here.
     */
    fun authorize(activity: Activity, callback: Callback<TwitterSession>) {
        val session = sessionForTest
        if (session != null) callback.success(Result(session)) else callback.failure(TwitterException("Twitter sign-in is not available"))
    }

    companion object {
        @Volatile
        var sessionForTest: TwitterSession? = null
    }
}
