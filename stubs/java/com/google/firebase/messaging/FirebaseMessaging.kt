/*
 * Stand-in for Firebase Cloud Messaging, which needs Google Play services, the Firebase backend and
 * a configured Firebase project that this build has not got. It hands out one push token per
 * process, made on this device, through a completed Play services Task as the real API does; no
 * message is ever delivered.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    /**
     * New each process; the real token is kept across launches until rotated.
     */
    private val pushToken = UUID.randomUUID().toString().replace("-", "") + ":APA91b" +
        UUID.randomUUID().toString().replace("-", "")

    val token: Task<String> get() = Tasks.forResult(pushToken)

    companion object {
        private val default by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = default
    }
}
