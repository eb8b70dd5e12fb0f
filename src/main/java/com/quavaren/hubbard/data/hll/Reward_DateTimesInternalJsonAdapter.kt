/*
 * Maps an object with an optional date string and an optional string-to-string times map to
 * Reward.DateTimesInternal and back. Unlike the required-field adapters, fromJson never throws for
 * absent or null keys; anything missing simply stays null.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Moshi adapter for Reward.DateTimesInternal; both keys are nullable and optional. */
public class Reward_DateTimesInternalJsonAdapter(moshi: Moshi) :
    JsonAdapter<Reward.DateTimesInternal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "times")

  /**
   * Both adapters return a JSON null as null, and this code keeps that null rather than rejecting
   * it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "date")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "times")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Reward.DateTimesInternal").append(')') }

  public override fun fromJson(reader: JsonReader): Reward.DateTimesInternal {
    var date: String? = null
    var times: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        // A later duplicate key overwrites the earlier value, even when the later value is null.
        1 -> times = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Reward.DateTimesInternal(
        date = date,
        times = times
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Reward.DateTimesInternal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    // Null fields are still named here; with Moshi's default writer settings, a name followed by a
    // null value is left out of the output.
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("times")
    nullableMapOfStringStringAdapter.toJson(writer, value_.times)
    writer.endObject()
  }
}
