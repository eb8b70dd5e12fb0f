/*
 * Wraps another adapter so that a value the delegate rejects with JsonDataException reads as null
 * instead of failing; writing goes straight to the delegate.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class NullOnBadHubbardTypeAdapter<T>(
    private val delegate: JsonAdapter<T>
) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        // The whole value is consumed first, so the reader has moved past it even when the
        // delegate rejects it, and parsing of the enclosing JSON continues.
        val value = reader.readJsonValue()

        return try {
            delegate.fromJsonValue(value)
        } catch (e: JsonDataException) {
            null
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        delegate.toJson(writer, value)
    }
}
