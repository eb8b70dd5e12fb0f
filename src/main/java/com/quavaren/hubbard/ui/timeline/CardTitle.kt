/*
 * Picks a card title: a station name from a successful config response, or otherwise the player's
 * own card title.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

fun cardTitle(playerCardTitle: String, apiId: String?, response: NetworkResponse<AppConfig?>): String? {
    val appConfig = if (response is NetworkResponse.Success) response.data else null
    return if (appConfig != null) {
        if (apiId != null) {
            // An apiId that matches no additional stream, or a null stream list, falls back to the
            // main station name.
            appConfig.additionalAudioStreams?.firstOrNull { it.apiId == apiId }?.stationName ?: appConfig.stationName
        } else {
            appConfig.stationName
        }
    } else {
        playerCardTitle
    }
}
