/*
 * Fetches artists by id from HllService on Dispatchers.IO and maps each NetworkResponse to a
 * Resource. Successful results are kept in memory, so a repeat call for a cached id returns at
 * once without a network request.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ArtistRepository @Inject constructor(
    private val hllService: HllService
) {

    /**
     * Holds only Success results; errors are never stored, so a failed id is requested again on
     * its next call.
     */
    private val artistCache = mutableMapOf<String, Resource<Artist>>()

    suspend fun getArtist(artistId: String): Resource<Artist> {
        val cachedSong = artistCache[artistId]
        if (cachedSong != null) {
            return cachedSong
        }

        return when (val response = withContext(Dispatchers.IO) {
            hllService.getArtist(HllService.LikeArtistParameters(artistId))
        }) {
            is NetworkResponse.Success -> {
                Resource.Success(response.data).also {
                    artistCache[artistId] = it
                }
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "API error getting artist $artistId - $response")
                // The message is exposed only when the API marks it as meant for users.
                Resource.Error(message = if (response.isUserMessage) response.message else null)
            }
            else -> {
                Log.d(TAG, "Error getting artist $artistId - $response")
                Resource.Error()
            }
        }
    }

    companion object {
        private const val TAG = "ArtistRepository"
    }
}
