/*
 * Holds one Vimeo list entry read from JSON, turns the nested post's GMT text into a Date, and
 * gives list adapters a DiffUtil callback that matches entries by id and compares all constructor
 * fields.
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
data class VimeoItem(
    @Json(name = "post_id") val id: Int,
    val title: String,
    @Json(name = "thumbnail_url") val imageUrl: String?,
    @Json(name = "wp_post") val post: VimeoPost
) {
    /**
     * Computed on first read and then cached; it is not a constructor field, so equality and the
     * diff callback ignore it.
     */
    val date: Date by lazy {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        try {
            dateFormat.parse(post.gmtDate)
        } catch (e: ParseException) {
            // Text that cannot be parsed falls back to the time of first read.
            Date()
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VimeoItem>() {
            override fun areItemsTheSame(oldItem: VimeoItem, newItem: VimeoItem): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VimeoItem, newItem: VimeoItem): Boolean = oldItem == newItem
        }
    }
}
