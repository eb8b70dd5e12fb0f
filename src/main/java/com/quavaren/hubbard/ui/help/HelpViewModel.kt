/*
 * Reads help items from the settings flow and handles a click by logging it and asking
 * navigationViewModel for a destination. In-app items map through their screen name, addresses
 * become an external destination, and a mail address is rebuilt with a prefilled body first.
 * Nothing navigates until navigationViewModel is set.
 */
package com.quavaren.hubbard.ui.help

import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.map

/**
 * The help screen: the settings' help items, each an in-app screen or an address. A "mailto:"
 * address (email support) gets the app version and device filled into the message.
 */
@HiltViewModel
class HelpViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("fullAppVersionString") private val versionString: String,
    @Named("helpEmailFormat") private val helpEmailFormat: String,
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    /**
     * The help list has rows for screens and addresses only, so dividers are left out.
     */
    val helpItems: LiveData<List<MenuItem>> = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success)?.data?.help?.filter { it.itemType != MenuType.DIVIDER } ?: emptyList()
    }.asLiveData()

    fun onMenuItemClick(menuItem: MenuItem) {
        // Every click is logged, even one that then goes nowhere.
        analyticsManager.logHelpLink(menuItem)
        when (menuItem.itemType) {
            // A null or unknown screen, or a null navigator, leaves the click with only its log
            // entry.
            MenuType.IN_APP -> menuItem.screen?.toAppScreen()?.let {
                navigationViewModel?.navigateTo(Destination.fromAppScreen(it))
            }
            MenuType.URL -> menuItem.url?.let { url ->
                val uri = Uri.parse(url)
                navigationViewModel?.navigateTo(
                    Destination.External(if (uri.scheme == MAILTO) withSupportBody(url) else uri)
                )
            }
            MenuType.DIVIDER -> Unit
        }
    }

    /**
     * The mail address with the app version and device as the message body.
     */
    private fun withSupportBody(url: String): Uri {
        // helpEmailFormat receives the version string first and the device maker and model second.
        val body = String.format(helpEmailFormat, versionString, "${Build.MANUFACTURER} ${Build.MODEL}")
        // The encoded body is joined with '&' when the address already has a query and with '?'
        // otherwise, so an address with no '?' ends in "?body=" followed by the text.
        return Uri.parse(url + (if ('?' in url) "&" else "?") + "body=" + Uri.encode(body))
    }

    companion object {
        private const val MAILTO = "mailto"
    }
}
