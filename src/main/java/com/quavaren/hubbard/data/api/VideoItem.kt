/*
 * Holds one video record decoded from JSON, with each property mapped from a snake-case key, plus
 * two values derived lazily and cached on first read: the title with HTML markup and entities
 * resolved to plain text, and a Date parsed from the GMT timestamp string. DIFF_CALLBACK supports
 * RecyclerView diffing: it matches rows by id, then compares the raw fields to decide whether a
 * matched row changed.
 */
package com.quavaren.hubbard.data.api

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class VideoItem(
    @Json(name = "ID") val id: Int,
    @Json(name = "post_title") val title: String,
    @Json(name = "youtube_video_id") val youtubeId: String,
    @Json(name = "image_url") @UnsafeHubbardType val imageUrl: String? = null,
    @Json(name = "post_date_gmt") val gmtDate: String,
) {

    val cleanTitle: String by lazy {
        HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    }

    /**
     * The text is parsed as UTC, so "2020-01-02 03:04:05" means that instant in GMT; unparseable
     * text falls back to the time of first access, and that value then stays cached.
     */
    val date: Date by lazy {
        SimpleDateFormat(DATE_FORMAT, Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .let {
                try {
                    it.parse(gmtDate)
                } catch (e: ParseException) {
                    Date()
                }
            }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VideoItem>() {
            override fun areItemsTheSame(
                oldItem: VideoItem,
                newItem: VideoItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: VideoItem,
                newItem: VideoItem
            ): Boolean {
                // Only raw fields are compared, and the derived values always follow from them, so
                // a change to title or gmtDate alone is enough to mark the row changed.
                return oldItem.title == newItem.title &&
                        oldItem.youtubeId == newItem.youtubeId &&
                        oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.gmtDate == newItem.gmtDate
            }
        }
    }
}
