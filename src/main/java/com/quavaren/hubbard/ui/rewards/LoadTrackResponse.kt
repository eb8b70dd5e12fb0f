/*
 * Fetches tracks for a single ID by wrapping it in a one-element list.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.services.HllService

internal suspend fun RewardViewModel.loadTrackResponse(trackId: String) =
    hllService.getTracks(HllService.GetIdsParameters(listOf(trackId)))
