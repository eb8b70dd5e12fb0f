/*
 * Exposes the soundbar screen's state as StateFlows built from the app config repository: a
 * highlight colour from the API settings, plus a loading flag, title, description and sound list,
 * each mapped from its own getSoundbar() call. Each flow starts on its first collector and holds a
 * default (black, the injected title, or empty text or list) until a value arrives. onRefresh asks
 * the repository to reload the soundbar.
 */
package com.quavaren.hubbard.ui.soundbar

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.SoundbarSound
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SoundbarViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    @Named("soundbarTitle") soundbarTitle: String,
) : ViewModel() {
    /**
     * A non-success response, a missing theme field or an unparseable colour string all give
     * black.
     */
    val highlightColor: StateFlow<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.stateIn(viewModelScope, SharingStarted.Lazily, Color.BLACK)
    /**
     * Only a Loading resource counts as loading. The fields below read data from any resource
     * state, so a Loading resource that carries data still fills them.
     */
    val isLoading: StateFlow<Boolean> = appConfigRepository.getSoundbar()
        .map { it is Resource.Loading }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * A null label falls back to the injected soundbarTitle, which is also the starting value.
     */
    val title: StateFlow<String> = appConfigRepository.getSoundbar()
        .map { it.data?.label ?: soundbarTitle }.stateIn(viewModelScope, SharingStarted.Lazily, soundbarTitle)
    val description: StateFlow<String> = appConfigRepository.getSoundbar()
        .map { it.data?.description ?: "" }.stateIn(viewModelScope, SharingStarted.Lazily, "")
    val sounds: StateFlow<List<SoundbarSound>> = appConfigRepository.getSoundbar()
        .map { it.data?.sounds ?: emptyList() }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    fun onRefresh() {
        appConfigRepository.reloadSoundbar()
    }
}
