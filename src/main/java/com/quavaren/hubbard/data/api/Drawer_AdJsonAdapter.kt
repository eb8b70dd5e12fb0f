/*
 * Converts Drawer.Ad to and from a JSON object that wraps one AdData under the "data" key. The
 * inner object is handed to the AdData adapter in both directions, and no defaults apply, so
 * fromJson always calls the constructor directly.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for Drawer.Ad; "data" is required. */
public class Drawer_AdJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Ad>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val adDataAdapter: JsonAdapter<AdData> = moshi.adapter(AdData::class.java, emptySet(),
      "data")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Drawer.Ad").append(')') }

  public override fun fromJson(reader: JsonReader): Drawer.Ad {
    var data_: AdData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages use the local's name, data_. A JSON null throws here, while an absent key
        // throws missingProperty after endObject.
        0 -> data_ = adDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped together with their values, however deeply nested, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Drawer.Ad(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Drawer.Ad?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    adDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
