/*
 * Backs a rewards screen that shows one promo in a WebView and answers that page's JavaScript
 * bridge calls. Title, subtitle, promo details and the loading flag are exposed as LiveData, while
 * user and height updates go through buffered channels read as flows. A promo is either set
 * directly or loaded by id from the reward repository, and each loading change is also passed to
 * the optional NavigationViewModel under loadingTag. Page callbacks and bridge calls drive the
 * loading flag, so navigationViewModel must be assigned before setPromoId for the shared indicator
 * and fallback navigation to happen.
 */
package com.quavaren.hubbard.ui.rewards

import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

@HiltViewModel
class AptivadaViewModel @Inject constructor(
        appConfigRepository: AppConfigRepository,
        private val userRepository: UserRepository,
        private val rewardRepository: RewardRepository,
        @Named("rewardsTitle") title : String,
        @Named("rewardsSubtitle") subtitle : String
    ): ViewModel() {

    /**
     * Assigned from outside after construction; while null, the shared loading, back and fallback
     * navigation calls are skipped.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Identity object passed with every setLoading call from this model, so its requests share one
     * key.
     */
    internal val loadingTag = Any()

    // Custom titles from the app config win over the injected defaults
    val title = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.customRewardsTitle ?: title
    }.asLiveData()
    val subtitle = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.customRewardsSubtitle ?: subtitle
    }.asLiveData()

    /**
     * receiveAsFlow hands each value to only one collector, and the buffer lets bridge coroutines
     * send without waiting for one.
     */
    private val userChannel = Channel<User>(Channel.BUFFERED)
    val user: Flow<User> = userChannel.receiveAsFlow()

    private val heightChannel = Channel<Float>(Channel.BUFFERED)
    val height: Flow<Float> = heightChannel.receiveAsFlow()

    val exclusiveBadge: String
        get() = rewardRepository.exclusiveRewardBadge

    private val _promo = MutableLiveData<AptivadaPromo>()
    val promo: LiveData<AptivadaPromo> = _promo

    private val _pillLabel = MutableLiveData<String>()
    val pillLabel: LiveData<String> = _pillLabel

    private val _isExclusive = MutableLiveData(false)
    val isExclusive: LiveData<Boolean> = _isExclusive

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Last height forwarded; it starts at 0, so a first reported height of "0" is never sent.
     */
    private var lastHeight = 0F

    fun setPromo(promo: AptivadaPromo) {
        _promo.value = promo
        // Example: drawer "sport" becomes the label "sports"; any other drawer is shown as is.
        _pillLabel.value = if (promo.drawer == "sport") "sports" else promo.drawer
        _isExclusive.value = promo.isExclusive
    }

    fun setPromoId(promoId: Int) {
        Log.d(TAG, "setPromoId: $promoId")
        viewModelScope.launch {
            rewardRepository.getAptivadaPromo(promoId).cancellable().collect {
                Log.d(TAG, "promo resource collected: $it")
                when (it) {
                    is Resource.Error, is Resource.Success -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        // An Error or Success with no promo data sends the user back to Rewards
                        // instead.
                        it.data?.let { promo ->
                            setPromo(promo)
                        } ?: navigationViewModel?.navigateTo(Destination.Rewards)
                        // Ends the launched coroutine after the first Error or Success, so later
                        // emissions cannot reapply the promo or navigate again.
                        coroutineContext.job.cancel()
                    }
                    is Resource.Loading -> {
                        _isLoading.value = true
                        navigationViewModel?.setLoading(true, loadingTag)
                    }
                }
            }
        }
    }

    fun goBack() = navigationViewModel?.goBack()

    override fun onCleared() {
        // Releases this model's entry in the shared loading state so it does not outlive the
        // screen.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    @JavascriptInterface
    fun onUserCompleteEntry() {
        Log.d(TAG, "onUserCompleteEntry")
    }

    // Set once doUserNow has been called; until then onPageFinished leaves the
    // loading indicator showing
    private var initialLoad = false

    fun onPageStarted() {
        _isLoading.value = true
    }

    @JavascriptInterface
    fun onPageLoaded() {
        Log.d(TAG, "onPageLoaded")
    }

    fun onPageFinished() {
        Log.d(TAG, "onPageFinished")
        // Before doUserNow has run, a finished page keeps the loading flag set.
        if (initialLoad) {
            _isLoading.value = false
        }
    }

    @JavascriptInterface
    fun doUserNow() {
        Log.d(TAG, "doUserNow")
        initialLoad = true
        // Bridge methods run off the main thread; the launch moves the channel send and the
        // LiveData write onto viewModelScope.
        viewModelScope.launch {
            // Reads the current user snapshot once; with no user data nothing is sent, but loading
            // is still cleared.
            userRepository.userState.value.let {
                it.data?.let { user ->
                    userChannel.send(user)
                }
            }
            _isLoading.value = false
        }
    }

    @JavascriptInterface
    fun onHeightChanged(height: String) {
        try {
            // Example: "512.5" is sent once as 512.5F, a repeated "512.5" is ignored, and an
            // unparseable string is only logged.
            height.toFloat().let {
                if (it != lastHeight) {
                    Log.d(TAG, "onHeightChanged: $height")
                    lastHeight = it
                    viewModelScope.launch {
                        heightChannel.send(it)
                    }
                }
            }
        } catch (e: NumberFormatException) {
            Log.d(TAG, "invalid height: $height")
        }
    }

    companion object {
        private const val TAG = "AptivadaVM"
    }
}
