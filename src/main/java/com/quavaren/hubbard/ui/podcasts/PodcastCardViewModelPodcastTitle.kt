package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps a [Resource] podcast flow to its title. */
fun Flow<Resource<PodcastItem>>.podcastTitles(): Flow<String?> =
    map { it.data?.title?.toString() }
