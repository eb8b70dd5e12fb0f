/*
 * Converts HllService.SmackTheTrackParameters to and from a JSON object with the keys track_cut_id
 * (a string) and cue_id (an int). fromJson walks the object once and matches each key by its index
 * in options. It builds the value only after endObject. toJson always writes both keys, in that
 * order. Both directions go through delegate adapters taken from the Moshi instance at
 * construction.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SmackTheTrackParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HllService.SmackTheTrackParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("track_cut_id", "cue_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "cutId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "cueId")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("HllService.SmackTheTrackParameters").append(')')
    }

    override fun fromJson(reader: JsonReader): HllService.SmackTheTrackParameters {
        var cutId: String? = null
        var cueId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 for track_cut_id and 1 for
            // cue_id, or -1 when the key is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once, and a repeated key keeps its last value.
                0 -> cutId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cutId", "track_cut_id", reader)
                1 -> cueId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cueId", "cue_id", reader)
            }
        }
        reader.endObject()
        // A key that never appeared fails here, after the whole object has been read.
        return HllService.SmackTheTrackParameters(
            cutId = cutId ?: throw Util.missingProperty("cutId", "track_cut_id", reader),
            cueId = cueId ?: throw Util.missingProperty("cueId", "cue_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HllService.SmackTheTrackParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("track_cut_id")
        this.stringAdapter.toJson(writer, value_.cutId)
        writer.name("cue_id")
        this.intAdapter.toJson(writer, value_.cueId)
        writer.endObject()
    }
}
