/*
 * Wraps an optional PollResultLabel found under the JSON key "1", used as PollResult's labels
 * property.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollResultLabelWrapper(
    @UnsafeHubbardType
    @Json(name = "1")
    val label: PollResultLabel?
)
