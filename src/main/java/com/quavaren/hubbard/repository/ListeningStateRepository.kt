/*
 * Keeps playback state in one private SharedPreferences file: a saved position per media URI, a
 * pre-roll timestamp, and a single listening-state record that is treated as expired 24 hours
 * after its timestamp. ListeningState is built from a PodcastEpisode or a Notification and written
 * key by key by setListeningState. getListeningState reads it back into a ListeningState, and
 * toPodcastEpisode turns that back into an episode. Every write goes through apply(), so later
 * reads in the same process see the new values at once while the disk write happens in the
 * background.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.hll.Notification
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListeningStateRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    /**
     * Play positions use the raw URI as their key, so they share one key space with the fixed key
     * names in the companion object.
     */
    private val sharedPreferences = context.getSharedPreferences("listeningprefs", Context.MODE_PRIVATE)

    /**
     * Returns 0 when nothing is stored for the URI, which is also what a position of 0 or less
     * leaves behind.
     */
    fun getPlayPosition(uri: String): Long {
        return sharedPreferences.getLong(uri, 0)
    }

    /**
     * Removing the key instead of storing 0 reads back the same, because getPlayPosition defaults
     * to 0.
     */
    fun setPlayPosition(uri: String, position: Long) {
        with (sharedPreferences.edit()) {
            if (position <= 0L) { // A non-positive position clears the stored value
                remove(uri)
            } else {
                putLong(uri, position)
            }
            apply()
        }
    }

    /**
     * Returns 0 until setPreRollTimestamp has been called once.
     */
    fun getPreRollTimestamp(): Long {
        return sharedPreferences.getLong(KEY_PRE_ROLL_TIMESTAMP, 0)
    }

    fun setPreRollTimestamp(preRollTimestamp: Long) {
        with (sharedPreferences.edit()) {
            putLong(KEY_PRE_ROLL_TIMESTAMP, preRollTimestamp)
            apply()
        }
    }

    /**
     * Returns the saved state only while now is less than timestamp plus 86,400,000 ms. Example: a
     * timestamp of 1,000,000 is valid until just before 87,400,000, and null from then on. A
     * missing timestamp reads as 0, so it is always treated as expired.
     */
    fun getListeningState(): ListeningState? {
        val timestamp = sharedPreferences.getLong(KEY_TIMESTAMP, 0)
        return if (timestamp + 24 * 60 * 60 * 1000 > System.currentTimeMillis()) { // Twenty-four hours
            // A non-podcast state keeps its timestamp and, for a notification, the notification
            // flag, title and audio URL.
            if (!sharedPreferences.getBoolean(KEY_IS_PODCAST, false)) {
                val isNotification = sharedPreferences.getBoolean(KEY_IS_NOTIFICATION, false)
                ListeningState(
                    timestamp = timestamp,
                    isNotification = isNotification,
                    title = if (isNotification) sharedPreferences.getString(KEY_TITLE, null) else null,
                    audioUrl = if (isNotification) sharedPreferences.getString(KEY_AUDIO_URL, null) else null,
                )
            } else {
                // Missing string keys read as "", so every required podcast field comes back
                // non-null. This holds even when setListeningState skipped writing them; the
                // values then come from the last write that passed its null check. isTimeTracked
                // defaults to true to match the data class.
                ListeningState(
                    timestamp = sharedPreferences.getLong(KEY_TIMESTAMP, timestamp),
                    isPodcast = sharedPreferences.getBoolean(KEY_IS_PODCAST, false),
                    id = sharedPreferences.getInt(KEY_ID, 0),
                    gmtDate = sharedPreferences.getString(KEY_GMT_DATE, ""),
                    link = sharedPreferences.getString(KEY_LINK, ""),
                    title = sharedPreferences.getString(KEY_TITLE, ""),
                    content = sharedPreferences.getString(KEY_CONTENT, ""),
                    audioUrl = sharedPreferences.getString(KEY_AUDIO_URL, ""),
                    artworkUrl = sharedPreferences.getString(KEY_ARTWORK_URL, ""),
                    duration = sharedPreferences.getString(KEY_DURATION, ""),
                    podcast = sharedPreferences.getString(KEY_PODCAST, null),
                    localUri = sharedPreferences.getString(KEY_LOCAL_URI, null),
                    isNotification = sharedPreferences.getBoolean(KEY_IS_NOTIFICATION, false),
                    isRestricted = sharedPreferences.getBoolean(KEY_IS_RESTRICTED, false),
                    isTimeTracked = sharedPreferences.getBoolean(KEY_IS_TIME_TRACKED, true),
                )
            }
        } else {
            null
        }
    }

    /**
     * Passing null removes only the timestamp, which is enough to make getListeningState return
     * null; every other key stays in the file.
     */
    fun setListeningState(listeningState: ListeningState?) {
        with (sharedPreferences.edit()) {
            if (listeningState != null) {
                putLong(KEY_TIMESTAMP, listeningState.timestamp)
                putBoolean(KEY_IS_PODCAST, listeningState.isPodcast)
                putBoolean(KEY_IS_NOTIFICATION, listeningState.isNotification)
                putBoolean(KEY_IS_RESTRICTED, listeningState.isRestricted)
                putBoolean(KEY_IS_TIME_TRACKED, listeningState.isTimeTracked)
                // The podcast fields are written all together or not at all. If any required field
                // is null, none are written and the earlier values stay. podcast and localUri are
                // removed when null so they read back as null rather than as an older value.
                if (listeningState.isPodcast &&
                    listeningState.id != null &&
                    listeningState.gmtDate != null &&
                    listeningState.link != null &&
                    listeningState.title != null &&
                    listeningState.content != null &&
                    listeningState.audioUrl != null &&
                    listeningState.artworkUrl != null &&
                    listeningState.duration != null
                ) {
                    putInt(KEY_ID, listeningState.id)
                    putString(KEY_GMT_DATE, listeningState.gmtDate)
                    putString(KEY_LINK, listeningState.link)
                    putString(KEY_TITLE, listeningState.title)
                    putString(KEY_CONTENT, listeningState.content)
                    putString(KEY_AUDIO_URL, listeningState.audioUrl)
                    putString(KEY_ARTWORK_URL, listeningState.artworkUrl)
                    putString(KEY_DURATION, listeningState.duration)
                    if (listeningState.podcast != null) {
                        putString(KEY_PODCAST, listeningState.podcast)
                    } else {
                        remove(KEY_PODCAST)
                    }
                    if (listeningState.localUri != null) {
                        putString(KEY_LOCAL_URI, listeningState.localUri)
                    } else {
                        remove(KEY_LOCAL_URI)
                    }
                }
                // Title and audio URL share their keys with the podcast fields. getListeningState
                // reads them for a non-podcast state only when the notification flag is set.
                if (listeningState.isNotification &&
                    listeningState.title != null &&
                    listeningState.audioUrl != null
                ) {
                    putString(KEY_TITLE, listeningState.title)
                    putString(KEY_AUDIO_URL, listeningState.audioUrl)
                }
            } else {
                remove(KEY_TIMESTAMP)
            }
            apply()
        }
    }

    /**
     * These strings are the names stored on disk; renaming one leaves values saved under the old
     * name unread.
     */
    companion object {
        private const val KEY_PRE_ROLL_TIMESTAMP = "preRollTimestamp"
        private const val KEY_TIMESTAMP = "timestamp"
        private const val KEY_IS_PODCAST = "isPodcast"
        private const val KEY_IS_NOTIFICATION = "isNotification"
        private const val KEY_IS_RESTRICTED = "isRestricted"
        private const val KEY_IS_TIME_TRACKED = "isTimeTracked"
        private const val KEY_ID = "id"
        private const val KEY_GMT_DATE = "gmtDate"
        private const val KEY_LINK = "link"
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"
        private const val KEY_AUDIO_URL = "audioUrl"
        private const val KEY_ARTWORK_URL = "artworkUrl"
        private const val KEY_DURATION = "duration"
        private const val KEY_PODCAST = "podcast"
        private const val KEY_LOCAL_URI = "localUri"
    }

    /**
     * The timestamp defaults to creation time, so a new state saved right away stays readable for
     * 24 hours.
     */
    data class ListeningState(
        val timestamp: Long = System.currentTimeMillis(),
        val isPodcast: Boolean = false,
        val id: Int? = null,
        val gmtDate: String? = null,
        val link: String? = null,
        val title: String? = null,
        val content: String? = null,
        val audioUrl: String? = null,
        val artworkUrl: String? = null,
        val duration: String? = null,
        val podcast: String? = null,
        val localUri: String? = null,
        val isNotification: Boolean = false,
        val isRestricted: Boolean = false,
        val isTimeTracked: Boolean = true,
    ) {
        /**
         * An empty durationString becomes null. setListeningState then writes none of the podcast
         * fields for this state, and toPodcastEpisode returns null. The podcast ID is stored as
         * text and parsed back in toPodcastEpisode.
         */
        constructor(podcastEpisode: PodcastEpisode) : this(
            isPodcast = true,
            id = podcastEpisode.id,
            gmtDate = podcastEpisode.gmtDate,
            link = podcastEpisode.link,
            title = podcastEpisode.title,
            content = podcastEpisode.content,
            audioUrl = podcastEpisode.audioUrl,
            artworkUrl = podcastEpisode.artworkUrl,
            duration = podcastEpisode.durationString.ifEmpty { null },
            podcast = podcastEpisode.podcastId.toString(),
            localUri = podcastEpisode.localUri,
            isRestricted = podcastEpisode.isRestricted,
            isTimeTracked = podcastEpisode.isTimeTracked,
        )

        /**
         * A notification state carries only its text as title and its audio URL; isPodcast stays
         * false.
         */
        constructor(notification: Notification) : this(
            isNotification = true,
            title = notification.text,
            audioUrl = notification.audioUrl,
        )

        /**
         * Returns an episode only when isPodcast is set and all eight required fields are
         * non-null. The podcast ID falls back to 0 when it is null or not numeric; for example
         * "12" gives 12 and "abc" gives 0.
         */
        fun toPodcastEpisode(): PodcastEpisode? {
            if (isPodcast &&
                id != null &&
                gmtDate != null &&
                link != null &&
                title != null &&
                content != null &&
                audioUrl != null &&
                artworkUrl != null &&
                duration != null
            ) {
                val podcastId = try {
                    podcast?.toInt()
                } catch (nfe: NumberFormatException) {
                    null
                }
                return PodcastEpisode(
                    id = id,
                    gmtDate = gmtDate,
                    link = link,
                    title = title,
                    content = content,
                    audioUrl = audioUrl,
                    artworkUrl = artworkUrl,
                    durationString = duration,
                    podcastId = podcastId ?: 0,
                    isRestricted = isRestricted,
                    isTimeTracked = isTimeTracked,
                    localUri = localUri,
                )
            } else {
                return null
            }
        }
    }
}
