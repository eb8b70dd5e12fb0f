/*
 * Converts TimelineArtist to and from a JSON object with the required string keys "id" and "name".
 * Reading fills local nullables while walking the names, skips unknown keys, and checks for
 * missing keys only after the object closes. Writing emits both keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineArtistJsonAdapter(moshi: Moshi): JsonAdapter<TimelineArtist>() {
    /**
     * Index 0 is "id" and index 1 is "name", and these match the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("TimelineArtist").append(')').toString()

    override fun fromJson(reader: JsonReader): TimelineArtist {
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for either key throws unexpectedNull straight away.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"7"} reaches this point with name still null and throws
        // missingProperty for "name".
        return TimelineArtist(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimelineArtist?) {
        // A null value is rejected here, so callers that need to write null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
