/*
 * Holds theme colours and a background image as unparsed strings from JSON; any key that is left
 * out becomes null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorTheme(
    @Json(name = "background_color") val backgroundColor: String? = null,
    @Json(name = "content_background") val backgroundImage: String? = null,
    @Json(name = "highlight_color") val highlightColor: String? = null,
    @Json(name = "icon_color") val iconColor: String? = null,
)
