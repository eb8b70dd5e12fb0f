/*
 * Models the outcome of a network call as one of four sealed cases, and only Success carries a
 * typed payload. map rebuilds Success with transformed data and copies each error case, so that it
 * can be retyped as NetworkResponse<X>.
 */
package com.quavaren.hubbard.services

import java.io.IOException

sealed class NetworkResponse<out T> {
    data class Success<out T>(val data: T) : NetworkResponse<T>()
    data class ApiError(val message: String?, val code: Int = 0, val isUserMessage: Boolean = false) : NetworkResponse<Nothing>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing>() {
        @Transient
        val isEmptyBody: Boolean = (error == null)
    }

    fun <X> map(map: (T)->X) : NetworkResponse<X> {
        return when(this) {
            is Success ->  Success(map(data))
            is ApiError -> ApiError(message, code, isUserMessage)
            is NetworkError -> NetworkError(error)
            is UnknownError -> UnknownError(error)
        }
    }

}
