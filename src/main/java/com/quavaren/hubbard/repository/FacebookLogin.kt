/*
 * Sends the Facebook access token and saved uuid preference to HllService, registering or signing
 * in per isRegistering, then passes the response to the matching handler.
 */
package com.quavaren.hubbard.repository

import com.facebook.login.LoginResult
import com.quavaren.hubbard.services.HllService

private suspend fun UserRepository.handleFacebookLogin(
    result: LoginResult
) {
    if (isRegistering) {
        // uuid is null if the preference was never stored.
        hllService.registerWithFacebook(
            HllService.SignInFacebookParameters(result.accessToken.token),
            prefs.getString("uuid", null)
        ).also {
            handleSocialRegistration(it, "registerWithFacebook")
        }
    } else {
        hllService.signInWithFacebook(
            HllService.SignInFacebookParameters(result.accessToken.token),
            prefs.getString("uuid", null)
        ).also {
            handleUserResponse(it, "facebook", "facebook", "signInWithFacebook")
        }
    }
}
