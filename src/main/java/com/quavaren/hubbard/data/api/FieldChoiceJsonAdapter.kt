/*
 * Converts a FieldChoice between Kotlin and a JSON object with two string keys. fromJson reads the
 * keys in any order, keeps the last value for a repeated key and skips unknown ones. It checks
 * both values after endObject, so a missing key and a null key give different JsonDataException
 * messages. toJson writes "text" and then "value".
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for FieldChoice; "text" and "value" are required. */
public class FieldChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<FieldChoice>() {
  /**
   * selectName index 0 is "text" and 1 is "value", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

  /**
   * Both keys share this non-null String adapter; a JSON null from it is reported at once as
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * 33 = the 21-character prefix + 11 for FieldChoice + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FieldChoice").append(')') }

  public override fun fromJson(reader: JsonReader): FieldChoice {
    var text: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // The reader's string read also accepts a JSON number, so "value": 3 is stored as the
        // string "3".
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in constructor order, so with both absent, the error names text.
    return FieldChoice(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FieldChoice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has both keys, in this order, since neither property can be null.
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
