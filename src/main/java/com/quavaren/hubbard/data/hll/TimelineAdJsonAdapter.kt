/*
 * Maps TimelineAd to and from a JSON object whose only recognized key is time, read through the
 * Int adapter registered for the HubbardTimeType qualifier. Every other key is skipped, so an ad
 * entry can carry extra fields without failing.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TimelineAdJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineAd>() {
  private val options: JsonReader.Options = JsonReader.Options.of("time")

  private val intAtHubbardTimeTypeAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, setOf(HubbardTimeType()), "time")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TimelineAd").append(')') }

  public override fun fromJson(reader: JsonReader): TimelineAd {
    var time: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // time is required. A null throws here, absence throws after the object closes, and a
        // repeated key keeps its last value.
        0 -> time = intAtHubbardTimeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
            "time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelineAd(
        time = time ?: throw Util.missingProperty("time", "time", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineAd?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    intAtHubbardTimeTypeAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
