/*
 * Exposes the app config's additional audio streams and the theme's highlight colour to the
 * streams screen, both mapped from the config repository's flows into LiveData. A tap logs the
 * stream's api id and then asks the navigation model to open that stream, so the screen must set
 * navigationViewModel before taps can navigate.
 */
package com.quavaren.hubbard.ui.streams

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * "See all" of the alternate streams: every additional audio stream of the app config; a tap
 * opens the stream's player, which plays it.
 */
@HiltViewModel
class AlternateStreamsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Set by the screen; while it is null a tap is still logged but nothing is opened.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A failed response, a missing theme level or an unparseable colour string all fall back to
     * black.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    /**
     * A later non-success response shows an empty list instead of keeping the previous streams.
     */
    val streams: LiveData<List<AppConfig.AdditionalAudioStream>> = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.additionalAudioStreams ?: emptyList()
    }.asLiveData()

    fun onStreamClick(stream: AppConfig.AdditionalAudioStream) {
        analyticsManager.logAdditionalStreamClick(stream.apiId)
        navigationViewModel?.navigateTo(Destination.AlternateStream(stream.apiId))
    }
}
