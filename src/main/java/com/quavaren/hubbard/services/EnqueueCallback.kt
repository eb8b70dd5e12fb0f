/*
 * Turns a Retrofit Callback<T> result into a NetworkResponse<T> and passes it to the wrapped
 * callback, always through onResponse with Response.success, so that callback's onFailure is never
 * called from here. It reports networkCall instead of the underlying call, and takes error text
 * from networkCall.errorParser when one is set.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.HllException
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class EnqueueCallback<T : Any>(private val callback: Callback<NetworkResponse<T>>, private val networkCall: NetworkResponseCall<T>) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        val code = response.code()

        if (response.isSuccessful) {
            if (body != null) {
                callback.onResponse(networkCall, Response.success(NetworkResponse.Success(body)))
            } else {
                // A successful status with no body, such as 204, becomes UnknownError(null), so
                // its isEmptyBody is true.
                callback.onResponse(networkCall, Response.success(NetworkResponse.UnknownError(null)))
            }
        } else {
            val errorMessage = networkCall.errorParser?.getErrorMessage(response)
            if(errorMessage != null) {
                callback.onResponse(networkCall, Response.success(NetworkResponse.ApiError(errorMessage, code, true)))
            } else {
                callback.onResponse(networkCall, Response.success(NetworkResponse.ApiError(response.message(), response.code())))
            }
        }
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        // HllException is tested before IOException, so its message becomes an ApiError marked
        // isUserMessage, with code 0.
        val networkResponse = when (throwable) {
            is HllException -> NetworkResponse.ApiError(throwable.message, isUserMessage = true)
            is IOException -> NetworkResponse.NetworkError(throwable)
            else -> NetworkResponse.UnknownError(throwable)
        }

        callback.onResponse(networkCall, Response.success(networkResponse))
    }
}
