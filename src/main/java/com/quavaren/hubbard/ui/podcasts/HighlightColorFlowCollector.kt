/*
 * Maps each settings response to one color int: the parsed global theme highlight color on
 * success, black in every other case.
 */
package com.quavaren.hubbard.ui.podcasts

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorFlowCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<NetworkResponse<ApiSettings?>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings?>) {
        val success = if (value is NetworkResponse.Success) value else null
        val color = success?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
        // Black covers non-success responses, null settings, any missing theme field and a null
        // result from toColorIntOrNull.
        collector.emit(color ?: Color.BLACK)
    }
}
