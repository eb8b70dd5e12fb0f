package com.quavaren.hubbard.widget.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A convenient utility for a [MediatorLiveData] which only needs a source that may be swapped out
 * for another source.
 */
class SingleSourceMediatorLiveData<T> : MediatorLiveData<T>() {

    private var source: LiveData<*>? = null

    /**
     * Replaces this [LiveData]'s source with the one provided.
     */
    fun <S> setSource(source: LiveData<out S>, onChanged: Observer<S>) {
        // Removing the old source first keeps only one source feeding this mediator.
        this.source?.let { removeSource(it) }
        this.source = source
        addSource(source, onChanged)
    }

    /**
     * Replaces this [MediatorLiveData]'s source with the one provided. The [MediatorLiveData] will
     * simply mirror the value of this new source.
     */
    fun setValueSource(source: LiveData<out T>) {
        this.source?.let { removeSource(it) }
        this.source = source
        // postValue allows this to be driven off the main thread, but delivery is deferred, and
        // rapid values may merge into the latest.
        addSource(source) { postValue(it) }
    }
}
