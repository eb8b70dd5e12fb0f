/*
 * Maps RenderedString to a one-key JSON object, {"rendered": text}, where the text must be present
 * and non-null. Other keys are skipped, so {"rendered":"x","protected":false} reads as just "x".
 * fromJson builds the object directly, and toJson writes only the "rendered" key.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for RenderedString; "rendered" is required. */
public class RenderedStringJsonAdapter(moshi: Moshi) : JsonAdapter<RenderedString>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rendered")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rendered")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RenderedString").append(')') }

  public override fun fromJson(reader: JsonReader): RenderedString {
    var rendered: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once; a key that is missing altogether is caught
        // after the loop.
        0 -> rendered = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rendered",
            "rendered", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "rendered" never appears, rendered is still null here and missingProperty throws.
    return RenderedString(
        rendered = rendered ?: throw Util.missingProperty("rendered", "rendered", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RenderedString?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rendered")
    stringAdapter.toJson(writer, value_.rendered)
    writer.endObject()
  }
}
