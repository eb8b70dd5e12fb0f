/*
 * Handles push delivery. A refreshed token is passed to the user repository on the
 * application-wide scope. Each incoming message becomes a notification whose text comes from the
 * notification payload or the data keys, and whose tap intent relaunches the app with the
 * message's type and type id under the public extra keys.
 */
package com.quavaren.hubbard.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.hubbard.R
import com.quavaren.hubbard.repository.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Push messages: a new token is registered with the station, and a message is shown as a
 * notification that opens the app with the message's type and id.
 */
@AndroidEntryPoint
class HubbardMessagingService : Hilt_HubbardMessagingService() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    override fun onNewToken(token: String) {
        // onNewToken returns without waiting; the registration runs on the application scope, not
        // on a scope tied to this service.
        applicationScope.launch {
            userRepository.updateDeviceRegistration(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The title falls back from the notification payload to the data title and then to the app
        // name, so it is never null.
        val title = message.notification?.title ?: message.data[KEY_TITLE] ?: getString(R.string.app_name)
        // A message with no body in either place returns here and shows nothing.
        val body = message.notification?.body ?: message.data[KEY_BODY] ?: return
        val launch = packageManager.getLaunchIntentForPackage(packageName)?.apply {
            putExtra(EXTRA_PUSH_TYPE, message.data[KEY_TYPE])
            putExtra(EXTRA_PUSH_TYPE_ID, message.data[KEY_TYPE_ID])
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering a channel whose id already exists leaves it in place, so this can run on
        // every message.
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_screen_notifications)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(launch?.let {
                // A request code taken from the message hash keeps different messages from sharing
                // one PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras if codes
                // collide.
                PendingIntent.getActivity(this, message.hashCode(), it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            })
            .build()
        // Messages without an id are keyed by their body hash, so two such messages with the same
        // body replace one another.
        notificationManager.notify(message.messageId?.hashCode() ?: body.hashCode(), notification)
    }

    companion object {
        const val EXTRA_PUSH_TYPE = "push_type"
        const val EXTRA_PUSH_TYPE_ID = "push_type_id"
        private const val CHANNEL_ID = "push"
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_TYPE = "type"
        private const val KEY_TYPE_ID = "type_id"
    }
}
