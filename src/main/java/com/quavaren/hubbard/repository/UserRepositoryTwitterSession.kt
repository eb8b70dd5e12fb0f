/*
 * Turns a Twitter session's token and secret into either a registration or a sign-in call, chosen
 * by isRegistering, sends the stored uuid preference with it, and hands the server response to the
 * repository's shared handlers.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.HllService
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession

/**
 * Sign in or register with Twitter credentials.
 */
internal suspend fun UserRepository.handleTwitterSession(twitterSession: TwitterSession) {
    // The cast throws ClassCastException if the session holds any other token type.
    val authToken = twitterSession.authToken as TwitterAuthToken
    if (isRegistering) {
        val parameters = HllService.RegisterTwitterParameters(authToken.token, authToken.secret)
        handleSocialRegistration(
            hllService.registerWithTwitter(
                parameters,
                uuid = prefs.getString("uuid", null)
            ), "registerWithTwitter"
        )
    } else {
        val parameters = HllService.SignInTwitterParameters(authToken.token, authToken.secret)
        handleUserResponse(
            hllService.signInWithTwitter(
                parameters,
                uuid = prefs.getString("uuid", null)
            ), "twitter", "twitter", "signInWithTwitter"
        )
    }
}
