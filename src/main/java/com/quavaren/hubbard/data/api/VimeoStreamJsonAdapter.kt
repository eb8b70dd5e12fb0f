package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VimeoStreamJsonAdapter(moshi: Moshi) : JsonAdapter<VimeoStream>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering these names
     * without changing the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hls", "dash", "restricted")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "hls")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "restricted")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VimeoStream").append(')')
    }

    override fun fromJson(reader: JsonReader): VimeoStream {
        var hls: String? = null
        var dash: String? = null
        // Kept nullable so a missing "restricted" key can be told apart from one set to false.
        var restricted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // JSON null is accepted for hls and dash, and if a key appears twice, the later
                // value overwrites the earlier one.
                0 -> hls = this.nullableStringAdapter.fromJson(reader)
                1 -> dash = this.nullableStringAdapter.fromJson(reader)
                // Any null result from the boolean adapter becomes an error here rather than a
                // default of false.
                2 -> restricted = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restricted", "restricted", reader)
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"hls":"x"} throws missingProperty for restricted, while
        // {"restricted":true} yields hls and dash as null.
        return VimeoStream(
            hls = hls,
            dash = dash,
            restricted = restricted ?: throw Util.missingProperty("restricted", "restricted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VimeoStream?): Unit {
        // Only non-null values can be written; callers writing nullable values must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hls")
        this.nullableStringAdapter.toJson(writer, value_.hls)
        writer.name("dash")
        this.nullableStringAdapter.toJson(writer, value_.dash)
        writer.name("restricted")
        this.booleanAdapter.toJson(writer, value_.restricted)
        writer.endObject()
    }
}
