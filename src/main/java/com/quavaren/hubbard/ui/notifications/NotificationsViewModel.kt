/*
 * Exposes the repository's list, paging flag and loading status as LiveData, and turns screen
 * events into repository calls. Every load, whether the first from init, a refresh or a further
 * page, is followed by marking the list then shown as seen. Opening a notification marks it as
 * viewed and clicked, then plays its audio or navigates through navigationViewModel, which the
 * fragment must set first. Resume and pause go straight to the player manager.
 */
package com.quavaren.hubbard.ui.notifications

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The in-app notifications: the list (newest first, a page at a time), read and unread states,
 * deleting one, and opening one: its audio plays, a reward notification opens the reward and any
 * other opens its link. Every page shown counts as seen.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val notificationsRepository: NotificationRepository,
    private val analyticsManager: AnalyticsManager,
    private val playerManager: PlayerManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
) : ViewModel() {

    /**
     * The fragment sets this in onCreate; while it is null, selecting a reward or a link does
     * nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Falls back to black whenever the latest settings response is not a success or holds no
     * colour that parses.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }.asLiveData()

    val notifications: LiveData<List<Notification>> = notificationsRepository.notifications.asLiveData()

    val isLoadMoreAvailable: LiveData<Boolean> = notificationsRepository.isLoadMoreAvailable.asLiveData()

    val isLoading: LiveData<Boolean> = notificationsRepository.status.map { it is Status.Loading }.asLiveData()

    /**
     * True once a load has finished with no notification to show.
     */
    val isEmpty: LiveData<Boolean> = combine(
        notificationsRepository.notifications,
        notificationsRepository.status
    ) { list, status -> list.isEmpty() && status !is Status.Loading }.asLiveData()

    init {
        viewModelScope.launch {
            // markShownAsSeen starts only after the reload call returns, so seen is marked on the
            // list as it stands at that point.
            notificationsRepository.reloadNotifications()
            markShownAsSeen()
        }
    }

    fun onRefresh() {
        viewModelScope.launch {
            notificationsRepository.reloadNotifications()
            markShownAsSeen()
        }
    }

    fun onLoadMoreClick() {
        viewModelScope.launch {
            notificationsRepository.loadMoreNotifications()
            markShownAsSeen()
        }
    }

    fun onMarkAllAsReadClick() {
        viewModelScope.launch {
            notificationsRepository.markAllAsRead()
        }
    }

    fun onDeleteClick(notification: Notification) {
        viewModelScope.launch {
            notificationsRepository.markDeleted(listOf(notification))
        }
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onNotificationSelected(notification: Notification) {
        // This runs in viewModelScope while the playback or navigation below starts at once,
        // without waiting for it.
        viewModelScope.launch {
            notificationsRepository.markViewed(notification)
            // The list now holds the viewed copy; the click is recorded on that one.
            notificationsRepository.notifications.value.firstOrNull { it.id == notification.id }?.let {
                notificationsRepository.markClicked(it)
            }
        }
        when {
            // The cases are checked in order, so audio takes precedence over a reward. A reward
            // never falls through to its link, even when its typeId is not a number.
            notification.isAudioIncluded -> playerManager.playNotification(notification)
            // For example, a typeId of "42" logs and opens reward 42, while a typeId that is not a
            // number does nothing.
            notification.isReward -> notification.typeId.toIntOrNull()?.let { rewardId ->
                analyticsManager.logIdEvent(IdEvent.REWARD, rewardId)
                navigationViewModel?.navigateTo(Destination.Reward(rewardId))
            }
            !notification.url.isNullOrEmpty() ->
                navigationViewModel?.navigateTo(Destination.External(Uri.parse(notification.url)))
        }
    }

    /**
     * Seen is recorded even when the screen closes right away; like every change to the list it
     * runs on the main thread.
     */
    private fun markShownAsSeen() {
        // The list is read when this coroutine runs on the main thread, not at the moment
        // markShownAsSeen is called.
        applicationScope.launch(Dispatchers.Main) {
            notificationsRepository.markSeen(notificationsRepository.notifications.value)
        }
    }
}
