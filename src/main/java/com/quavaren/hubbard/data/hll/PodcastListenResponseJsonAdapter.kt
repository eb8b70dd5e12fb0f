/*
 * Converts PodcastListenResponse to and from a JSON object keyed "message" and "stats". fromJson
 * matches each key against the options table and passes its value to the nested String or
 * ListeningStats adapter. toJson writes both keys in fixed order through the same adapters.
 * Neither key is required.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PodcastListenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastListenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "stats")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableListeningStatsAdapter: JsonAdapter<ListeningStats?> =
      moshi.adapter(ListeningStats::class.java, emptySet(), "stats")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PodcastListenResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PodcastListenResponse {
    var message: String? = null
    var stats: ListeningStats? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for "message", 1 for "stats", -1 for
      // anything else). A key absent from the input leaves its variable null.
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> stats = nullableListeningStatsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PodcastListenResponse(
        message = message,
        stats = stats
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PodcastListenResponse?) {
    // A null response throws instead of being written, but null fields inside a response are still
    // passed to the writer under their names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("stats")
    nullableListeningStatsAdapter.toJson(writer, value_.stats)
    writer.endObject()
  }
}
