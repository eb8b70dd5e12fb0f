/*
 * Reads and writes HllService.UserByUuidParameters as a JSON object that holds only a uuid string,
 * through a string adapter taken from Moshi. fromJson skips unknown keys and rejects both an
 * explicit null uuid and a missing uuid. It returns only after the closing brace is consumed.
 * toJson throws on a null value instead of writing null.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_UserByUuidParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HllService.UserByUuidParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "uuid")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("HllService.UserByUuidParameters").append(')')
    }

    override fun fromJson(reader: JsonReader): HllService.UserByUuidParameters {
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uuid = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uuid", "uuid", reader)
            }
        }
        reader.endObject()
        // If uuid appears twice, the last value wins.
        return HllService.UserByUuidParameters(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HllService.UserByUuidParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
