/*
 * Fetches Aptivada promos through hllService and wraps the outcome in a Resource. A missing config
 * or a disabled flag gives an empty success without a request; failures carry the promos already
 * held in aptivadaPromos.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.AptivadaPromo
import io.sentry.android.core.SentryLogcatAdapter
import com.quavaren.hubbard.services.NetworkResponse

internal suspend fun RewardRepository.loadAptivadaPromos(): Resource<List<AptivadaPromo>> {
    // A local copy lets the null check smart-cast config for the flag read.
    val config = appConfig
    return if (config == null || !config.isAptivadaEnabled) {
        Resource.Success(emptyList())
    } else {
        when (val result = hllService.getAptivadaPromos()) {
            is NetworkResponse.ApiError -> {
                SentryLogcatAdapter.w("RewardRepository", "ApiError aptivada promos $result")
                Resource.Error(aptivadaPromos.value.data, result.message)
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                SentryLogcatAdapter.w("RewardRepository", "Error aptivada promos $result")
                Resource.Error(aptivadaPromos.value.data)
            }
            is NetworkResponse.Success -> Resource.Success(result.data)
        }
    }
}
