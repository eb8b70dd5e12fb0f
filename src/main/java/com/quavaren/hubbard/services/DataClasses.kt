package com.quavaren.hubbard.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Waits for the first [NetworkResponse] that is not a [NetworkResponse.Success] without data,
 * or returns null if the flow completes without one. Example Use:
 *
 * ```
 * repo.getMyData().await()?.data
 * ```
 */
suspend inline fun <T> Flow<NetworkResponse<T>>.await(): NetworkResponse<T>? =
    firstOrNull { it !is NetworkResponse.Success || it.data != null }
