/*
 * Wraps an Int collector and maps each upstream value, expected to be a network response carrying
 * ApiSettings, to the theme's global highlight color as a color int.
 */
package com.quavaren.hubbard.ui.rewards

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector<T>

constructor(
    private val collector: FlowCollector<Int>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Black is emitted when the response fails, any theme level is missing, or the highlight
        // color cannot be parsed.
        val newValue = ((value as? NetworkResponse.Success<*>)?.data as? ApiSettings)
            ?.theme
            ?.global
            ?.highlightColor
            ?.toColorIntOrNull()
            ?: Color.BLACK
        // One color is emitted per upstream value, so a later failure resets the color to black.
        collector.emit(newValue)
    }
}
