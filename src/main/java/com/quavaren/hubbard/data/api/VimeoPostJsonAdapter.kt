/*
 * Converts VimeoPost to and from a JSON object with a single post_date_gmt key. fromJson skips
 * every other key and fails if post_date_gmt is null or absent; toJson writes only that key.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VimeoPostJsonAdapter(moshi: Moshi): JsonAdapter<VimeoPost>() {
    /**
     * Only index 0 exists, so any other name comes back as -1 and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("post_date_gmt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gmtDate")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VimeoPost").append(')')
    }

    override fun fromJson(reader: JsonReader): VimeoPost {
        var gmtDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The text is stored unparsed; VimeoItem.date turns it into a Date and falls back
                // to the current time if it is malformed.
                0 -> gmtDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gmtDate",
                    "post_date_gmt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Skipped keys do not count, so an object without post_date_gmt throws even if it has
        // other fields.
        return VimeoPost(
            gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "post_date_gmt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VimeoPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_date_gmt")
        stringAdapter.toJson(writer, value_.gmtDate)
        writer.endObject()
    }
}
