/*
 * Converts between FeaturedMedia objects and JSON objects keyed id, source_url, media_details and
 * caption. Each value is read and written by a delegate adapter taken from the supplied Moshi.
 * fromJson gathers the fields into locals and calls the primary constructor once the object ends.
 * toJson writes all four keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturedMediaJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "source_url", "media_details", "caption")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceUrl")

  private val nullableMediaDetailsAdapter: JsonAdapter<MediaDetails?> =
      moshi.adapter(MediaDetails::class.java, emptySet(), "mediaDetails")

  private val nullableRenderedStringAdapter: JsonAdapter<RenderedString?> =
      moshi.adapter(RenderedString::class.java, emptySet(), "caption")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("FeaturedMedia").append(')')
  }

  override fun fromJson(reader: JsonReader): FeaturedMedia {
    var id: Int? = null
    var sourceUrl: String? = null
    var mediaDetails: MediaDetails? = null
    var caption: RenderedString? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key, which is skipped
      // along with its value; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          sourceUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sourceUrl", "source_url", reader)
        }
        // media_details and caption may be absent or JSON null and then stay null, while id and
        // source_url must be present and non-null.
        2 -> mediaDetails = nullableMediaDetailsAdapter.fromJson(reader)
        3 -> caption = nullableRenderedStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The primary constructor always receives all four arguments, so no mask or reflective
    // constructor is involved.
    return FeaturedMedia(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader),
        mediaDetails = mediaDetails,
        caption = caption
    )
  }

  /**
   * A null value throws here; wrapping the adapter with nullSafe() is the way to write null.
   */
  override fun toJson(writer: JsonWriter, value: FeaturedMedia?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("source_url")
    stringAdapter.toJson(writer, value.sourceUrl)
    writer.name("media_details")
    nullableMediaDetailsAdapter.toJson(writer, value.mediaDetails)
    writer.name("caption")
    nullableRenderedStringAdapter.toJson(writer, value.caption)
    writer.endObject()
  }
}
