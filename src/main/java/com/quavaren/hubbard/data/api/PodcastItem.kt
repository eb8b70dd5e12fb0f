/*
 * Models one podcast entry from the API and supplies a placeholder download entry plus the rules
 * for telling list entries apart.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastItem(
    val id: Int,
    val title: RenderedString,
    val meta: PodcastMeta,
    val subscribe: PodcastSubscriptions?
) {
    companion object {
        const val DOWNLOAD_PODCAST_ID = -1

        /**
         * Builds the placeholder with id -1, artwork pointing at a drawable resource by number,
         * empty episode date and no subscriptions.
         */
        fun getDownloadItem(title: String, packageName: String, imageResource: Int): PodcastItem {
            return PodcastItem(DOWNLOAD_PODCAST_ID, RenderedString(title), PodcastMeta("android.resource://$packageName/drawable/${imageResource}", ""), null)
        }

        /**
         * Entries match by id alone; their contents match only when all four fields are equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PodcastItem>() {
            override fun areItemsTheSame(oldItem: PodcastItem, newItem: PodcastItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PodcastItem, newItem: PodcastItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
