/*
 * Reads and writes PollResult, mapping entry_count, field_data and labels onto its three
 * properties. fromJson stores each field in a local as names arrive, in any order, and builds the
 * object only after the JSON object closes. Only entry_count is required; the other two may be
 * missing or null. field_data and labels go to the adapters Moshi resolves for their types,
 * field_data with the UnsafeHubbardType qualifier.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollResultJsonAdapter(moshi: Moshi) : JsonAdapter<PollResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entry_count",
        "field_data", "labels")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "entries")
    private val nullablePollResultFieldDataAtUnsafeHubbardTypeAdapter:
            JsonAdapter<PollResultFieldData?> = moshi.adapter(PollResultFieldData::class.java,
        setOf(UnsafeHubbardType()), "fieldData")
    private val nullablePollResultLabelWrapperAdapter: JsonAdapter<PollResultLabelWrapper?> =
        moshi.adapter(PollResultLabelWrapper::class.java, emptySet(), "labels")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PollResult").append(')')
    }

    override fun fromJson(reader: JsonReader): PollResult {
        // This is a nullable Int so that a field never seen can be told apart from a real zero
        // when the object is built.
        var entries: Int? = null
        var fieldData: PollResultFieldData? = null
        var labels: PollResultLabelWrapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // @Json(name = "entry_count")
                0 -> entries = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("entries", "entry_count", reader)
                // @Json(name = field_data)
                1 -> fieldData =
                        nullablePollResultFieldDataAtUnsafeHubbardTypeAdapter.fromJson(reader)
                2 -> labels = nullablePollResultLabelWrapperAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"field_data": null} with no entry_count throws missingProperty, while
        // {"entry_count": 3} gives PollResult(3, null, null).
        return PollResult(
            entries = entries ?: throw Util.missingProperty("entries", "entry_count", reader),
            fieldData = fieldData,
            labels = labels
        )
    }

    override fun toJson(writer: JsonWriter, value_: PollResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are written on every call. How a null field_data or labels appears
        // depends on the delegate adapter and the writer's null settings.
        writer.name("entry_count")
        intAdapter.toJson(writer, value_.entries)
        writer.name("field_data")
        nullablePollResultFieldDataAtUnsafeHubbardTypeAdapter.toJson(writer, value_.fieldData)
        writer.name("labels")
        nullablePollResultLabelWrapperAdapter.toJson(writer, value_.labels)
        writer.endObject()
    }
}
