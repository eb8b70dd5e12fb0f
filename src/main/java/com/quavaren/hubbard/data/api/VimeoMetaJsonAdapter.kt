/*
 * Converts VimeoMeta to and from JSON, mapping snake_case keys to the Kotlin properties. fromJson
 * scans keys in any order into nullable locals and skips unknown ones. It builds the object only
 * after the closing brace and fails if embed_url, thumbnail_url or restricted is absent. toJson
 * writes all four keys in declaration order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VimeoMetaJsonAdapter(moshi: Moshi) : JsonAdapter<VimeoMeta>() {
    /**
     * Positions 0 to 3 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("video_id", "embed_url", "thumbnail_url", "restricted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "videoId")

    /**
     * Shared by embed_url and thumbnail_url in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "embedUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "restricted")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VimeoMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): VimeoMeta {
        var videoId: String? = null
        var embedUrl: String? = null
        var imageUrl: String? = null
        var restricted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only video_id accepts a JSON null, which leaves videoId null.
                0 -> videoId = nullableStringAdapter.fromJson(reader)
                1 -> embedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embedUrl",
                    "embed_url", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                    "thumbnail_url", reader)
                // A null here throws at once, naming both the property and its JSON key.
                3 -> restricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restricted",
                    "restricted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null at this point was never present, so missingProperty is
        // thrown rather than unexpectedNull.
        return VimeoMeta(
            videoId = videoId,
            embedUrl = embedUrl ?: throw Util.missingProperty("embedUrl", "embed_url", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "thumbnail_url", reader),
            restricted = restricted ?: throw Util.missingProperty("restricted", "restricted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VimeoMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video_id")
        // Nullable, so a null videoId is passed to the writer as is.
        nullableStringAdapter.toJson(writer, value_.videoId)
        writer.name("embed_url")
        stringAdapter.toJson(writer, value_.embedUrl)
        writer.name("thumbnail_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("restricted")
        booleanAdapter.toJson(writer, value_.restricted)
        writer.endObject()
    }
}
