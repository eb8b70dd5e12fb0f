/*
 * Holds a JWT's exp claim in seconds and treats a missing claim as already expired.
 */
package com.quavaren.hubbard.widget.jwt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwtPayload(
    @Json(name = "exp")
    val expiration: Long?
) {
    fun isExpired(): Boolean {
        return expiration == null || expiration < System.currentTimeMillis() / 1000
    }
}
