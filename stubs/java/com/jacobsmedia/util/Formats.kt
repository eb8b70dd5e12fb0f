/*
 * Stand-in for com.jacobsmedia.util.Formats from Jacobs Media's private Android library, which
 * this build cannot get. Only formatTime, which the app's "playbackTime" binding adapter uses for
 * the podcast player's position and duration: a time in milliseconds as "m:ss", or "h:mm:ss" from
 * one hour up (61 000 -> "1:01", 3 723 000 -> "1:02:03"). Seconds are truncated, and a negative
 * time shows as "0:00".
 */
package com.jacobsmedia.util

object Formats {
    @JvmStatic
    fun formatTime(millis: Long): String {
        val totalSeconds = if (millis > 0) millis / 1000 else 0L
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            "$hours:${twoDigits(minutes)}:${twoDigits(seconds)}"
        } else {
            "$minutes:${twoDigits(seconds)}"
        }
    }

    @JvmStatic
    fun formatTime(millis: Int): String = formatTime(millis.toLong())

    private fun twoDigits(value: Long): String = if (value < 10) "0$value" else value.toString()
}
