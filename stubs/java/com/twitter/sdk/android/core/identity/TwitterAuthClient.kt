/*
 * Stand-in for Twitter Kit's TwitterAuthClient: Twitter sign-in needs Twitter's OAuth servers, which
 * this build has not got. authorize fails at once, on the caller's thread, with
 * TwitterException("Twitter sign-in is not available").
 */
package com.twitter.sdk.android.core.identity

import android.app.Activity
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

class TwitterAuthClient {
    fun authorize(activity: Activity, callback: Callback<TwitterSession>) {
        callback.failure(TwitterException("Twitter sign-in is not available"))
    }
}
