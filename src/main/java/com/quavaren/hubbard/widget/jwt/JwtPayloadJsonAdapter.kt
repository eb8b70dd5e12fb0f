/*
 * Reads and writes a JwtPayload as a JSON object whose only mapped key is exp. The numeric value
 * is handed to a nullable Long adapter taken from the supplied Moshi.
 */
package com.quavaren.hubbard.widget.jwt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [JwtPayload].
 */
class JwtPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<JwtPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("exp")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expiration")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JwtPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): JwtPayload? {
        var expiration: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position in options, so 0 means exp; -1 marks any other key,
            // whose name and value are both skipped so the loop can continue.
            when (reader.selectName(options)) {
                0 -> expiration = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If exp never appears, expiration stays null, so the resulting payload reports itself as
        // expired.
        return JwtPayload(
            expiration = expiration
        )
    }

    override fun toJson(writer: JsonWriter, value_: JwtPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exp")
        nullableLongAdapter.toJson(writer, value_.expiration)
        writer.endObject()
    }
}
