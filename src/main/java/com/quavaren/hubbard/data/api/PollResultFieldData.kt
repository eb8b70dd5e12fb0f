/*
 * Holds the response counts per choice value, read from the JSON object under the key "1".
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollResultFieldData(
    @UnsafeHubbardType
    @Json(name = "1")
    val fieldData: Map<String, Int>?
)
