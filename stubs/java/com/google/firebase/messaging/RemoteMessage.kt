/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message's id, data and optional
 * notification part (none for the data messages its Builder makes).
 */
package com.google.firebase.messaging

class RemoteMessage private constructor(
    val messageId: String?,
    val data: Map<String, String>,
    val notification: Notification?
) {
    class Notification(val title: String?, val body: String?)

    class Builder(private val to: String) {
        private var messageId: String? = null
        private val data = mutableMapOf<String, String>()

        fun setMessageId(messageId: String) = apply { this.messageId = messageId }

        fun setData(data: Map<String, String>) = apply { this.data.clear(); this.data.putAll(data) }

        fun addData(key: String, value: String) = apply { data[key] = value }

        /**
         * Drops the Builder's recipient, which the real message returns from getTo().
         */
        fun build() = RemoteMessage(messageId, data.toMap(), null)
    }
}
