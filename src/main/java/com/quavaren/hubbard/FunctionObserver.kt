/*
 * Wraps a lambda as a LiveData Observer. Equality and hash follow the lambda, so two wrappers of
 * one function count as the same observer.
 */
package com.quavaren.hubbard

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: Any?): Boolean = other is FunctionObserver && other.function == function
    override fun hashCode(): Int = function.hashCode()
}
