/*
 * Converts VimeoVideo to and from a JSON object with the keys id, title, date_gmt and meta,
 * delegating each field to an adapter obtained once from the Moshi instance. fromJson reads keys
 * in any order into nullable locals, skips unknown keys, and builds the object only after the
 * whole object is consumed. All four fields are required: a JSON null throws unexpectedNull, while
 * an absent key throws missingProperty. toJson always writes all four keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VimeoVideoJsonAdapter(moshi: Moshi) : JsonAdapter<VimeoVideo>() {
    /**
     * These indices match the branches in fromJson, so the order here must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "date_gmt", "meta")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val renderedStringAdapter: JsonAdapter<RenderedString> = moshi.adapter(RenderedString::class.java, emptySet(), "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gmtDate")
    private val vimeoMetaAdapter: JsonAdapter<VimeoMeta> = moshi.adapter(VimeoMeta::class.java, emptySet(), "meta")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("VimeoVideo").append(')')
    }

    override fun fromJson(reader: JsonReader): VimeoVideo {
        var id: Int? = null
        var title: RenderedString? = null
        var gmtDate: String? = null
        var meta: VimeoMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A duplicate key overwrites the earlier value, and a null value fails at once,
                // before the remaining keys are read.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = this.renderedStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> gmtDate = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gmtDate", "date_gmt", reader)
                3 -> meta = this.vimeoMetaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order id, title, gmtDate, meta. If several keys are missing, only
        // the first of these is reported, so a body with only "meta" fails on id.
        return VimeoVideo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    /**
     * Writing rejects null, so callers writing nullable values must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VimeoVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.renderedStringAdapter.toJson(writer, value_.title)
        // The date is written under date_gmt, not gmtDate, so the output can be read back by
        // fromJson.
        writer.name("date_gmt")
        this.stringAdapter.toJson(writer, value_.gmtDate)
        writer.name("meta")
        this.vimeoMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
