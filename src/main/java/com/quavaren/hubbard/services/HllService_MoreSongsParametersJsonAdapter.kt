/*
 * Converts HllService.MoreSongsParameters to and from JSON with an int offset and an optional int
 * limit. While reading, a bit mask records whether limit appeared. The result then picks between
 * the constructor call that passes limit and the one that leaves limit to its default. toJson
 * always writes both keys, so the output carries limit even when the input lacked it.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class HllService_MoreSongsParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HllService.MoreSongsParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HllService.MoreSongsParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.MoreSongsParameters {
    var offset: Int? = null
    var limit: Int? = 0
    // All bits start set; bit 1 stands for limit and is cleared only when a limit key is read, and
    // a repeated limit clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
            reader)
        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "limit" was absent, the constructor's default value is used.
    return if (mask0 == 0xfffffffd.toInt()) {
      HllService.MoreSongsParameters(
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        limit = limit as Int
      )
    } else {
      HllService.MoreSongsParameters(
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader)
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.MoreSongsParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
