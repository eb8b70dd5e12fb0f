/*
 * Finds a podcast by id in the loaded list, then across all category lists. If neither has it,
 * returns the list resource mapped to null.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.api.PodcastItem

private fun findPodcast(
    podcastsResource: Resource<List<PodcastItem>>,
    podcastsByCategory: Map<String, List<PodcastItem>>,
    podcastId: Int
): Resource<PodcastItem?> {
    val podcast = podcastsResource.data?.find { it.id == podcastId }
        ?: podcastsByCategory.values.flatten().find { it.id == podcastId }

    return if (podcast != null) Resource.Success(podcast) else podcastsResource.map { null }
}
