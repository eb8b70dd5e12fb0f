package com.quavaren.hubbard.widget.lifecycle

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each set value only to observers registered before it was set, so new observers never
 * receive an older value.
 */
open class LiveEvent<T> : MediatorLiveData<T>() {

    private val observers = ArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Matches the case where the wrapper itself is passed, such as from LiveData's own
        // removal.
        if (observer is ObserverWrapper<*> && observers.contains(observer)) {
            if (observers.remove(observer)) {
                // We cast because 'observer' is actually the same type as T, and we need
                // it within the context of the private class ObserverWrapper<T>
                @Suppress("UNCHECKED_CAST")
                super.removeObserver(observer as Observer<T>)
            }
        } else {
            // We don't know about 'observer' so let's iterate through observers and find the one
            // that wraps 'observer'
            val it = observers.iterator()
            while (it.hasNext()) {
                val wrapper = it.next()
                // Only the first wrapper of this observer is removed; an observer added twice
                // keeps its other wrapper.
                if (wrapper.observer == observer) {
                    // We found the wrapper, make sure to remove it because 'observer'
                    // is the argument, not the wrapper
                    it.remove()
                    super.removeObserver(wrapper)
                    break
                }
            }
        }
    }

    override fun setValue(value: T) {
        // Marks every wrapper pending first, so each delivers this value once.
        observers.forEach { it.newValue() }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        private var pending = false

        override fun onChanged(value: T) {
            // Replays and redeliveries of a value already seen are dropped because pending stays
            // false.
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
