/*
 * Downloads an episode's artwork through the repository's OkHttp client into a file in the
 * repository's downloads directory. The file is named from the episode's download id and the URL's
 * extension. Failures are logged, not thrown.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import android.webkit.MimeTypeMap
import com.quavaren.hubbard.data.api.PodcastEpisode
import io.sentry.android.core.SentryLogcatAdapter
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

private suspend fun PodcastRepository.downloadEpisodeImage(podcastEpisode: PodcastEpisode) {
    Log.d("PodcastRepository", "downloadImage: ${podcastEpisode.title}")
    val artworkUrl = podcastEpisode.artworkUrl
    val extension = MimeTypeMap.getFileExtensionFromUrl(artworkUrl)
    // For example, downloadId 42 with extension jpg gives episode_image_42.jpg, so a repeat
    // download for the same id overwrites that file.
    val fileName = "episode_image_%1\$d.%2\$s".format(podcastEpisode.downloadId, extension)
    val file = File(downloadsDirectory, fileName)
    val request = Request.Builder().url(artworkUrl).build()

    try {
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                SentryLogcatAdapter.w(
                    "PodcastRepository",
                    "downloadImage failed: ${response.code} ${response.message}"
                )
                // This returns before the file is opened, so an unsuccessful response creates no
                // file.
                return
            }

            // A missing body still leaves an empty image file and counts as complete
            file.sink().buffer().use { sink ->
                response.body?.source()?.use {
                    sink.writeAll(it)
                }
            }
            Log.d("PodcastRepository", "downloadImage complete: ${podcastEpisode.title}")
        }
    } catch (e: IOException) {
        // An IOException from the call or from writing is logged here and not rethrown.
        SentryLogcatAdapter.w("PodcastRepository", "Error downloading episode image", e)
    }
}
