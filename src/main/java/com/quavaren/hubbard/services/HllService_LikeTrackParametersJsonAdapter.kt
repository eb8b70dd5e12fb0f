/*
 * Converts HllService.LikeTrackParameters to and from a JSON object whose single key, "track_id",
 * carries the id string. fromJson walks the object's names through options, keeps the last
 * track_id it sees and skips unknown keys, then builds the value once the object closes. toJson
 * writes the same key back, so a round trip keeps only id.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class HllService_LikeTrackParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HllService.LikeTrackParameters>() {
  /**
   * selectName returns index 0 of this table for "track_id" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("track_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HllService.LikeTrackParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.LikeTrackParameters {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once rather than being treated as an absent key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "track_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.LikeTrackParameters(
        id = id ?: throw Util.missingProperty("id", "track_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.LikeTrackParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("track_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
