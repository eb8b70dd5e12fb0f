/*
 * Supplies the side menu's colours, items, social links and profile header, and handles every tap
 * on them. The visuals come from two sources. One is the app settings flow, where anything other
 * than a successful response counts as no settings and falls back to defaults. The other is the
 * user state, where null data means logged out. Icons use the theme's icon colour, or else the
 * same black-or-white choice as the text. Taps go through the NavigationViewModel set by the
 * fragment. Listen Live first needs a network connection and a non-zero volume, and reports a
 * missing one through one-shot channels.
 */
package com.quavaren.hubbard.ui.menu

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.ui.rewards.rewardProgress
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The side menu: the profile header, the menu items and social links from the settings, coloured
 * by the settings' hamburger theme.
 */
@HiltViewModel
class MenuViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    private val connectivityManager: ConnectivityManager,
) : ViewModel() {

    /**
     * Set by the menu screen after creation; while it is null, navigation and loading calls here
     * do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A single identity for this view model's setLoading calls, reused by onCleared to turn its
     * loading off.
     */
    private val loadingTag = Any()

    /**
     * A failed or pending settings response becomes null, which every value derived below treats
     * as missing settings.
     */
    private val settings = appConfigRepository.apiSettingsFlow.map { (it as? NetworkResponse.Success)?.data }

    private val background = settings.map {
        // White when the theme gives no parsable background colour; textColor and iconColor pick
        // black or white from this value.
        it?.theme?.hamburger?.backgroundColor?.toColorIntOrNull() ?: Color.WHITE
    }

    val backgroundColor: LiveData<Int> = background.asLiveData()

    /**
     * Dark text on a light menu background, white text on a dark one.
     */
    val textColor: LiveData<Int> = background.map { if (it.isLightColor) Color.BLACK else Color.WHITE }.asLiveData()

    /**
     * The hamburger theme's icon colour, else the text colour.
     */
    val iconColor: LiveData<Int> = combine(settings, background) { settings, background ->
        settings?.theme?.hamburger?.iconColor?.toColorIntOrNull() ?: if (background.isLightColor) Color.BLACK else Color.WHITE
    }.asLiveData()

    /**
     * Black when the global theme gives no parsable highlight colour.
     */
    val highlightColor: LiveData<Int> = settings.map {
        it?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    /**
     * No settings gives an empty menu rather than null.
     */
    val menuItems: LiveData<List<MenuItem>> = settings.map { it?.menu ?: emptyList() }.asLiveData()

    val socialLinks: LiveData<SocialLinks?> = settings.map { it?.socialLinks }.asLiveData()

    /**
     * isLoggedInNow reads the same state directly; both treat null data as logged out.
     */
    private val user = userRepository.userState.map { it.data }

    val isLoggedIn: LiveData<Boolean> = user.map { it != null }.asLiveData()

    val userName: LiveData<String?> = user.map { it?.firstName }.asLiveData()

    val profileImage: LiveData<String?> = user.map { it?.photo }.asLiveData()

    /**
     * How far the listener is towards the next listening reward, in percent (the ring around the
     * profile image); 0 without a next reward.
     */
    val rewardPercent: LiveData<Float> = combine(
        userRepository.nextReward,
        userRepository.listeningStats
    ) { reward, stats ->
        rewardProgress(reward, stats) / 10f
    }.asLiveData()

    /**
     * The value sent is always true, so only the event's arrival matters; buffering keeps an event
     * until the screen collects it.
     */
    private val offlineAlertChannel = Channel<Boolean>(Channel.BUFFERED)
    val showOfflineAlert: Flow<Boolean> = offlineAlertChannel.receiveAsFlow()

    private val unmuteChannel = Channel<Boolean>(Channel.BUFFERED)
    val showUnmuteToListen: Flow<Boolean> = unmuteChannel.receiveAsFlow()

    fun onResume() {
        // PlayerManager receives viewModelScope, so work it launches in that scope is cancelled
        // when this view model is cleared.
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    override fun onCleared() {
        // A sign-out still running is cancelled with viewModelScope before its setLoading(false),
        // so the flag is turned off here.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * An in-app item opens its screen (Listen Live also starts the stream), a URL item opens the
     * address; dividers do nothing.
     */
    fun onMenuItemClick(menuItem: MenuItem) {
        // Every tap is logged first, dividers included, even when the item then does nothing.
        analyticsManager.logMenuOption(menuItem)
        when (menuItem.itemType) {
            // An in-app item without a screen does nothing.
            MenuType.IN_APP -> menuItem.screen?.toAppScreen()?.let { appScreen ->
                if (appScreen == AppScreen.LISTEN_LIVE) {
                    listenLive()
                } else {
                    navigationViewModel?.navigateTo(Destination.fromAppScreen(appScreen))
                }
            }
            // A URL item without a URL does nothing; otherwise the text is parsed as a Uri and
            // opened as an external destination.
            MenuType.URL -> menuItem.url?.let { navigationViewModel?.navigateTo(Destination.External(Uri.parse(it))) }
            MenuType.DIVIDER -> Unit
        }
    }

    /**
     * Checks run in order. No network shows the offline alert, and a volume of 0 asks the listener
     * to unmute. Only when both pass does playback start and the Listen Live screen open.
     */
    private fun listenLive() {
        if (!connectivityManager.isNetworkConnected()) {
            viewModelScope.launch { offlineAlertChannel.send(true) }
        } else if (playerManager.volume == 0) {
            viewModelScope.launch { unmuteChannel.send(true) }
        } else {
            // Playback is launched while navigation happens at once, so the Listen Live screen can
            // open before playListenLive returns.
            viewModelScope.launch { playerManager.playListenLive(PlayStopSource.UNKNOWN) }
            navigationViewModel?.navigateTo(Destination.ListenLive)
        }
    }

    /**
     * The welcome line: the profile when logged in, else the log-in screen.
     */
    fun onLogInClick() {
        // Decides from the user state at tap time, so the choice does not depend on the isLoggedIn
        // LiveData being observed.
        navigationViewModel?.navigateTo(
            if (isLoggedInNow()) Destination.Profile else Destination.Login()
        )
    }

    /**
     * The line under the welcome: log out when logged in, else create an account.
     */
    fun onLogOutClick() {
        if (isLoggedInNow()) {
            viewModelScope.launch {
                // The loading indicator covers the whole sign-out call.
                navigationViewModel?.setLoading(true, loadingTag)
                userRepository.signOut()
                navigationViewModel?.setLoading(false, loadingTag)
            }
        } else {
            navigationViewModel?.navigateTo(Destination.Register())
        }
    }

    fun onProfileClick() {
        navigationViewModel?.navigateTo(Destination.Profile)
    }

    /**
     * [network] is the name the social links row gives the button (e.g. "facebook").
     */
    fun onSocialLinkClick(link: String?, network: String) {
        // A null link does nothing and is not logged.
        link?.let {
            analyticsManager.logMenuSocial(network)
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(it)))
        }
    }

    /**
     * Applies the same test as isLoggedIn: null user data means logged out.
     */
    private fun isLoggedInNow() = userRepository.userState.value.data != null
}
