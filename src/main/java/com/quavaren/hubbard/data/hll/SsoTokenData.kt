/*
 * Holds a token and a user ID read from the "rc_user_id" key.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoTokenData(
    val token: String,
    @Json(name = "rc_user_id") val revenueCatUserId: String
)
