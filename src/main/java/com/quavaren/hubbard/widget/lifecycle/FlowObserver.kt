/*
 * Collects a flow into a suspend collector only while the owner is started: each ON_START launches
 * collection and each ON_STOP cancels it. The observer is registered once at construction, and the
 * current Job is the only state kept between events.
 */
package com.quavaren.hubbard.widget.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A utility for observing a [Flow] within the lifecycle of a [LifecycleOwner].
 */
class FlowObserver<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit,
) {
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Launched in the owner's lifecycleScope, so destroying the owner also cancels
                    // it.
                    job = source.lifecycleScope.launch {
                        flow.collect(collector)
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    job?.cancel()
                    job = null
                }
                else -> Unit
            }
        })
    }
}
