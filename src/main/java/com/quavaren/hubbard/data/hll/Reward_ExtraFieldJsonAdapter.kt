/*
 * Reads and writes Reward.ExtraField, an opt-in entry keyed by hyphenated JSON names. Each of the
 * three strings must be present and non-null. fromJson collects them in any order, skips unknown
 * keys and constructs the value only after the closing brace.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for Reward.ExtraField; all three keys are required. */
public class Reward_ExtraFieldJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.ExtraField>() {
  /**
   * Indices 0, 1 and 2 in fromJson follow this order: key, label, default.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opt-in-key", "opt-in-label",
      "opt-in-default")

  /**
   * One string adapter serves all three keys, even though it is named after the first.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Capacity 39 equals the built string's length: 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Reward.ExtraField").append(')') }

  public override fun fromJson(reader: JsonReader): Reward.ExtraField {
    var key: String? = null
    var label: String? = null
    var defaultString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "opt-in-key",
            reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "opt-in-label", reader)
        // The default is kept as the raw string; nothing here interprets it.
        2 -> defaultString = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("defaultString", "opt-in-default", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only opt-in-key and opt-in-label throws a missing-property error
    // for defaultString.
    return Reward.ExtraField(
        key = key ?: throw Util.missingProperty("key", "opt-in-key", reader),
        label = label ?: throw Util.missingProperty("label", "opt-in-label", reader),
        defaultString = defaultString ?: throw Util.missingProperty("defaultString",
            "opt-in-default", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Reward.ExtraField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("opt-in-key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("opt-in-label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("opt-in-default")
    stringAdapter.toJson(writer, value_.defaultString)
    writer.endObject()
  }
}
