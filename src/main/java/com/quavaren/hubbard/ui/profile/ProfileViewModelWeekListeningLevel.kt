package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.services.NetworkResponse

/**
 * Looks up the listening level for the weekly rank; null unless the config response succeeded with data.
 */
internal class ProfileViewModelWeekListeningLevel {

    /**
     * Only the weekly rank is used; a success carrying non-AppConfig data throws
     * ClassCastException instead of returning null.
     */
    suspend operator fun invoke(stats: ListeningStats, appConfigResponse: NetworkResponse<AppConfig>): AppConfig.ListeningLevel? =
        ((appConfigResponse as? NetworkResponse.Success<*>)?.data as AppConfig?)?.findListeningLevel(stats.rankWeek)
}
