/*
 * Converts HllService.PodcastListenParameters to and from a JSON object whose only key,
 * "listen_records", holds an array of PodcastListenRecord values. Each record is read and written
 * by the adapter Moshi supplies for PodcastListenRecord, reached through the list adapter built
 * here. fromJson requires the key, rejects a null array, ignores other keys and takes the last
 * value if the key repeats. toJson writes the property podcastListenRecords back under
 * listen_records.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class HllService_PodcastListenParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HllService.PodcastListenParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listen_records")

  /**
   * The JSON name listen_records differs from the property name podcastListenRecords, and both
   * names appear in the errors fromJson throws.
   */
  private val listOfPodcastListenRecordAdapter: JsonAdapter<List<PodcastListenRecord>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PodcastListenRecord::class.java),
      emptySet(), "podcastListenRecords")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.PodcastListenParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.PodcastListenParameters {
    var podcastListenRecords: List<PodcastListenRecord>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> podcastListenRecords = listOfPodcastListenRecordAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("podcastListenRecords", "listen_records", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so an unknown key that follows listen_records is still
    // consumed before the check.
    return HllService.PodcastListenParameters(
        podcastListenRecords = podcastListenRecords ?: throw
            Util.missingProperty("podcastListenRecords", "listen_records", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.PodcastListenParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listen_records")
    listOfPodcastListenRecordAdapter.toJson(writer, value_.podcastListenRecords)
    writer.endObject()
  }
}
