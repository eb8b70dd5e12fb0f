/*
 * Models one post as decoded from JSON and adds derived values for display. The raw GMT date
 * string becomes a Date on first access and is then cached for that instance. Restriction is read
 * from the optional meta. DIFF_CALLBACK lets list diffing match rows by id, then decides whether a
 * matched row changed by comparing selected fields.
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
data class PostItem(
    val id: Int,
    @Json(name = "date_gmt") val gmtDate: String,
    val link: String,
    val title: RenderedString,
    val content: RenderedString,
    @Json(name = "featured_media") val featuredMedia: Int,
    val categories: List<Int>?,
    val meta: PostMeta?,
    @Json(name = "author_detail") val authorDetail: AuthorDetail?,
    @Json(name = "youtube_video_id") val youtubeVideoId: String?
) {

    // Parsed as UTC; falls back to the current time if the date can't be parsed.
    val date: Date by lazy {
        // The pattern has no zone field, so the UTC zone set next is what makes the parsed time
        // GMT. Locale.US keeps parsing independent of the device locale.
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        try {
            format.parse(gmtDate)
        } catch (e: ParseException) {
            // Only ParseException is caught. Because lazy caches the result, the fallback time
            // stays fixed at the first access.
            Date()
        }
    }

    /**
     * False when meta is null or its flag is anything but true.
     */
    val isRestricted: Boolean get() = meta?.isRestricted == true

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PostItem>() {
            // Identity rests on id alone, so an edited post with the same id is treated as the
            // same row.
            override fun areItemsTheSame(oldItem: PostItem, newItem: PostItem): Boolean =
                oldItem.id == newItem.id

            // categories, meta and youtubeVideoId are not compared, so a change in only those
            // fields does not count as changed content.
            override fun areContentsTheSame(oldItem: PostItem, newItem: PostItem): Boolean =
                oldItem.gmtDate == newItem.gmtDate
                    && oldItem.link == newItem.link
                    && oldItem.title == newItem.title
                    && oldItem.content == newItem.content
                    && oldItem.featuredMedia == newItem.featuredMedia
                    && oldItem.authorDetail == newItem.authorDetail
        }
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
