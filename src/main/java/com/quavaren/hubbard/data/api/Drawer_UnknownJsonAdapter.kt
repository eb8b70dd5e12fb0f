/*
 * Turns any JSON object into a new Drawer.Unknown, discarding all of its keys, and writes an empty
 * object back.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for Drawer.Unknown, which has no properties: every key is skipped. */
@Suppress("UNUSED_PARAMETER")
public class Drawer_UnknownJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Unknown>() {
  /**
   * With an empty option list, selectName returns -1 for every name, so only the skip branch ever
   * runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Drawer.Unknown").append(')') }

  public override fun fromJson(reader: JsonReader): Drawer.Unknown {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Drawer.Unknown()
  }

  public override fun toJson(writer: JsonWriter, value_: Drawer.Unknown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes {} even if the input had keys, so a read-then-write round trip loses them.
    writer.endObject()
  }
}
