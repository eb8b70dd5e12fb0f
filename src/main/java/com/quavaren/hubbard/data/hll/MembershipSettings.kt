/*
 * Settings record read from JSON, mapping to the membership_required_icon and rc_android_key keys.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipSettings(
    @Json(name = "membership_required_icon") val membershipImage: String,
    @Json(name = "rc_android_key") val androidKey: String
)
