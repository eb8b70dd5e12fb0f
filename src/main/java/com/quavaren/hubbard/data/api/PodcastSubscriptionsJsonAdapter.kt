/*
 * Converts PodcastSubscriptions to and from JSON holding four optional string links:
 * "apple_podcasts", "spotify", "youtube" and "rss". Each known key's value, null included, goes
 * straight into a local, unknown keys are skipped, and keys that never appear stay null. No
 * parameter has a default, so there is no mask and no reflection, and fromJson always calls the
 * constructor directly. toJson writes all four keys in the same order and writes null for any
 * missing link.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for PodcastSubscriptions; every link is nullable and may be absent. */
public class PodcastSubscriptionsJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastSubscriptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apple_podcasts", "spotify",
      "youtube", "rss")

  /**
   * A single adapter serves all four links; "applePodcasts" only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applePodcasts")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PodcastSubscriptions").append(')') }

  public override fun fromJson(reader: JsonReader): PodcastSubscriptions {
    var applePodcasts: String? = null
    var spotify: String? = null
    var youtube: String? = null
    var rss: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        0 -> applePodcasts = nullableStringAdapter.fromJson(reader)
        1 -> spotify = nullableStringAdapter.fromJson(reader)
        2 -> youtube = nullableStringAdapter.fromJson(reader)
        3 -> rss = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A document that is only {} is valid and yields an object whose four links are all null.
    return PodcastSubscriptions(
        applePodcasts = applePodcasts,
        spotify = spotify,
        youtube = youtube,
        rss = rss
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PodcastSubscriptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apple_podcasts")
    nullableStringAdapter.toJson(writer, value_.applePodcasts)
    writer.name("spotify")
    nullableStringAdapter.toJson(writer, value_.spotify)
    writer.name("youtube")
    nullableStringAdapter.toJson(writer, value_.youtube)
    writer.name("rss")
    nullableStringAdapter.toJson(writer, value_.rss)
    writer.endObject()
  }
}
