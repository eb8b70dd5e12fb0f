/*
 * Converts each API-settings response into the color int used as the register screen's highlight.
 */
package com.quavaren.hubbard.ui.register

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<NetworkResponse<ApiSettings?>> {

    override suspend fun emit(value: NetworkResponse<ApiSettings?>) {
        // A non-success response, a missing theme field, or a string for which toColorIntOrNull
        // returns null all fall back to Color.BLACK, so downstream always gets an Int.
        collector.emit(
            (value as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
                ?: Color.BLACK
        )
    }
}
