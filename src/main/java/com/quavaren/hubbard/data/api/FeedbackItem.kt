/*
 * Models the feedback screen's entries as a sealed hierarchy that can be parcelled and parsed from
 * JSON by a "type" field. Each subtype has its own field adapter, and jsonAdapterFactory supplies
 * the factory that chooses the subtype by its label.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import kotlinx.parcelize.Parcelize

/**
 * An entry of the feedback screen, told apart by its "type": a message form, a photo or video
 * upload, an audio recording, the live polls, or a link. formId is the form the entry submits to.
 */
sealed class FeedbackItem : Parcelable {
    /**
     * Every entry has a label, so callers can show any entry without first checking its subtype.
     */
    abstract val label: String

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Message(override val label: String, @com.squareup.moshi.Json(name = "form_id") val formId: Int) : FeedbackItem()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PhotoVideo(override val label: String, @com.squareup.moshi.Json(name = "form_id") val formId: Int) : FeedbackItem()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Audio(override val label: String, @com.squareup.moshi.Json(name = "form_id") val formId: Int) : FeedbackItem()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LivePolls(override val label: String) : FeedbackItem()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CustomLink(override val label: String, val link: String) : FeedbackItem()

    companion object {
        /**
         * When reading, the "type" value selects the subtype, and an unregistered value makes
         * parsing fail because no fallback is set. When writing, the label that matches the
         * value's class is written as "type".
         */
        fun jsonAdapterFactory(): JsonAdapter.Factory = PolymorphicJsonAdapterFactory.of(FeedbackItem::class.java, "type")
            .withSubtype(Message::class.java, "message")
            .withSubtype(PhotoVideo::class.java, "photo_video")
            .withSubtype(Audio::class.java, "audio")
            .withSubtype(LivePolls::class.java, "live_polls")
            .withSubtype(CustomLink::class.java, "custom_link")
    }
}
