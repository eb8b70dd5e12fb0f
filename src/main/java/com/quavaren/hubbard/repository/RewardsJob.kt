/*
 * Fetches the rewards list with a single service call and wraps it as a Resource without writing
 * repository state; failures keep the current rewards data and log a warning through Sentry's
 * logcat adapter.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.services.NetworkResponse

import io.sentry.android.core.SentryLogcatAdapter

internal suspend fun RewardRepository.loadRewardsResource(): Resource<List<Reward>> {
    return when (val response = hllService.getRewards()) {
        is NetworkResponse.Success ->
            Resource.Success(response.data)
        is NetworkResponse.ApiError -> {
            SentryLogcatAdapter.w("RewardRepository", "ApiError $response")
            // Only API errors carry the server's message.
            Resource.Error(_rewardsState.value.data, response.message)
        }
        is NetworkResponse.NetworkError,
        is NetworkResponse.UnknownError -> {
            SentryLogcatAdapter.w("RewardRepository", "Error $response")
            Resource.Error(_rewardsState.value.data)
        }
    }
}
