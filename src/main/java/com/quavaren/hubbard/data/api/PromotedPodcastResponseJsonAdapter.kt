/*
 * Converts between JSON objects and PromotedPodcastResponse, whose only field is a non-null list
 * of PromotedPodcastGroup read from the "data" key. fromJson walks the object's keys, passes the
 * "data" value to a list adapter obtained from Moshi, and skips every other key. toJson writes the
 * list back under the same key.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PromotedPodcastResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotedPodcastResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfPromotedPodcastGroupAdapter:
      JsonAdapter<List<PromotedPodcastGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromotedPodcastGroup::class.java), emptySet(), "data")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PromotedPodcastResponse").append(')') }

  override fun fromJson(reader: JsonReader): PromotedPodcastResponse {
    var data_: List<PromotedPodcastGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, which is 0 for "data", or -1 for any other
      // key.
      when (reader.selectName(options)) {
        0 -> {
          data_ = listOfPromotedPodcastGroupAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key throws here, while an explicit JSON null has already thrown at the
    // unexpectedNull check.
    return PromotedPodcastResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromotedPodcastResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfPromotedPodcastGroupAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
