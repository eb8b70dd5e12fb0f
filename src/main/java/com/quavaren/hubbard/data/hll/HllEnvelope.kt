/*
 * Describes the wrapper the HLL API puts around responses and supplies a Moshi factory that
 * decodes it. HllException is an IOException carrying a failed envelope's message, so code that
 * catches IOException also catches it.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * The HLL API's answer: {"success": true, "data": payload} or {"success": false, "data": message}.
 */
class HllEnvelope<T>(
    val isSuccess: Boolean,
    val data: T?,
    val message: String?
) {
    companion object {
        /**
         * Decodes HllEnvelope<T> with HllEnvelopeJsonAdapter, the payload with Moshi's adapter for T.
         */
        fun jsonAdapterFactory() = JsonAdapter.Factory { type, annotations, moshi ->
            if (annotations.isEmpty() && Types.getRawType(type) == HllEnvelope::class.java) {
                // A raw, unparameterized HllEnvelope reads its payload as Any. An annotated type
                // gets null, so Moshi tries its other factories.
                val dataType = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                HllEnvelopeJsonAdapter(moshi, moshi.adapter<Any>(dataType))
            } else {
                null
            }
        }
    }
}

/**
 * A failed envelope; message is the server's.
 */
class HllException(message: String?) : IOException(message)

/**
 * Marks an HllService method whose response has no envelope.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipHllEnvelope
