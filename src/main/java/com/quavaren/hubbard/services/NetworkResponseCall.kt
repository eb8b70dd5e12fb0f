/*
 * Lets Retrofit service methods declared with a Call<NetworkResponse<T>> type run asynchronously.
 * The factory recognises that type and tells Retrofit to decode the body as T. It then wraps each
 * real call in NetworkResponseCall. The wrapper forwards every member to the underlying call
 * except two: enqueue hands the result to EnqueueCallback together with the wrapper itself, and
 * execute is refused. Clones keep the same errorParser.
 */
package com.quavaren.hubbard.services

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Wraps a service call so that it always completes with a NetworkResponse (see EnqueueCallback);
 * errorParser reads the server's message out of error bodies.
 */
internal class NetworkResponseCall<T : Any>(
    private val delegate: Call<T>,
    val errorParser: HllService.HllErrorParser?
) : Call<NetworkResponse<T>> {

    override fun enqueue(callback: Callback<NetworkResponse<T>>) =
        delegate.enqueue(EnqueueCallback(callback, this))

    /**
     * Only asynchronous use works, because a blocking execute always throws.
     */
    override fun execute(): Response<NetworkResponse<T>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    /**
     * The underlying call is cloned too, because a Retrofit call can run only once; the clone
     * shares errorParser.
     */
    override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone(), errorParser)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

/**
 * Lets service methods (suspend or not) return NetworkResponse<T>: the body is decoded as T and
 * every outcome is folded into a NetworkResponse.
 */
class NetworkResponseCallAdapterFactory(
    private val errorParser: HllService.HllErrorParser? = null
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit that this factory does not handle the type, so other
        // adapters are tried; e.g. Call<User> passes this check but fails the next one.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        // For Call<NetworkResponse<List<Show>>> this is List<Show>, the type the body converter
        // decodes into.
        val bodyType = getParameterUpperBound(0, responseType)
        return object : CallAdapter<Any, Call<NetworkResponse<Any>>> {
            override fun responseType(): Type = bodyType

            // Every call Retrofit builds for the method is wrapped here, with this factory's
            // errorParser, which may be null.
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any>> = NetworkResponseCall(call, errorParser)
        }
    }
}
