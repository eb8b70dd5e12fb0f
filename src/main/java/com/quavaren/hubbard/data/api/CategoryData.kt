/*
 * Holds a category's required name; cleanName is recomputed through HtmlCompat on every read
 * rather than stored.
 */
package com.quavaren.hubbard.data.api

import androidx.core.text.HtmlCompat
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryData(
    val name: String
) {
    /**
     * The name with its HTML entities decoded, e.g. "News &amp; Views" gives "News & Views".
     */
    val cleanName: String
        get() = HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
}
