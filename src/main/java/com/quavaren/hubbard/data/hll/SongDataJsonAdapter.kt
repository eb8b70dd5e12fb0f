/*
 * Reads and writes SongData, requiring time, title and metadata and allowing artwork_url to be
 * null or absent. The time value is handed to the adapter registered for Int with the
 * HubbardTimeType qualifier, so that adapter decides its JSON form. metadata goes through the
 * SongMetadata adapter. With no defaults, the constructor is always called directly.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SongDataJsonAdapter(moshi: Moshi) : JsonAdapter<SongData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("time", "artwork_url", "title",
      "metadata")

  /**
   * Looked up with a HubbardTimeType instance as its qualifier. If no adapter for that qualifier
   * is registered, Moshi fails when this adapter is built rather than at parse time.
   */
  private val intAtHubbardTimeTypeAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, setOf(HubbardTimeType()), "time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "artworkUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val songMetadataAdapter: JsonAdapter<SongMetadata> =
      moshi.adapter(SongMetadata::class.java, emptySet(), "metadata")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SongData").append(')') }

  public override fun fromJson(reader: JsonReader): SongData {
    var time: Int? = null
    var artworkUrl: String? = null
    var title: String? = null
    var metadata: SongMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The qualified adapter returns a boxed Int. A null from it is treated as an explicit JSON
        // null and throws.
        0 -> time = intAtHubbardTimeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
            "time", reader)
        1 -> artworkUrl = nullableStringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> metadata = songMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence of any of the three required keys throws here, checked in the order time, title,
    // metadata.
    return SongData(
        time = time ?: throw Util.missingProperty("time", "time", reader),
        artworkUrl = artworkUrl,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  /**
   * Writes all four keys in a fixed order. A null artwork_url is passed to the writer, and whether
   * it appears in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SongData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    intAtHubbardTimeTypeAdapter.toJson(writer, value_.time)
    writer.name("artwork_url")
    nullableStringAdapter.toJson(writer, value_.artworkUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("metadata")
    songMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
