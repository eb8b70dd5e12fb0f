/*
 * Turns a reward id into that reward's title and check-in locations, switching the repository flow
 * whenever the id changes. It also reads the theme highlight color from the API settings. The
 * activity must call setRewardId, and getMapUri builds the address opened for a tapped place.
 */
package com.quavaren.hubbard.ui.rewards

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The places where a geolocation or QR code reward can be entered, each opening in a map app.
 */
@HiltViewModel
class GeolocationListViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
) : ViewModel() {

    /**
     * Starts at 0 until setRewardId runs; setting an equal id again emits nothing, because
     * StateFlow skips equal values.
     */
    private val rewardId = MutableStateFlow(0)

    /**
     * flatMapLatest cancels the previous id's repository flow when a new id arrives, so a stale
     * reward is not shown.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val reward = rewardId.flatMapLatest { id ->
        rewardRepository.getRewardFlow(id).map { it.data }
    }

    /** The reward's title, over the list. */
    val title: LiveData<String> = reward.map { it?.title.orEmpty() }.asLiveData()

    val locations: LiveData<List<Reward.Geolocation>> = reward.map { it?.locations.orEmpty() }.asLiveData()

    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    fun setRewardId(rewardId: Int) {
        this.rewardId.value = rewardId
    }

    /**
     * A map app's address for the place: its coordinates, labelled with its name.
     */
    fun getMapUri(geolocation: Reward.Geolocation): Uri {
        val latLng = "${geolocation.location.latitude},${geolocation.location.longitude}"
        // For latitude 40.5, longitude -3.2 and label Main Hall, this gives
        // geo:40.5,-3.2?q=40.5%2C-3.2(Main%20Hall); the query is encoded so the label's characters
        // can't break the address.
        return Uri.parse("geo:$latLng?q=" + Uri.encode("$latLng(${geolocation.label})"))
    }
}
