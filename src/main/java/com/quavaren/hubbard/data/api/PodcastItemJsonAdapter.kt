/*
 * Reads and writes a PodcastItem as a JSON object keyed id, title, meta and subscribe, handing
 * each field to a Moshi adapter obtained once at construction. Reading collects fields into
 * nullable locals in any key order and builds the item only after the object closes, so missing
 * required keys are reported at that point.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PodcastItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastItem>() {
    /**
     * Index order here must match the when branches in fromJson: 0 id, 1 title, 2 meta, 3
     * subscribe.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "meta",
        "subscribe")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val renderedStringAdapter: JsonAdapter<RenderedString> =
        moshi.adapter<RenderedString>(RenderedString::class.java, emptySet(), "title")

    private val podcastMetaAdapter: JsonAdapter<PodcastMeta> = moshi.adapter<PodcastMeta>(
        PodcastMeta::class.java, emptySet(), "meta")

    private val nullablePodcastSubscriptionsAdapter: JsonAdapter<PodcastSubscriptions?> =
        moshi.adapter<PodcastSubscriptions?>(PodcastSubscriptions::class.java, emptySet(),
            "subscribe")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PodcastItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastItem {
        var id: Int? = null
        var title: RenderedString? = null
        var meta: PodcastMeta? = null
        var subscribe: PodcastSubscriptions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id, title or meta throws at once; a repeated key
                // simply overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> title = renderedStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                2 -> meta = podcastMetaAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("meta", "meta", reader)
                // subscribe is the one field allowed to be null or absent, so its result is never
                // checked.
                3 -> subscribe = nullablePodcastSubscriptionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw here; an object with id, title and meta but no
        // subscribe yields an item with null subscriptions.
        return PodcastItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            subscribe = subscribe
        )
    }

    /**
     * Rejects a null item rather than writing JSON null, and always names all four keys, passing
     * subscribe through even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: PodcastItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        renderedStringAdapter.toJson(writer, value_.title)
        writer.name("meta")
        podcastMetaAdapter.toJson(writer, value_.meta)
        writer.name("subscribe")
        nullablePodcastSubscriptionsAdapter.toJson(writer, value_.subscribe)
        writer.endObject()
    }
}
