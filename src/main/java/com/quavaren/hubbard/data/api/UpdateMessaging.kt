/*
 * Carries update prompts from JSON: a required build and an optional build, each a string with its
 * own message, plus a store link; all five may be null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMessaging(
    @Json(name = "required_build") val requiredBuildString: String?,
    @Json(name = "required_build_message") val requiredBuildMessage: String?,
    @Json(name = "optional_build") val optionalBuildString: String?,
    @Json(name = "optional_build_message") val optionalBuildMessage: String?,
    @Json(name = "store_link") val storeLink: String?
) {
    /**
     * The builds come as text; one that is missing or not a number reads as 0.
     */
    val requiredBuild: Int get() = requiredBuildString?.toIntOrNull() ?: 0
    /**
     * toIntOrNull neither trims spaces nor accepts decimals, so " 12" and "12.0" both give 0.
     */
    val optionalBuild: Int get() = optionalBuildString?.toIntOrNull() ?: 0
}
