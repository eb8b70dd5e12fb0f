package com.quavaren.hubbard.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an [Int] second count to a [Float] percentage of 90 seconds, or 0 when the count is 0.
 */
internal class ProgressCollector<T>(
        private val collector: FlowCollector<Float>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException on a non-Number value. A zero count stays 0; otherwise this
        // gives the remaining share of 90, e.g. 45 gives 50 and 30 gives about 66.7.
        val newValue = (value as Number).toInt().toFloat()
                .let {
                    if (it == 0F) 0F
                    else (90F - it) / 90F * 100F
                }

        collector.emit(newValue)
    }
}
