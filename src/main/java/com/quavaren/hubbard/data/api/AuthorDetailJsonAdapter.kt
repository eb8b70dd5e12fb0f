/*
 * Converts AuthorDetail to and from a JSON object with one optional "name" key, using Moshi's
 * String adapter for the value. Reading leaves name null when the key is absent or holds JSON
 * null, and writing always emits the key.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Capacity 34 is the exact length of the result: 21 for the prefix, 12 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthorDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthorDetail {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a repeated
            // "name" key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorDetail(
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
