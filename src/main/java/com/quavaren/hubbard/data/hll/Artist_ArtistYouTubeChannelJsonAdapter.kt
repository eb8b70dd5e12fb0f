/*
 * Turns a YouTube channel object with one optional url to and from JSON. Reading keeps only a url
 * key and skips every other name and its value; writing always emits the url name.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for Artist.ArtistYouTubeChannel; "url" may be null or absent. */
public class Artist_ArtistYouTubeChannelJsonAdapter(moshi: Moshi) :
    JsonAdapter<Artist.ArtistYouTubeChannel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Artist.ArtistYouTubeChannel").append(')') }

  public override fun fromJson(reader: JsonReader): Artist.ArtistYouTubeChannel {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave url null, and a repeated key keeps the last
        // value.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Artist.ArtistYouTubeChannel(
        url = url
    )
  }

  /**
   * A null url is passed to the nullable adapter, so whether the pair appears depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Artist.ArtistYouTubeChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
