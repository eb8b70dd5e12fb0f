/*
 * Converts LikeArtistParameters to and from a JSON object that carries the artist's id as a string
 * under artist_id. fromJson accepts that key at any position among others, ignores unknown keys
 * and throws on a null or missing artist_id. toJson always emits exactly that one key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_LikeArtistParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.LikeArtistParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("artist_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "artistId")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HllService.LikeArtistParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.LikeArtistParameters {
    var artistId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty string passes this check; only a JSON null is refused.
        0 -> artistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artistId",
            "artist_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.LikeArtistParameters(
        artistId = artistId ?: throw Util.missingProperty("artistId", "artist_id", reader)
    )
  }

  /**
   * The value is checked for null before anything is written, so a refused call leaves the writer
   * untouched.
   */
  override fun toJson(writer: JsonWriter, value_: HllService.LikeArtistParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artist_id")
    stringAdapter.toJson(writer, value_.artistId)
    writer.endObject()
  }
}
