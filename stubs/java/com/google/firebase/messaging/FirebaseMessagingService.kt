/*
 * Stand-in for Firebase Cloud Messaging's service base class. Push messages need Firebase's
 * backend, which this build has not got; the service here is an ordinary Service whose
 * onMessageReceived and onNewToken are called by whoever delivers a message (a test's own call).
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Lacks the real class's onDeletedMessages, onMessageSent and onSendError callbacks.
 */
abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
