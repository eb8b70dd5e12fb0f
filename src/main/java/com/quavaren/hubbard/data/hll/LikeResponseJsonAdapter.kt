/*
 * Reads and writes LikeResponse as a JSON object with an integer under likes and a string under
 * message, using Moshi. fromJson collects both values in one pass and ignores unknown keys. It
 * requires each value to be present and non-null before constructing the result. toJson always
 * emits likes first and message second.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("likes", "message")

    /**
     * One adapter for the primitive int type reads and writes the likes count, and a separate
     * string adapter handles message.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "likes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * The capacity of 34 is the 21 characters of the prefix, plus 12 for LikeResponse, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LikeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LikeResponse {
        var likes: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not likes or message; the name and its value are
            // skipped, however deeply the value is nested.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for likes fails here rather than leaving the variable null, so
                // missingProperty below only fires when the key was absent.
                0 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes",
                    "likes", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
            }
        }
        reader.endObject()
        // Either key missing from the JSON throws missingProperty with both names, and no partial
        // LikeResponse is created.
        return LikeResponse(
            likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * A null LikeResponse is refused; wrap this adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: LikeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likes")
        intAdapter.toJson(writer, value.likes)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
