/*
 * Reads and writes PollResultLabelWrapper, whose single known key "1" holds a PollResultLabel.
 * That value is parsed by the adapter Moshi resolves for the type with the UnsafeHubbardType
 * qualifier. Any other keys are skipped, so the wrapper's label ends up null when "1" is absent.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PollResultLabelWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<PollResultLabelWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("1")
    private val nullablePollResultLabelAtUnsafeHubbardTypeAdapter: JsonAdapter<PollResultLabel?> =
        moshi.adapter(PollResultLabel::class.java, setOf(UnsafeHubbardType()),
        "label")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PollResultLabelWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): PollResultLabelWrapper {
        // If "1" appears more than once, the last value read wins.
        var label: PollResultLabel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullablePollResultLabelAtUnsafeHubbardTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PollResultLabelWrapper(
            label = label
        )
    }

    override fun toJson(writer: JsonWriter, value_: PollResultLabelWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when label is null; the delegate adapter decides how that null
        // is encoded.
        writer.name("1")
        nullablePollResultLabelAtUnsafeHubbardTypeAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
