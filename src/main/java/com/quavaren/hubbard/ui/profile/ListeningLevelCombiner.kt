/*
 * Derives the user's listening level by looking up the overall rank from the stats in the app
 * config.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.services.NetworkResponse

/**
 * Suspend function that combines ListeningStats and AppConfig to compute listening level.
 */
@Suppress("unused")
internal class ListeningLevelCombiner : suspend (ListeningStats, NetworkResponse<AppConfig>) -> AppConfig.ListeningLevel? {
    override suspend fun invoke(
        stats: ListeningStats,
        response: NetworkResponse<AppConfig>
    ): AppConfig.ListeningLevel? {
        // A config response that is not a success yields null instead of a level.
        return response.let { if (it is NetworkResponse.Success) it.data else null }
            ?.findListeningLevel(stats.rankAll)
    }
}
