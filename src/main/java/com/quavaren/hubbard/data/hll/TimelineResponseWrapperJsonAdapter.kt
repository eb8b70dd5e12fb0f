/*
 * Converts TimelineResponseWrapper to and from a JSON object whose one required key, "response",
 * holds an array of TimelineSong. Each song in the array is decoded by the list adapter obtained
 * from Moshi. Keys other than "response" are skipped, and a null or absent "response" raises an
 * error.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TimelineResponseWrapperJsonAdapter(moshi: Moshi): JsonAdapter<TimelineResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")
    /**
     * Unlike the list in SongMetadata, this list type is non-null, and the explicit null checks in
     * fromJson enforce that.
     */
    private val listOfTimelineSongAdapter: JsonAdapter<List<TimelineSong>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TimelineSong::class.java), emptySet(),
        "response")

    override fun toString(): String = StringBuilder(45).append("GeneratedJsonAdapter(").append("TimelineResponseWrapper").append(')').toString()

    override fun fromJson(reader: JsonReader): TimelineResponseWrapper {
        var response: List<TimelineSong>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here fails at once, and an empty array is accepted as an empty list.
                0 -> response = this.listOfTimelineSongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "response" never appeared, missingProperty is thrown only after the whole object has
        // been consumed.
        return TimelineResponseWrapper(
            response = response ?: throw Util.missingProperty("response", "response", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimelineResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        this.listOfTimelineSongAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
