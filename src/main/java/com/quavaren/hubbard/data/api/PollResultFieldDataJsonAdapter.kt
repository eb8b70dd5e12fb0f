/*
 * Converts PollResultFieldData to and from a JSON object whose only known key is "1". The inner
 * map is handed to whatever adapter Moshi resolves for Map<String, Int> with the UnsafeHubbardType
 * qualifier. Reading and writing each walk one object, and other keys are skipped on read.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PollResultFieldDataJsonAdapter(moshi: Moshi) : JsonAdapter<PollResultFieldData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("1")
    /**
     * Int is passed as its boxed class because generic map values must be reference types. The
     * qualifier set decides which registered adapter Moshi returns.
     */
    private val nullableMapOfStringIntAtUnsafeHubbardTypeAdapter:
            JsonAdapter<Map<String, Int>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Int::class.javaObjectType), setOf(UnsafeHubbardType()),
        "fieldData")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PollResultFieldData").append(')')
    }

    override fun fromJson(reader: JsonReader): PollResultFieldData {
        // Stays null if key "1" is absent or holds null, so an empty object yields
        // PollResultFieldData(null).
        var fieldData: Map<String, Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // @Json(name = 1)
                0 -> fieldData = nullableMapOfStringIntAtUnsafeHubbardTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PollResultFieldData(
            fieldData = fieldData
        )
    }

    override fun toJson(writer: JsonWriter, value_: PollResultFieldData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        nullableMapOfStringIntAtUnsafeHubbardTypeAdapter.toJson(writer, value_.fieldData)
        writer.endObject()
    }
}
