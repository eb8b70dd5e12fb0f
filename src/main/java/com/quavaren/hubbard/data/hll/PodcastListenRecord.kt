/*
 * A single listening session of one podcast episode, stored as a Room row and read or written as
 * Moshi JSON. The key combines podcast, episode and start timestamp, so one episode can hold
 * several sessions. Both timestamps are UTC strings made by dateToString. close changes the object
 * only in memory, so a closed record must go through updateRecord or insertRecord to be stored.
 */
package com.quavaren.hubbard.data.hll

import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
@Entity(tableName = "listenrecords", primaryKeys = ["podcastId", "episodeId", "startDateString"])
data class PodcastListenRecord(
        @Json(name = "podcast_id")
        val podcastId: Int,
        @Json(name = "episode_id")
        val episodeId: Int,
        @Json(name = "is_streaming")
        val isStreaming: Boolean,
        @Json(name = "start_time_idx")
        val startSeconds: Int,
        @Json(name = "start_datetime")
        val startDateString: String = dateToString(Date()),
        @Json(name = "end_time_idx")
        var endSeconds: Int = 0,
        @Json(name = "end_datetime")
        var endDateString: String? = null
) {
    /**
     * Parses with the same pattern and zone that wrote the string, making a fresh formatter each
     * call because SimpleDateFormat is not thread-safe; a string that does not match yields null
     * instead of throwing.
     */
    val startDate: Date?
        get() = try {
            SimpleDateFormat(DATE_FORMAT, Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(startDateString)
        } catch (ignored: ParseException) {
            null
        }

    /**
     * Stamps only the end time; endSeconds is left as the caller set it.
     */
    fun close() {
        endDateString = dateToString(Date())
    }

    /**
     * The Pair's first is the podcast id and its second the episode id; the start time is ignored,
     * so every session of that episode matches.
     */
    fun idEquals(podcastEpisodeId: Pair<Int, Int>): Boolean {
        return podcastId == podcastEpisodeId.first && episodeId == podcastEpisodeId.second
    }

    @androidx.room.Dao
    interface Dao {

        /**
         * A record with the same podcast, episode and start string overwrites the stored row.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertRecord(record: PodcastListenRecord)

        @Update
        suspend fun updateRecord(record: PodcastListenRecord)

        /**
         * Sorting the string is chronological because the zero-padded, fixed-width UTC pattern
         * orders the same lexically as by time.
         */
        @Query("SELECT * FROM listenrecords ORDER BY startDateString")
        suspend fun getAll(): List<PodcastListenRecord>

        @Delete
        suspend fun deleteRecords(records: List<PodcastListenRecord>)
    }

    companion object {

        /**
         * Used both for writing and parsing, so changing it breaks parsing and ordering of rows
         * already stored.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         * Formats in UTC so stored strings do not depend on the device's time zone.
         */
        private fun dateToString(date: Date): String {
            return SimpleDateFormat(DATE_FORMAT, Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(date)
        }
    }
}
