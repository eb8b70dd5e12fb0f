package com.quavaren.hubbard.ui.podcasts

/**
 * combine() body for [PodcastCardViewModel.isThisEpisode]: a zero id never matches,
 * otherwise the id is compared with the second value of the pair.
 */
internal fun combineIsThisEpisode(episodeId: Int, currentEpisodeId: Pair<Int, Int>): Boolean =
    episodeId != 0 && episodeId == currentEpisodeId.second
