/*
 * Holds one invoice row whose adapter Moshi builds, mapping level_name and order_total onto
 * camel-case properties.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Invoice(
    val date: String,
    val status: String,
    @Json(name = "level_name") val levelName: String,
    @Json(name = "order_total") val orderTotal: String
)
