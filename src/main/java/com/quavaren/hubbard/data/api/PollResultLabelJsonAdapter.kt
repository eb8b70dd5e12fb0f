/*
 * Reads and writes PollResultLabel as an object with a string label and a string-to-string choices
 * map. Both fields are required. An explicit null throws unexpectedNull as soon as it is read, and
 * a field still absent when the object ends throws missingProperty. Unknown keys are skipped, and
 * toJson always writes both fields.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PollResultLabelJsonAdapter(moshi: Moshi) : JsonAdapter<PollResultLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "choices")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")
    /**
     * getPercentages in PollResult falls back to these entries for its choice list when it is
     * given no choices.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "choices")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PollResultLabel").append(')')
    }

    override fun fromJson(reader: JsonReader): PollResultLabel {
        var label: String? = null
        var choices: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label", reader)
                1 -> choices = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("choices", "choices", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The order of keys in the input does not matter. For example, {"choices": {}, "label":
        // "Q"} still yields PollResultLabel("Q", emptyMap()).
        return PollResultLabel(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            choices = choices ?: throw Util.missingProperty("choices", "choices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PollResultLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("choices")
        mapOfStringStringAdapter.toJson(writer, value_.choices)
        writer.endObject()
    }
}
