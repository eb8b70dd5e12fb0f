/*
 * Reads and writes GetIdsParameters as a JSON object whose single key, ids, holds a list of
 * strings. Moshi supplies the List<String> adapter, so converting each element is left to it.
 * fromJson skips any other key and throws if ids is null or absent, and toJson always writes
 * exactly that one key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HllService_GetIdsParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.GetIdsParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ids")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HllService.GetIdsParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.GetIdsParameters {
    var ids: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array passes and gives an empty list; only a JSON null for the whole list is
        // refused here.
        0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If ids appears twice, the last list read is the one kept.
    return HllService.GetIdsParameters(
        ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.GetIdsParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    listOfStringAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
