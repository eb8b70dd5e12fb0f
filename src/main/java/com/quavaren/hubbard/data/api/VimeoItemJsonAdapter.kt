/*
 * Converts VimeoItem to and from JSON by walking the object's keys and handing each value to a
 * Moshi adapter fetched once at construction. fromJson gathers fields into nullable locals while
 * scanning and checks the required ones only after the object closes, so key order in the input
 * does not matter. toJson writes the four keys back under their JSON names in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VimeoItemJsonAdapter(moshi: Moshi): JsonAdapter<VimeoItem>() {
    /**
     * Each name's position here is the branch number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("post_id", "title", "thumbnail_url", "wp_post")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val vimeoPostAdapter: JsonAdapter<VimeoPost> = moshi.adapter(VimeoPost::class.java, emptySet(), "post")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VimeoItem").append(')')
    }

    override fun fromJson(reader: JsonReader): VimeoItem {
        var id: Int? = null
        var title: String? = null
        var imageUrl: String? = null
        var post: VimeoPost? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here, while an absent key fails
                // later at construction.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "post_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // thumbnail_url may be null or absent; both leave imageUrl null.
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> post = vimeoPostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post",
                    "wp_post", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VimeoItem(
            id = id ?: throw Util.missingProperty("id", "post_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl,
            post = post ?: throw Util.missingProperty("post", "wp_post", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VimeoItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("thumbnail_url")
        // The key is written even when imageUrl is null; the value goes through the nullable
        // adapter.
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("wp_post")
        vimeoPostAdapter.toJson(writer, value_.post)
        writer.endObject()
    }
}
