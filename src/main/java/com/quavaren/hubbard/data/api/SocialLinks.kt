/*
 * Holds optional link strings read from a JSON object: one for each social network, plus an Alexa
 * info link. Each property is mapped to a differently named JSON key through @Json and carries the
 * @UnsafeHubbardType qualifier. Every property defaults to null when its key is absent.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the adapter named SocialLinksJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SocialLinks(
    @UnsafeHubbardType
    @Json(name = "social_media_url_facebook")
    val facebook: String? = null,
    @UnsafeHubbardType
    @Json(name = "social_media_url_twitter")
    val twitter: String? = null,
    @UnsafeHubbardType
    @Json(name = "social_media_url_instagram")
    val instagram: String? = null,
    @UnsafeHubbardType
    @Json(name = "social_media_url_threads")
    val threads: String? = null,
    @UnsafeHubbardType
    @Json(name = "social_media_url_youtube")
    val youtube: String? = null,
    @UnsafeHubbardType
    @Json(name = "social_media_url_pinterest")
    val pinterest: String? = null,
    @UnsafeHubbardType
    @Json(name = "social_media_url_snapchat")
    val snapchat: String? = null,
    @UnsafeHubbardType
    @Json(name = "social_media_url_twitch")
    val twitch: String? = null,
    @UnsafeHubbardType
    @Json(name = "social_media_url_tiktok")
    val tiktok: String? = null,
    @UnsafeHubbardType
    @Json(name = "alexa_info_url")
    val alexa: String? = null,
)
