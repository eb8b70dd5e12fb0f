package com.quavaren.hubbard.ui.podcasts

/**
 * The item of a podcast's header row in the episodes list (item_episodes_header); the episodes
 * view model is handed over as it.
 */
interface PodcastHeaderAdapterViewModel
