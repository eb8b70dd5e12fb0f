/*
 * Fetches contests through hllService and wraps the outcome in a Resource. A missing config or a
 * disabled contests flag gives an empty success with no request; failures keep the contests
 * already in _contests as their data.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.services.NetworkResponse
import io.sentry.android.core.SentryLogcatAdapter

internal suspend fun RewardRepository.loadContests(): Resource<List<Contest>> {
    // Read once into a local so it can be smart-cast after the null check.
    val config = appConfig
    return if (config == null || !config.isContestsEnabled) {
        Resource.Success(emptyList())
    } else {
        when (val result = hllService.getContests()) {
            is NetworkResponse.ApiError -> {
                SentryLogcatAdapter.w("RewardRepository", "ApiError contests $result")
                Resource.Error(_contests.value.data, result.message)
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                SentryLogcatAdapter.w("RewardRepository", "Error contests $result")
                Resource.Error(_contests.value.data)
            }
            is NetworkResponse.Success -> Resource.Success(result.data)
        }
    }
}
