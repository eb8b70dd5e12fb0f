/*
 * Converts EpisodeMetaBox to and from JSON with a duration string and a list of strings stored
 * under "podcasts_to_episodes_to". Both values must be present and non-null. fromJson fills locals
 * while reading and checks for missing values only after the object closes, and toJson writes both
 * keys in the same order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for EpisodeMetaBox; both keys are required. */
public class EpisodeMetaBoxJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeMetaBox>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration",
      "podcasts_to_episodes_to")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "duration")

  /**
   * This list adapter passes each element to Moshi's String adapter; the property behind the key
   * is called podcasts.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "podcasts")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EpisodeMetaBox").append(')') }

  public override fun fromJson(reader: JsonReader): EpisodeMetaBox {
    var duration: String? = null
    var podcasts: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The duration is kept as text exactly as it appears; no time or number parsing happens
        // here.
        0 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        // Error messages name both the property, podcasts, and the JSON key,
        // podcasts_to_episodes_to.
        1 -> podcasts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "podcasts", "podcasts_to_episodes_to", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"duration":"12:30"} on its own fails here with a missingProperty error for
    // podcasts.
    return EpisodeMetaBox(
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        podcasts = podcasts ?: throw Util.missingProperty("podcasts", "podcasts_to_episodes_to",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EpisodeMetaBox?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.name("podcasts_to_episodes_to")
    listOfStringAdapter.toJson(writer, value_.podcasts)
    writer.endObject()
  }
}
