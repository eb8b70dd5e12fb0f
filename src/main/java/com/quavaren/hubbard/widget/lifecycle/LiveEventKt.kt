@file:JvmName("LiveEventKt")

package com.quavaren.hubbard.widget.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Converts this [LiveData] into one which will not broadcast old values to newly subscribed
 * observers.
 */
fun <T> LiveData<T>.toLiveEvent(): LiveData<T> = LiveEvent<T>().also { event ->
    event.addSource(this, Observer { event.setValue(it) })
}
