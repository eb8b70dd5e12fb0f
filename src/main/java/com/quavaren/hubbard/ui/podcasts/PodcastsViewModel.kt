/*
 * Exposes podcast UI state derived from repository flows, namely a highlight color, a loading flag
 * and the displayed podcast list, and turns refresh and click actions into repository reloads,
 * analytics events and navigation. The loading flag and list are StateFlows started lazily in
 * viewModelScope, so they hold false and an empty list until first collected. Both read the same
 * podcasts flow.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.PodcastRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PodcastsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("downloadsPodcast")
    private val downloadsPodcast: PodcastItem
) : ViewModel() {

    /**
     * Must be set by the owner for clicks to navigate; while it is null, onPodcastClicked still
     * logs analytics but navigation is skipped.
     */
    var navigationViewModel: NavigationViewModel? = null

    val highlightColor = HighlightColorFlow(appConfigRepository.apiSettingsFlow).asLiveData()
    val isLoading =  IsLoadingFlow(podcastRepository.podcasts)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * Re-emits whenever either the list or the downloads flag changes; for example, three podcasts
     * with downloads available give four items, with downloadsPodcast last.
     */
    val podcasts = combine(PodcastListFlow(podcastRepository.podcasts), podcastRepository.isDownloadsAvailable)
    { podcasts, downloadsAvailable ->
            if (downloadsAvailable) podcasts + downloadsPodcast else podcasts
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val promotedPodcasts = podcastRepository.promotedPodcasts

    fun onRefresh() {
        podcastRepository.reloadPodcasts()
    }

    fun onPodcastClicked(podcast: PodcastItem) {
        // An id of -1 is logged under the name "Downloads" instead of the number; navigation uses
        // the id in both cases.
        if (podcast.id == -1) {
            analyticsManager.logIdEvent(IdEvent.PODCAST, "Downloads")
        } else {
            analyticsManager.logIdEvent(IdEvent.PODCAST, podcast.id)
        }
        val destination = Destination.Episodes(podcast.id)
        navigationViewModel?.navigateTo(destination)
    }
}
