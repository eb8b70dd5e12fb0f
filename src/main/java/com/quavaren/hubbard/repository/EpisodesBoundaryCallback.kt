/*
 * Pages one podcast's episodes between the API and the local database, with the podcast's id
 * scoping every step. loadPage fetches a page of API items and reduces each network outcome to a
 * Resource. insertIntoDatabase converts those items to PodcastEpisode rows and stores them.
 * getDataSourceFactory reads that podcast's rows back from the database.
 */
package com.quavaren.hubbard.repository

import androidx.paging.DataSource
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.paging.BaseBoundaryCallback
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope

class EpisodesBoundaryCallback(
    private val repository: PodcastRepository,
    private val podcast: PodcastItem,
    scope: CoroutineScope,
    logTag: String
) : BaseBoundaryCallback<PodcastEpisode, EpisodeItem>(scope, logTag, PodcastRepository.REFRESH_EPISODES) {

    override fun getDataSourceFactory(): DataSource.Factory<Int, PodcastEpisode> {
        return repository.podcastDatabase.episodeDao().getEpisodesForPodcast(podcast.id)
    }

    /**
     * The replaceAll flag is passed straight through to the DAO, and the items are converted with
     * the podcast's id before insertion.
     */
    override suspend fun insertIntoDatabase(items: List<EpisodeItem>, replaceAll: Boolean) {
        repository.podcastDatabase.episodeDao()
            .insertEpisodesForPodcast(
                podcast.id,
                repository.episodeItemsToPodcastEpisodes(items, podcast.id),
                replaceAll
            )
    }

    override suspend fun loadPage(page: Int, limit: Int): Resource<List<EpisodeItem>> {
        // The API takes limit before page, the reverse of this method's parameters.
        return when (val response = repository.apiService.getEpisodes(limit, page, podcast.id)) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            is NetworkResponse.ApiError -> {
                SentryLogcatAdapter.w("PodcastRepository", "getEpisodes ApiError $response")
                // A message is passed on only when it is flagged as user-facing; otherwise the
                // error carries none.
                Resource.Error(message = if (response.isUserMessage) response.message else null)
            }
            is NetworkResponse.NetworkError -> {
                SentryLogcatAdapter.w("PodcastRepository", "getEpisodes Network Error $response", response.error)
                // Network and unknown failures log the underlying throwable and yield an Error
                // with default arguments.
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                SentryLogcatAdapter.w("PodcastRepository", "getEpisodes Unknown Error $response", response.error)
                Resource.Error()
            }
        }
    }
}
