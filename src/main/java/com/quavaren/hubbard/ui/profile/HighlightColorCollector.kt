/*
 * Adapts a stream of settings responses into a stream of colors, forwarding one color int for each
 * response.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the settings response to the hamburger highlight color, white when unavailable.
 */
class HighlightColorCollector(
    private val highlightColor: FlowCollector<Int>,
) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // A non-success response, a missing theme field or an unparseable color string all fall
        // back to Color.WHITE, so every response emits a color.
        highlightColor.emit(
            value.let { if (it is NetworkResponse.Success) it.data else null }
                ?.theme
                ?.hamburger
                ?.highlightColor
                ?.toColorIntOrNull()
                ?: Color.WHITE
        )
    }

}
