/*
 * Adapts any upstream flow into a stream of colors: each upstream value is turned into one color
 * Int and emitted to the wrapped collector.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [ApiSettings] into highlight color as an [Int], falling back to black.
 */
internal class HighlightColorCollector<T>(
        private val collector: FlowCollector<Int>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // If any step fails, the result is Color.BLACK and is still emitted. A step fails when the
        // value is not a success response, when its data is not ApiSettings, when a theme field is
        // null, or when toColorIntOrNull gives null.
        val newValue = (value as? NetworkResponse.Success<*>)
                ?.data
                ?.let { it as? ApiSettings }
                ?.theme
                ?.global
                ?.highlightColor
                ?.let { it.toColorIntOrNull() }
                ?: Color.BLACK

        collector.emit(newValue)
    }
}
