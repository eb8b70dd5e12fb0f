/*
 * Derives the settings screen state from the app config and user repositories as LiveData, and
 * keeps one checkbox LiveData per key in three maps. Rows bind to isNotificationSelected,
 * isPushNotificationSelected and isOptInSelected, and the screen collects settingsAction for
 * one-time results. onSaveClick reads those maps, builds a NotificationUpdate and reports SAVED or
 * ERROR through the channel; with no user it goes to login instead. setNavigationViewModel must be
 * called first, or login navigation and the loading flag are silently skipped.
 */
package com.quavaren.hubbard.ui.settings

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The settings screen: the station's notification categories, each with an in-app and (when the
 * station sends push messages) a push choice, and its email opt-ins. The choices start from the
 * signed-in listener's saved ones, else the category's default, and Save sends the notification
 * choices to the listener's account.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Null until setNavigationViewModel is called; every use goes through a safe call, so nothing
     * happens while it is unset.
     */
    private var navigationViewModel: NavigationViewModel? = null

    /**
     * Read fresh on each access, so it reflects the latest config response; any response other
     * than a success gives null.
     */
    private val appConfig: AppConfig?
        get() = (appConfigRepository.appConfig.value as? NetworkResponse.Success)?.data

    /**
     * Read fresh on each access from the repository's current state; null whenever that state
     * carries no user data.
     */
    private val user: User?
        get() = userRepository.userState.value.data

    /**
     * Falls back to black when the settings response failed, or when its highlight colour is
     * missing or does not convert.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }.asLiveData()

    /**
     * Null rather than an empty list while the config has no successful response.
     */
    val notificationCategories: LiveData<List<AppConfig.NotificationCategory>?> =
        appConfigRepository.appConfig.map { (it as? NetworkResponse.Success)?.data?.notificationCategories }.asLiveData()

    val optInBoxes: LiveData<List<AppConfig.OptInBox>?> =
        appConfigRepository.appConfig.map { (it as? NetworkResponse.Success)?.data?.optInBoxes }.asLiveData()

    /**
     * Push choices are offered when the station has push notification categories.
     */
    val isPushAvailable: LiveData<Boolean> =
        appConfigRepository.appConfig.map { !(it as? NetworkResponse.Success)?.data?.pushNotificationCategories.isNullOrEmpty() }.asLiveData()

    /**
     * Uses the same rule as isPushAvailable: the section is true only when a successful config
     * lists at least one entry.
     */
    val isNotificationsAvailable: LiveData<Boolean> =
        appConfigRepository.appConfig.map { !(it as? NetworkResponse.Success)?.data?.notificationCategories.isNullOrEmpty() }.asLiveData()

    val isEmailAvailable: LiveData<Boolean> =
        appConfigRepository.appConfig.map { !(it as? NetworkResponse.Success)?.data?.optInBoxes.isNullOrEmpty() }.asLiveData()

    /**
     * Keyed by category or opt-in key. The getters below create entries on first request and
     * nothing removes them, so each LiveData keeps the user's edits for the view model's life.
     */
    private val notificationSelections = mutableMapOf<String, MutableLiveData<Boolean>>()
    private val pushNotificationSelections = mutableMapOf<String, MutableLiveData<Boolean>>()
    private val optInSelections = mutableMapOf<String, MutableLiveData<Boolean>>()

    /**
     * Buffered, so a send suspends only when the buffer is full; receiveAsFlow hands each action
     * to just one collector.
     */
    private val settingsActionChannel = Channel<SettingsAction>(Channel.BUFFERED)
    val settingsAction: Flow<SettingsAction> = settingsActionChannel.receiveAsFlow()

    fun setNavigationViewModel(navigationViewModel: NavigationViewModel) {
        this.navigationViewModel = navigationViewModel
    }

    /**
     * One LiveData per category key, kept for the screen's life so the row and Save share it.
     */
    fun isNotificationSelected(key: String): MutableLiveData<Boolean> =
        notificationSelections.getOrPut(key) { MutableLiveData(savedNotificationSelection(key)) }

    fun isPushNotificationSelected(key: String): MutableLiveData<Boolean> =
        pushNotificationSelections.getOrPut(key) { MutableLiveData(savedPushNotificationSelection(key)) }

    /**
     * The saved user choice wins, then the box's default, then false. For example, with no user
     * and a box whose isDefaultOn is true, the row starts checked, while an unknown key starts
     * unchecked. The start value is fixed at the first request and is not updated if the user or
     * config loads later.
     */
    fun isOptInSelected(key: String): MutableLiveData<Boolean> =
        optInSelections.getOrPut(key) {
            MutableLiveData(
                user?.optInSelections?.get(key)
                    ?: appConfig?.optInBoxes?.firstOrNull { it.key == key }?.isDefaultOn ?: false
            )
        }

    fun onSaveClick() {
        val user = user
        // With no user, the save only navigates to login and leaves the selections unsent.
        if (user == null) {
            navigationViewModel?.navigateTo(Destination.Login())
            return
        }
        // Categories without a row on screen keep the listener's saved choice.
        val update = NotificationUpdate(
            user.email,
            appConfig?.notificationCategories?.map {
                User.NotificationCategoryField(it.key, notificationSelections[it.key]?.value ?: savedNotificationSelection(it.key))
            },
            appConfig?.pushNotificationCategories?.map {
                // Without a loaded config both category lists are null, so the update carries null
                // fields, not empty lists.
                User.NotificationCategoryField(it.key, pushNotificationSelections[it.key]?.value ?: savedPushNotificationSelection(it.key))
            }
        )
        // Switched off in the coroutine once the request returns, and again in onCleared in case
        // the view model is cleared first.
        navigationViewModel?.setLoading(true, TAG)
        viewModelScope.launch {
            val result = userRepository.updateNotifications(update)
            navigationViewModel?.setLoading(false, TAG)
            // Only Resource.Success counts as saved; every other result becomes ERROR.
            settingsActionChannel.send(if (result is Resource.Success) SettingsAction.SAVED else SettingsAction.ERROR)
        }
    }

    fun onViewDeviceSettingsClick() {
        // Launched because send is a suspend call; with the buffered channel it returns at once
        // unless the buffer is full.
        viewModelScope.launch {
            settingsActionChannel.send(SettingsAction.DEVICE_SETTINGS)
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled on clear, so a save still running never reaches its own
        // setLoading(false); this call clears the flag under the same TAG instead.
        navigationViewModel?.setLoading(false, TAG)
    }

    /**
     * The user's saved in-app choice, else the category default, else false.
     */
    private fun savedNotificationSelection(key: String): Boolean =
        user?.notificationCategorySelections?.get(key)
            ?: appConfig?.notificationCategories?.firstOrNull { it.key == key }?.isDefaultOn ?: false

    /**
     * Push falls back one step further than in-app: the user's push choice, then the push category
     * default, then the in-app category with the same key, then false. For example, a key listed
     * only in notificationCategories with isDefaultOn true starts with push on.
     */
    private fun savedPushNotificationSelection(key: String): Boolean =
        user?.pushNotificationCategorySelections?.get(key)
            ?: appConfig?.pushNotificationCategories?.firstOrNull { it.key == key }?.isDefaultOn
            ?: appConfig?.notificationCategories?.firstOrNull { it.key == key }?.isDefaultOn ?: false

    /**
     * One-time results for the screen: SAVED or ERROR after a save, and DEVICE_SETTINGS after the
     * device settings button.
     */
    enum class SettingsAction {
        SAVED,
        ERROR,
        DEVICE_SETTINGS,
    }

    private companion object {
        /**
         * Identifies this view model in its setLoading calls, so both the save and onCleared act
         * on the same loading entry.
         */
        private const val TAG = "SettingsViewModel"
    }
}
