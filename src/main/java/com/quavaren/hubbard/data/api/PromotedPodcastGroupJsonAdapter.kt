/*
 * Converts PromotedPodcastGroup values to and from JSON objects with a required "name" string and
 * a required "podcasts" list. fromJson collects both keys in any order, skips unknown ones, and
 * throws if either is null or absent; toJson writes both keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PromotedPodcastGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedPodcastGroup>() {

    /**
     * selectName returns 0 for "name" and 1 for "podcasts", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "podcasts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

    /**
     * Element decoding is delegated to whatever adapter Moshi provides for PodcastItem.
     */
    private val listOfPodcastItemAdapter: JsonAdapter<List<PodcastItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PodcastItem::class.java), setOf(), "podcasts")

    /**
     * 42 is exactly the length of the result, 21 characters of prefix plus 20 for the class name
     * plus the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PromotedPodcastGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): PromotedPodcastGroup {
        var name: String? = null
        var podcasts: List<PodcastItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails immediately instead of being treated as missing.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    podcasts = listOfPodcastItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("podcasts", "podcasts", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only after the object ends, so {"name":"x"} fails here on
        // podcasts.
        return PromotedPodcastGroup(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            podcasts = podcasts ?: throw Util.missingProperty("podcasts", "podcasts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotedPodcastGroup?) {
        // Null is rejected rather than written, so nullable uses need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("podcasts")
        listOfPodcastItemAdapter.toJson(writer, value_.podcasts)
        writer.endObject()
    }
}
