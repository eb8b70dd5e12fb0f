/*
 * Keeps an in-memory list of notifications and publishes read-only copies of it through
 * StateFlows, along with an unseen count, a load status and a load-more flag. Each mark method
 * first edits that list and republishes it. It then tells the server when the user repository
 * holds a signed-in user, or records the flags in a local preferences store for guests. The list
 * is filled page by page from the server and merged with notifications carried on ping responses,
 * which also feed two shared flows for ping data and listening stats. Clicks on push notifications
 * are queued by type ID and applied to matching list entries after a push click or a ping.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import androidx.core.content.edit
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.iterable.replace
import com.quavaren.hubbard.widget.iterable.replaceAll
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class NotificationRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val hllService: HllService,
    private val userRepository: UserRepository,
    @Named("pingResponse") private val pingResponseStateFlow: MutableStateFlow<PingResponse>,
    @Named("listeningStatsUpdate") private val listeningStatsUpdate: MutableStateFlow<ListeningStats>,
) {
    companion object {
        private const val TAG = "NotificationRepository"
        /**
         * Serves both as the page size requested and as the test for more pages: a page of 10
         * means another may exist, while a page of 9 ends paging.
         */
        private const val PAGE_LIMIT = 10
        private const val TRACKER_PREFS_NAME = "notification_status"
    }

    /**
     * The device's Android ID, sent with every push-click report.
     */
    private val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * Type IDs of clicked push notifications that have not yet been matched to a list entry. An
     * entry is removed once it marks one notification, and it stays queued while no notification
     * has that type ID.
     */
    private val seenPushNotifications = mutableListOf<String>()
    /**
     * Created lazily, so the preferences file is opened only the first time a guest flag is read
     * or written.
     */
    private val notificationTracker: NotificationTracker by lazy {
        NotificationTracker(context)
    }

    private val _status = MutableStateFlow<Status>(Status.Success)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Number of pages loaded so far; 0 means the next load starts over and replaces the list.
     */
    private var page = 0
    /**
     * The first-page load replaces this field with a new list, so code must read the field each
     * time rather than keep a reference to the list.
     */
    private var notificationList: MutableList<Notification> = mutableListOf()
    /**
     * The first value is this same list instance. Every later value is a snapshot made with
     * toList, so collectors do not see later in-place edits.
     */
    private val _notifications = MutableStateFlow<List<Notification>>(notificationList)
    val notifications: StateFlow<List<Notification>> = _notifications.asStateFlow()

    private val _unseenCount = MutableStateFlow(0)
    val unseenCount = _unseenCount.asStateFlow()

    private val _isLoadMoreAvailable = MutableStateFlow(true)
    val isLoadMoreAvailable = _isLoadMoreAvailable.asStateFlow()

    /**
     * Reports the click to the server whether or not a user is signed in, and does nothing if the
     * notification is already clicked. The list is republished before the network call.
     */
    suspend fun markClicked(notification: Notification) {
        if (!notification.isClicked) {
            val new = notification.withStatus(isClicked = true)
            notificationList.replace(notification, new)
            _notifications.value = notificationList.toList()
            withContext(Dispatchers.IO) {
                val result = hllService.markNotificationsClicked(HllService.NotificationParameters(listOf(notification.idInt)))
                Log.d(TAG, "markClicked $result")
            }
        }
    }

    /**
     * Batch form, used only for push-click matching. Already-clicked entries are dropped, so an
     * empty change set sends no request.
     */
    private suspend fun markClicked(notifications: List<Notification>) {
        val changes = notifications.filter { !it.isClicked }.map {
            it to it.withStatus(isClicked = true)
        }

        if (changes.isNotEmpty()) {
            this.notificationList.replaceAll(changes)
            _notifications.value = this.notificationList.toList()

            withContext(Dispatchers.IO) {
                val result = hllService.markNotificationsClicked(
                    HllService.NotificationParameters(changes.map { it.second.idInt })
                )
                Log.d(TAG, "markClicked $result")
            }
        }
    }

    /**
     * Viewed state goes to the server for signed-in users and to the local tracker for guests.
     */
    suspend fun markViewed(notification: Notification) {
        if (!notification.isViewed) {
            val new = notification.withStatus(isViewed = true)
            notificationList.replace(notification, new)
            _notifications.value = notificationList.toList()

            // A user counts as signed in only when the user state is a success with non-null data;
            // any other state is handled like a guest.
            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user != null) {
                withContext(Dispatchers.IO) {
                    val result = hllService.markNotificationsViewed(HllService.NotificationParameters(listOf(notification.idInt)))
                    Log.d(TAG, "markViewed $result")
                }
            } else {
                notificationTracker.setViewed(listOf(notification.idInt))
            }
        }
    }

    /**
     * The unseen count is updated before any I/O, so it drops even if the server call later fails.
     */
    suspend fun markSeen(notifications: List<Notification>) {
        val changes = notifications.filter { !it.isSeen }.map {
            it to it.withStatus(isSeen = true)
        }

        if (changes.isNotEmpty()) {
            this.notificationList.replaceAll(changes)
            _notifications.value = this.notificationList.toList()
            updateUnseenCount()

            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user != null) {
                withContext(Dispatchers.IO) {
                    val result = hllService.markNotificationsSeen(HllService.NotificationParameters(changes.map { it.first.idInt }))
                    Log.d(TAG, "markSeen $result")
                }
            } else {
                notificationTracker.setSeen(changes.map { it.first.idInt })
            }
        }
    }

    /**
     * For signed-in users the server call is made even when nothing changed locally, followed by a
     * reload from the first page that replaces the list and sets the final status. Guests only
     * store the entries that actually changed.
     */
    suspend fun markAllAsRead() {
        val changes = notificationList.filter { !it.isSeen || !it.isViewed }.map {
            it to it.withStatus(isSeen = true, isViewed = true)
        }

        if (changes.isNotEmpty()) {
            this.notificationList.replaceAll(changes)
            _notifications.value = this.notificationList.toList()
            updateUnseenCount()
        }

        val user = (userRepository.userState.value as? Resource.Success)?.data
        if (user != null) {
            // Set here because the reload below sets it to success or error when it finishes.
            _status.value = Status.Loading
            val result = hllService.markAllNotificationsAsRead()
            Log.d(TAG, "markAllAsRead $result")
            reloadNotifications()
        } else if (changes.isNotEmpty()) {
            notificationTracker.setSeenAndViewed(changes.map { it.first.idInt })
        }
    }

    suspend fun markDeleted(notifications: List<Notification>) {
        // removeAll is true if at least one entry was removed. The server then receives every
        // passed ID, including any that were not in the list. Guest deletions are not recorded in
        // the tracker.
        if (this.notificationList.removeAll(notifications)) {
            _notifications.value = this.notificationList.toList()
            updateUnseenCount()

            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user != null) {
                withContext(Dispatchers.IO) {
                    val result = hllService.markNotificationsDeleted(HllService.NotificationParameters(notifications.map { it.idInt }))
                    Log.d(TAG, "markDeleted $result")
                }
            }
        }
    }

    /**
     * @param type The type of push notification
     * @param typeId The type ID of the notification
     */
    suspend fun markPushNotificationClicked(type: String, typeId: String) {
        val result = withContext(Dispatchers.IO) {
            hllService.markPushNotificationClicked(
                HllService.MarkPushNotificationClickedRequest(deviceId, type, typeId)
            )
        }

        if (result is NetworkResponse.Success) {
            Log.d(TAG, "markPushNotificationClicked success: ${result.data}")
        } else {
            Log.d(TAG, "markPushNotificationClicked failed: $result")
        }

        // Queued whether or not the report succeeded. If the list holds no notification with this
        // type ID, the entry waits for a later ping to match it.
        seenPushNotifications.add(typeId)
        checkSeenPushNotifications()
    }

    /**
     * Resetting page makes the next load request page 1 and replace the list instead of appending
     * to it.
     */
    suspend fun reloadNotifications() {
        page = 0
        loadMoreNotifications()
    }

    suspend fun loadMoreNotifications() {
        _status.value = Status.Loading

        val response = withContext(Dispatchers.IO) {
            // Requests page+1: with page 0 this asks for page 1, and after three loads it asks for
            // page 4.
            hllService.getNotifications(PAGE_LIMIT, page + 1)
        }

        if (response is NetworkResponse.Success) {
            val notifications = response.data.toMutableList()

            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user == null) {
                // Guests keep their seen/viewed state locally
                notifications.forEachIndexed { index, notification ->
                    val isViewed = if (notificationTracker.isViewed(notification.idInt)) true else null
                    val isSeen = if (notificationTracker.isSeen(notification.idInt)) true else null
                    // Only flags the tracker has set are applied, with null passed for the other.
                    // A notification that has neither flag stored keeps the values the server
                    // sent.
                    if (isViewed != null || isSeen != null) {
                        notifications[index] = notification.withStatus(isSeen = isSeen, isViewed = isViewed)
                    }
                }
            }

            Log.d(TAG, "notifications page $page loaded ${notifications.size}")
            // A first-page load replaces the whole list, including entries added by pings. Later
            // pages are appended and re-sorted into Notification's natural order.
            if (page == 0) {
                this.notificationList = notifications
                page = 1
            } else {
                this.notificationList.addAll(notifications)
                this.notificationList.sort()
                page += 1
            }
            updateUnseenCount()
            // For example, a page returning 7 of 10 entries turns paging off.
            _isLoadMoreAvailable.value = notifications.size >= PAGE_LIMIT
            _notifications.value = this.notificationList.toList()
            _status.value = Status.Success
        } else if (response is NetworkResponse.ApiError) {
            Log.d(TAG, "API error loading notifications - $response")
            // The message is passed on only when the response marks it as meant for the user;
            // otherwise the error carries no text.
            _status.value = Status.Error(if (response.isUserMessage) response.message else null)
        } else {
            Log.d(TAG, "Error loading notifications - $response")
            _status.value = Status.Error()
        }
    }

    private var pingJob: Job? = null
    /**
     * Cancelling the previous job means an earlier, unfinished ping cannot publish its result
     * after this one starts. The job runs in the caller's scope, so it also ends when that scope
     * is cancelled.
     */
    fun ping(isListening: Boolean, streamId: String?, coroutineScope: CoroutineScope) {
        pingJob?.cancel()
        pingJob = coroutineScope.launch {
            _status.value = Status.Loading

            val response = withContext(Dispatchers.IO) {
                if (isListening) {
                    hllService.listeningPing(streamId)
                } else {
                    hllService.nonListeningPing()
                }
            }

            if (response is NetworkResponse.Success) {
                val pingResponse = response.data
                pingResponse.uuid?.let {
                    val user = (userRepository.userState.value as? Resource.Success)?.data
                    // The uuid names the listener while signed out, so it is kept only for guests.
                    if (user == null) {
                        userRepository.setNonLoggedInUuid(it)
                    }
                }

                val pingNotifications = pingResponse.notifications ?: emptyList()
                val user = (userRepository.userState.value as? Resource.Success)?.data
                val isGuest = user == null
                pingNotifications.forEach { pingNotification ->
                    var notification = pingNotification
                    if (isGuest) {
                        val isViewed = if (notificationTracker.isViewed(notification.idInt)) true else null
                        val isSeen = if (notificationTracker.isSeen(notification.idInt)) true else null
                        if (isViewed != null || isSeen != null) {
                            notification = notification.withStatus(isSeen = isSeen, isViewed = isViewed)
                        }
                    }

                    // Entries are matched by id, so a notification already in the list is replaced
                    // with the ping's copy rather than duplicated.
                    val index = notificationList.indexOfFirst { it.id == notification.id }
                    if (index >= 0) {
                        notificationList[index] = notification
                    } else {
                        notificationList.add(notification)
                    }
                }
                notificationList.sort()
                _notifications.value = notificationList.toList()
                // Push clicks that arrived before the list held their notification are matched
                // here.
                checkSeenPushNotifications()
                updateUnseenCount()

                _status.value = Status.Success

                // These shared flows are written only on success; errors leave the previous ping
                // response and stats in place.
                pingResponseStateFlow.value = pingResponse
                listeningStatsUpdate.value = pingResponse.stats
            } else if (response is NetworkResponse.ApiError) {
                Log.d(TAG, "API error with ping - $response")
                _status.value = Status.Error(if (response.isUserMessage) response.message else null)
            } else {
                Log.d(TAG, "Error with ping - $response")
                _status.value = Status.Error()
            }

            // Clears the handle once this ping has run to completion.
            pingJob = null
        }
    }

    private fun updateUnseenCount() {
        // Counts entries whose isSeen is false; an empty list gives 0.
        _unseenCount.value = notificationList.count { !it.isSeen }
    }

    private suspend fun checkSeenPushNotifications() {
        if (notificationList.isNotEmpty() && seenPushNotifications.isNotEmpty()) {
            // remove both tests for and consumes the queue entry. With queue [A] and two list
            // entries of type A, only the first is marked; with queue [A, A], both are.
            val needsMarking = notificationList.filter { seenPushNotifications.remove(it.typeId) }
            // Marked seen before clicked. Both calls skip entries already in that state, so a
            // repeated check sends no duplicate updates.
            markSeen(needsMarking)
            markClicked(needsMarking)
        }
    }

    // Stores seen/viewed flags locally for users who aren't logged in
    private class NotificationTracker(context: Context) {
        /**
         * Flags are stored under "v" or "s" followed by the notification's int ID, so ID 42 uses
         * keys "v42" and "s42". A missing key reads as false.
         */
        private val sharedPreferences = context.getSharedPreferences(TRACKER_PREFS_NAME, Context.MODE_PRIVATE)
        fun isViewed(id: Int): Boolean {
            return sharedPreferences.getBoolean("v$id", false)
        }
        fun isSeen(id: Int): Boolean {
            return sharedPreferences.getBoolean("s$id", false)
        }
        fun setViewed(ids: List<Int>) {
            // The core-ktx edit block writes all the puts in one apply call.
            sharedPreferences.edit {
                ids.forEach {
                    putBoolean("v$it", true)
                }
            }
        }
        fun setSeen(ids: List<Int>) {
            sharedPreferences.edit {
                ids.forEach {
                    putBoolean("s$it", true)
                }
            }
        }
        fun setSeenAndViewed(ids: List<Int>) {
            sharedPreferences.edit {
                ids.forEach {
                    putBoolean("s$it", true)
                    putBoolean("v$it", true)
                }
            }
        }
    }
}
