/*
 * Reads and writes SliderItem JSON objects whose five keys id, src, title, link and alt each hold
 * a string. A single String adapter from Moshi serves all five fields. fromJson gathers the values
 * into nullable locals and builds the item only after the object closes. Each key is therefore
 * required and none may be null, while unknown keys are skipped.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * val jsonAdapter: JsonAdapter<SliderItem> = moshi.adapter<SliderItem>()
 * ```
 */
class SliderItemJsonAdapter(moshi: Moshi) : JsonAdapter<SliderItem>() {
  /**
   * selectName returns positions 0 to 4 from this list, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "src", "title", "link", "alt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * A capacity of 32 fits the label: 21 prefix characters, 10 for SliderItem and one parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SliderItem").append(')')
  }

  override fun fromJson(reader: JsonReader): SliderItem {
    var id: String? = null
    var src: String? = null
    var title: String? = null
    var link: String? = null
    var alt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of these keys throws at once, without waiting for the missing-key
          // check.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
        4 -> {
          alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in this order, so when several keys are absent the error names the
    // first missing one among id, src, title, link and alt.
    return SliderItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        src = src ?: throw Util.missingProperty("src", "src", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SliderItem?) {
    // Refuses null instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever their order in the input.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("src")
    stringAdapter.toJson(writer, value.src)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("alt")
    stringAdapter.toJson(writer, value.alt)
    writer.endObject()
  }
}
