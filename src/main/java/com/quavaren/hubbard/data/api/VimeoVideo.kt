/*
 * Holds one video entry as read from JSON: its id, title, GMT date string and meta block. The date
 * string is parsed into a Date lazily, and three meta values are exposed as plain properties.
 * DIFF_CALLBACK lets list code match entries by id and compare their contents.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class VimeoVideo(
    val id: Int,
    val title: RenderedString,
    @Json(name = "date_gmt") val gmtDate: String,
    val meta: VimeoMeta
) {
    /**
     * Parsing happens only on first access and the result is kept. Any string that fails to parse
     * becomes the time of that first access.
     */
    val date: Date by lazy {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US).also {
            it.timeZone = TimeZone.getTimeZone("UTC")
        }
        try {
            dateFormat.parse(gmtDate)
        } catch (e: ParseException) {
            Date()
        }
    }

    val isRestricted: Boolean
        get() = meta.restricted

    val imageUrl: String
        get() = meta.imageUrl

    val embedUrl: String
        get() = meta.embedUrl

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * areContentsTheSame uses data-class equality, which covers only the four constructor
         * properties and not the lazy date.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VimeoVideo>() {
            override fun areItemsTheSame(oldItem: VimeoVideo, newItem: VimeoVideo): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VimeoVideo, newItem: VimeoVideo): Boolean =
                oldItem == newItem
        }
    }
}
