/*
 * Tracks the screen the app shows and passes navigation requests to whoever collects
 * navigationFlow. Player cards (ListenLive, PodcastCard, AlternateStream) are held only in
 * currentDestination, and the screen under them is remembered so that goBack, allowBackPressed and
 * onPlayerCardHidden can restore it. Other destinations go out through a buffered channel, and the
 * nav controller's reports come back through onNavDestinationChanged to update currentDestination.
 * Paywall flags, a purchase counter, tag-counted loading state and one-shot signals for splash
 * close and player hiding sit alongside.
 */
package com.quavaren.hubbard

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Screen shown when a player card opened; restored when the card closes, falling back to None
     * if nothing was stored.
     */
    private var previousDestination: Destination? = null
    /**
     * Set when navigateTo sends Home itself on leaving the menu, so that onNavDestinationChanged
     * drops the next Home report once.
     */
    private var skipHomeDestination: Boolean = false
    /**
     * True while the last report was the splash dialog; the first different report after it fires
     * splashScreenClosed.
     */
    private var wasSplashScreen: Boolean = false
    /**
     * Tags of callers still loading; isLoading turns false only after every tag has been removed.
     */
    private val loadingTags = mutableSetOf<Any>()

    private val _currentDestination = MutableStateFlow<Destination>(Destination.None)
    val currentDestination: StateFlow<Destination> = _currentDestination.asStateFlow()

    /**
     * Each value reaches one collector, and values sent before anyone collects wait in the buffer.
     */
    private val navigationChannel = Channel<Destination>(Channel.BUFFERED)
    val navigationFlow: Flow<Destination> = navigationChannel.receiveAsFlow()

    private val splashScreenClosedChannel = Channel<Boolean>(Channel.BUFFERED)
    val splashScreenClosed: Flow<Boolean> = splashScreenClosedChannel.receiveAsFlow()

    private val overridePlayerVisibilityChannel = Channel<Boolean>(Channel.BUFFERED)
    val overridePlayerVisibility: Flow<Boolean> = overridePlayerVisibilityChannel.receiveAsFlow()

    private val _showPaywall = MutableStateFlow(false)
    val showPaywall: StateFlow<Boolean> = _showPaywall.asStateFlow()

    /**
     * Increased every time a purchase is completed.
     */
    private val _paywallUpdateCount = MutableStateFlow(0)
    val paywallUpdateCount: StateFlow<Int> = _paywallUpdateCount.asStateFlow()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * A link a screen hands over to be opened once it is done (e.g. the artist screen after a
     * sign-in sets `stn://settings/`). Each value set is sent on as [Destination.fromUri] and the
     * holder is cleared again.
     */
    val deepLinkArguments = MutableStateFlow<Uri?>(null)

    init {
        viewModelScope.launch {
            // The holder is cleared first because a StateFlow skips a value equal to its current
            // one, so the same Uri set again would otherwise never arrive here.
            deepLinkArguments.filterNotNull().collect { uri ->
                deepLinkArguments.value = null
                navigateTo(Destination.fromUri(uri))
            }
        }
    }

    fun showPaywallHandled() {
        _showPaywall.update { false }
    }

    fun doPaywall() {
        _showPaywall.update { true }
    }

    fun onPurchaseCompleted() {
        _paywallUpdateCount.update { it + 1 }
    }

    fun clearPurchaseCount() {
        _paywallUpdateCount.update { 0 }
    }

    /**
     * Example: setLoading(true, "a", "b") then setLoading(false, "a") keeps isLoading true;
     * setLoading(false, "b") empties the set and posts false. It writes LiveData.value directly,
     * so it must be called on the main thread.
     */
    fun setLoading(isLoading: Boolean, vararg tag: Any) {
        if (isLoading) {
            loadingTags.addAll(tag)
            _isLoading.value = true
        } else {
            loadingTags.removeAll(tag.toSet())
            if (loadingTags.isEmpty()) {
                _isLoading.value = false
            }
        }
    }

    /**
     * Player cards only change currentDestination and are not sent on the channel; every other
     * destination is sent from a coroutine, with Profile swapped for Login while userState holds
     * no data.
     */
    fun navigateTo(destination: Destination) {
        if (
            destination is Destination.ListenLive ||
            destination is Destination.PodcastCard ||
            destination is Destination.AlternateStream
        ) {
            // Opening a card over another card stores that card here, so closing goes back to it.
            previousDestination = _currentDestination.value
            if (previousDestination is Destination.Menu) {
                // Never go back to the menu, go back to home instead
                previousDestination = Destination.Home
                // The flag stops the Home report caused by this send from overwriting the card in
                // currentDestination.
                skipHomeDestination = true
                viewModelScope.launch {
                    navigationChannel.send(Destination.Home)
                }
            }
            _currentDestination.value = destination
        } else {
            viewModelScope.launch {
                if (
                    destination is Destination.Profile &&
                    userRepository.userState.value.data == null
                ) {
                    navigationChannel.send(Destination.Login())
                } else {
                    navigationChannel.send(destination)
                }
            }
        }
    }

    /**
     * Opens the user's account: the profile, or the login screen when nobody is signed in (see
     * [navigateTo]).
     */
    fun openAccount() {
        navigateTo(Destination.Profile)
    }

    fun hidePlayer() {
        viewModelScope.launch {
            overridePlayerVisibilityChannel.send(false)
        }
    }

    /**
     * Unlike goBack, a non-card destination leaves everything as it is.
     */
    fun onPlayerCardHidden() {
        if (
            _currentDestination.value is Destination.ListenLive ||
            _currentDestination.value is Destination.PodcastCard ||
            _currentDestination.value is Destination.AlternateStream
        ) {
            _currentDestination.value = previousDestination ?: Destination.None
        }
    }

    fun goBack() {
        if (
            _currentDestination.value is Destination.ListenLive ||
            _currentDestination.value is Destination.PodcastCard ||
            _currentDestination.value is Destination.AlternateStream
        ) {
            _currentDestination.value = previousDestination ?: Destination.None
            return
        }
        viewModelScope.launch {
            navigationChannel.send(Destination.GoBack)
        }
    }

    /**
     * Returns false after closing an open card so the press is consumed; true lets the caller
     * handle back normally.
     */
    fun allowBackPressed(): Boolean =
        if (
            _currentDestination.value is Destination.ListenLive ||
            _currentDestination.value is Destination.PodcastCard ||
            _currentDestination.value is Destination.AlternateStream
        ) {
            // Close the player card instead of letting the back press through
            _currentDestination.value = previousDestination ?: Destination.None
            false
        } else {
            true
        }

    fun onNavDestinationChanged(navDestination: NavDestination, arguments: Bundle?) {
        // navigateTo sends a home navigation when leaving the menu for a player card;
        // the resulting home destination report is skipped once.
        if (navDestination.id == Destination.Home.navigationResId && skipHomeDestination) {
            // Now ignore the expected home destination report.
            skipHomeDestination = false
            return
        }

        // Every report that is not skipped replaces currentDestination, including one arriving
        // while a card is shown.
        _currentDestination.value = Destination.fromNavDestination(navDestination, arguments)

        if (navDestination.id == R.id.dialog_splash_screen) {
            wasSplashScreen = true
        } else if (wasSplashScreen) {
            wasSplashScreen = false
            viewModelScope.launch {
                splashScreenClosedChannel.send(true)
            }
        }
    }
}
