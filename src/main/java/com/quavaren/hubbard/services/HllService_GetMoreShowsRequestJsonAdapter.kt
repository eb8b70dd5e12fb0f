/*
 * Maps GetMoreShowsRequest to a JSON object with the one key last_show, whose value is a whole
 * Show object. Whatever adapter Moshi supplies for Show reads and writes it. fromJson skips other
 * keys and refuses a null or missing last_show, and toJson writes the same key back.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.Show
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_GetMoreShowsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.GetMoreShowsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last_show")

  /**
   * The nested object's JSON shape is set by Show's own adapter, not by this class.
   */
  private val showAdapter: JsonAdapter<Show> = moshi.adapter(Show::class.java, emptySet(),
      "lastShow")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HllService.GetMoreShowsRequest").append(')') }

  override fun fromJson(reader: JsonReader): HllService.GetMoreShowsRequest {
    var lastShow: Show? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastShow = showAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastShow",
            "last_show", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This point is reached only after endObject, so a last_show that never appeared throws
    // missingProperty, which names both the Kotlin property and the JSON key.
    return HllService.GetMoreShowsRequest(
        lastShow = lastShow ?: throw Util.missingProperty("lastShow", "last_show", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.GetMoreShowsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_show")
    showAdapter.toJson(writer, value_.lastShow)
    writer.endObject()
  }
}
