/*
 * Stores podcast listen records in a local database as playback starts and advances, and later
 * uploads them to the server through HllService. newListenRecord inserts a record,
 * updateListenRecord writes it back only once it has an end position or end date, and
 * saveListenRecords does its work in a coroutine on the application scope. With a signed-in user,
 * a successful upload deletes closed records, closes open records for any episode other than
 * lastEpisodeId, and publishes returned stats to the shared listeningStatsUpdate flow. Without a
 * user, nothing is uploaded and older records are trimmed instead.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.data.hll.PodcastListenResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.date.isSameDay
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Repository to hold Listen Records saved locally to later be sent to the server.
 */
@Singleton
class PodcastListenRepository @Inject constructor(
    podcastDatabase: PodcastDatabase,
    private val hllService: HllService,
    userRepository: UserRepository,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
    @Named("listeningStatsUpdate") private val listeningStatsUpdate: MutableStateFlow<ListeningStats>
) {

    private val listenRecordDao = podcastDatabase.listenRecordDao()

    /**
     * Seeded from the current user state so that a save made before the collector in init first
     * runs still sees a login status.
     */
    private var isLoggedIn: Boolean = isLoggedIn(userRepository.userState.value)
    /**
     * Holds podcastId to episodeId for the episode whose open record must survive a save; 0 to 0
     * is the cleared value.
     */
    var lastEpisodeId: Pair<Int, Int> = 0 to 0

    init {
        // Keep the logged-in flag in step with the user state
        applicationScope.launch {
            userRepository.userState.collect { isLoggedIn = isLoggedIn(it) }
        }
    }

    fun clearLastEpisodeId() {
        lastEpisodeId = 0 to 0
    }

    /**
     * The record is inserted before it is returned, so the caller holds the same object it later
     * passes to updateListenRecord.
     */
    suspend fun newListenRecord(podcastId: Int, episodeId: Int, isStreaming: Boolean, startSeconds: Int) =
        PodcastListenRecord(podcastId, episodeId, isStreaming, startSeconds).also {
            listenRecordDao.insertRecord(it)
            Log.d(TAG, "newListenRecord inserted: $podcastId/$episodeId at $startSeconds")
        }

    suspend fun updateListenRecord(listenRecord: PodcastListenRecord) {
        // A record with endSeconds of 0 and a null endDateString is not written, so its row keeps
        // the values it was inserted with.
        if (listenRecord.endSeconds > 0 || listenRecord.endDateString != null) {
            listenRecordDao.updateRecord(listenRecord)
            Log.d(TAG, "updateListenRecord updated: ${listenRecord.podcastId}/${listenRecord.episodeId}" +
                    if (listenRecord.endDateString != null) " closed" else "")
        }
        else {
            Log.d(TAG, "updateListenRecord not updated: ${listenRecord.podcastId}/${listenRecord.episodeId}" +
                    " -- skipped because end seconds == 0")
        }
    }

    /**
     * Save all listen records in the local database to the server.
     * Remove the saved records that are closed; open records for other episodes get closed.
     */
    fun saveListenRecords() {
        Log.d(TAG, "saveListenRecords isLoggedIn = $isLoggedIn")
        applicationScope.launch {
            val allRecords = listenRecordDao.getAll()
            if (allRecords.isNotEmpty()) {
                if (isLoggedIn) {
                    val response = hllService.savePodcastListenRecords(
                        HllService.PodcastListenParameters(allRecords))
                    if (response is NetworkResponse.Success) {
                        val closedRecords = mutableListOf<PodcastListenRecord>()
                        allRecords.forEach { record ->
                            Log.d(
                                TAG,
                                "removing saved records: ${record.podcastId}/${record.episodeId}" +
                                        if (record.endDateString != null) " -- closed" else " -- not closed"
                            )
                            // Open records are never added to closedRecords, so this pass never
                            // deletes them.
                            if (record.endDateString == null) {
                                val (podcastId, episodeId) = lastEpisodeId
                                if (record.podcastId == podcastId && record.episodeId == episodeId) {
                                    // Open record matches the current episode -- keep it for now
                                    Log.d(
                                        TAG,
                                        "open saved record has matching ID ($podcastId/$episodeId: $record"
                                    )
                                } else {
                                    Log.d(
                                        TAG,
                                        "closing open saved record with different ID ($podcastId/$episodeId): $record"
                                    )
                                    // Closed and written back but not added to closedRecords, so
                                    // this record is updated now rather than deleted in this pass.
                                    record.close()
                                    updateListenRecord(record)
                                }
                            } else {
                                closedRecords.add(record)
                            }
                        }
                        // Skips the delete call when every record was still open.
                        if (closedRecords.isNotEmpty()) {
                            listenRecordDao.deleteRecords(closedRecords)
                        }
                        Log.d(TAG, "saveListenRecords response data: ${response.data}")
                        // A response without stats leaves the shared flow's current value
                        // unchanged.
                        response.data.stats?.let { listeningStatsUpdate.value = it }
                    } else {
                        // Nothing is deleted or closed on failure, so every record is sent again
                        // on the next call.
                        Log.d(TAG, "savePodcastListenRecords failed: $response")
                    }
                }
                else {
                    // With a single record there is nothing before it to trim.
                    if (allRecords.size > 1) {
                        // Remove completed records up to final not-logged-in day
                        val lastRecord = allRecords.last()
                        Log.d(TAG, "Cleaning not-logged-in records up to $lastRecord")
                        val lastDate = lastRecord.startDate
                        if (lastDate != null) {
                            val beforeLastRecords = allRecords.subList(0, allRecords.size - 1)
                            // Finds the latest earlier record for the same episode on the same day
                            // as the last record, in the order getAll returns. For example, with
                            // records A(episode 1, day 1), B(episode 1, day 2), C(episode 2, day
                            // 2) and last D(episode 1, day 2), the index is 1 (B).
                            val matchingRecordIndex = beforeLastRecords.indexOfLast { current ->
                                lastRecord.podcastId == current.podcastId &&
                                        lastRecord.episodeId == current.episodeId &&
                                        lastDate.isSameDay(current.startDate) }
                            Log.d(TAG, "Removing up to $matchingRecordIndex")
                            // Only records before the match are deleted: in the example above only
                            // A goes. A match at index 0 or no match (-1) deletes nothing.
                            if (matchingRecordIndex > 0) {
                                listenRecordDao.deleteRecords(allRecords.subList(0, matchingRecordIndex))
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ListenRepo"

        private fun isLoggedIn(userState: Resource<User?>): Boolean {
            // Only a Resource.Success with non-null data counts as logged in; any other state
            // counts as logged out.
            val user = (userState as? Resource.Success<User?>)?.data
            return user != null
        }
    }
}
