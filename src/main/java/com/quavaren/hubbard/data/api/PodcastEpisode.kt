/*
 * Models a podcast episode as a Room row that can also be parcelled and diffed in lists, and holds
 * the Room queries for the episodes table. An episode is built from an EpisodeItem or read back
 * from a Parcel or the database. Download progress lives in three nullable columns, set through
 * withDownloadData or the DAO's update queries. Creator must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow

/**
 * The row key is contentOrderId, while the unique index on id stops the same episode from being
 * stored twice.
 */
@Entity(
    tableName = "episodes",
    indices = [Index("id", unique = true), Index("audioUrl"), Index("podcastId"), Index("downloadId")]
)
data class PodcastEpisode(
    val id: Int,
    val gmtDate: String,
    val link: String,
    val title: String,
    val content: String,
    val audioUrl: String,
    val artworkUrl: String,
    val durationString: String,
    val podcastId: Int,
    val isRestricted: Boolean,
    val isTimeTracked: Boolean,
    val downloadId: Long? = null,
    val downloadStatus: Int? = null,
    val localUri: String? = null,
    @PrimaryKey(autoGenerate = true)
    val contentOrderId: Long = 0L
) : Parcelable {

    /**
     * Set once at construction; copy() calls the constructor, so withDownloadData gets a fresh
     * value.
     */
    @Ignore
    @Transient
    val isDownloaded: Boolean = localUri != null && localUri.isNotEmpty()

    // durationString holds seconds; converted to milliseconds
    @Ignore
    @Transient
    val duration: Long? = durationString.toLongOrNull()?.let { it * 1000 }

    /**
     * Room ignores the lazy delegate, and the parse runs only on first access, once per instance.
     */
    @delegate:Ignore
    val date: Date by lazy {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            // Without this, the formatter would use the device zone and shift every date by the
            // local offset.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        try {
            format.parse(gmtDate)
        } catch (e: ParseException) {
            // If the string does not parse, the date is the time of first access, so such episodes
            // look current.
            Date()
        }
    }

    /**
     * Only the three download fields change; contentOrderId is kept, so updateEpisodes hits the
     * same row.
     */
    fun withDownloadData(downloadId: Long?, downloadStatus: Int?, localUri: String?): PodcastEpisode =
        copy(downloadId = downloadId, downloadStatus = downloadStatus, localUri = localUri)

    @androidx.room.Dao
    abstract class Dao {

        // Both steps run in one transaction, so with replaceAll observers never see the podcast
        // with no episodes.
        @Transaction
        open suspend fun insertEpisodesForPodcast(podcastId: Int, episodes: List<PodcastEpisode>,
                                                  replaceAll: Boolean = false) {
            if (replaceAll) {
                deleteEpisodesForPodcast(podcastId)
            }
            insert(episodes)
        }

        // When an incoming id matches a stored one, SQLite deletes the old row and inserts the new
        // one. Any stored download columns are then overwritten by the incoming object's values.
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        protected abstract suspend fun insert(episodes: List<PodcastEpisode>)

        @Update
        abstract suspend fun updateEpisodes(episodes: List<PodcastEpisode>)

        @Query("SELECT * FROM episodes WHERE id = :id")
        abstract suspend fun getEpisodeSynchronous(id: Int): PodcastEpisode?

        @Query("SELECT * FROM episodes WHERE id = :id")
        abstract fun getEpisode(id: Int): LiveData<PodcastEpisode?>

        // gmtDate is sorted as text; for strings in DATE_FORMAT, text order is the same as time
        // order.
        @Query("SELECT * FROM episodes WHERE podcastId = :podcastId ORDER BY gmtDate DESC")
        abstract fun getEpisodesForPodcast(podcastId: Int): DataSource.Factory<Int, PodcastEpisode>

        @Query("SELECT * FROM episodes WHERE podcastId = :podcastId ORDER BY gmtDate DESC")
        abstract suspend fun getEpisodesForPodcastSynchronous(podcastId: Int): List<PodcastEpisode>

        @Query("DELETE FROM episodes WHERE podcastId = :podcastId")
        protected abstract suspend fun deleteEpisodesForPodcast(podcastId: Int)

        // An empty localUri counts as not downloaded, the same rule isDownloaded uses.
        @Query("SELECT * FROM episodes WHERE audioUrl = :audioUrl AND (localUri IS NULL OR localUri = '')")
        abstract suspend fun getNonDownloadedEpisodesWithUrl(audioUrl: String): List<PodcastEpisode>

        @Query("SELECT * FROM episodes WHERE localUri IS NOT NULL AND localUri != ''")
        abstract fun getDownloadedEpisodes(): DataSource.Factory<Int, PodcastEpisode>

        @Query("SELECT COUNT(id) FROM episodes WHERE localUri IS NOT NULL AND localUri != ''")
        abstract fun getDownloadsCount(): Flow<Int>

        // Rows are matched by download id; if no row has that id, nothing changes.
        @Transaction
        @Query("UPDATE episodes SET localUri = :localUri WHERE downloadId = :downloadId")
        abstract suspend fun completeDownload(downloadId: Long, localUri: String)

        // This clears downloadId and localUri for every listed id. An empty list matches no rows.
        @Query("UPDATE episodes SET downloadId = null, localUri = null WHERE downloadId IN (:downloadIds)")
        abstract suspend fun clearDownloadData(downloadIds: List<Long>)

        @Transaction
        @Query("DELETE FROM episodes")
        abstract suspend fun clearAllEpisodes()
    }

    /**
     * A missing duration gives "", so duration is null.
     */
    constructor(episodeItem: EpisodeItem, podcastId: Int? = null,
                downloadId: Long? = null, downloadStatus: Int? = null,
                localUri: String? = null)
            : this(
        episodeItem.id,
        episodeItem.gmtDate,
        episodeItem.link,
        episodeItem.title.toString(),
        episodeItem.content.toString(),
        episodeItem.meta.audioUrl,
        episodeItem.meta.artworkUrl,
        episodeItem.metaBox?.duration ?: "",
        // Falls back to the first podcast listed in the meta box, or 0
        podcastId ?: try {
            // For example, podcasts ["17","3"] gives 17, and a null metaBox gives 0.
            episodeItem.metaBox?.podcasts?.firstOrNull()?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            // A first entry such as "abc" fails to parse and also gives 0.
            0
        },
        episodeItem.meta.isRestricted,
        episodeItem.meta.isTimeTracked,
        downloadId, downloadStatus, localUri
    )

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        val DIFF_CALLBACK: DiffUtil.ItemCallback<PodcastEpisode> =
            object : DiffUtil.ItemCallback<PodcastEpisode>() {
                override fun areItemsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode) =
                    oldItem.id == newItem.id

                // Data class equality covers the download fields too, so a finished download
                // counts as a change and the row is redrawn.
                override fun areContentsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode) =
                    oldItem == newItem
            }

        // The Android framework looks up this static field by name; @JvmField exposes it as one.
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastEpisode> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(gmtDate)
        dest.writeString(link)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(audioUrl)
        dest.writeString(artworkUrl)
        dest.writeString(durationString)
        dest.writeInt(podcastId)
        dest.writeInt(if (isRestricted) 1 else 0)
        dest.writeInt(if (isTimeTracked) 1 else 0)
        // A nullable primitive is written as a presence flag and then its value: 42 gives 1 then
        // 42L, and null gives just 0.
        if (downloadId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(downloadId)
        }
        if (downloadStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(downloadStatus)
        }
        // writeString takes null, so localUri needs no flag.
        dest.writeString(localUri)
        dest.writeLong(contentOrderId)
    }

    class Creator : Parcelable.Creator<PodcastEpisode> {
        /**
         * Each read has to match the write order exactly; reading out of order shifts every later
         * field.
         */
        override fun createFromParcel(source: Parcel) = PodcastEpisode(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<PodcastEpisode>(size)
    }
}
