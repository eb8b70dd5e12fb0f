/*
 * Pairs a value with its load state, where Error and Loading may still carry earlier data.
 */
package com.quavaren.hubbard.repository

sealed class Resource<out T>(open val data: T?) {
    data class Success<out T>(override val data: T) : Resource<T>(data)
    data class Error<out T>(override val data: T? = null, val message: String? = null): Resource<T>(data)
    data class Loading<out T>(override val data: T? = null): Resource<T>(data)


    /**
     * Keeps the state and message and transforms only the data; null data stays null without
     * calling map.
     */
    fun <X> map(map: (T) -> X): Resource<X> = when(this) {
        is Success -> Success(map(data))
        is Error -> Error(data?.let(map), message)
        is Loading -> Loading(data?.let(map))
    }

}
