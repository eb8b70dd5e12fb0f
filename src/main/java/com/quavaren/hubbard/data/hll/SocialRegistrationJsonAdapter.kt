/*
 * Maps SocialRegistration to and from JSON, with raw and source required and photo optional. No
 * constructor defaults are involved, so fromJson always calls the constructor directly after the
 * loop. Any absent required key throws a missing-property error, and unknown keys are skipped.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<SocialRegistration>() {
  /**
   * The position of each key here fixes the index used by fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("raw", "photo", "source")

  /**
   * One non-null String adapter serves both required keys, raw and source.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "raw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "photo")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SocialRegistration").append(')') }

  override fun fromJson(reader: JsonReader): SocialRegistration {
    var raw: String? = null
    var photo: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for raw or source throws at once, without waiting for the end of the object.
        0 -> raw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raw", "raw", reader)
        1 -> photo = nullableStringAdapter.fromJson(reader)
        2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing photo becomes null. When raw and source are both absent, the error names raw,
    // because the arguments are checked in order.
    return SocialRegistration(
        raw = raw ?: throw Util.missingProperty("raw", "raw", reader),
        photo = photo,
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("raw")
    stringAdapter.toJson(writer, value_.raw)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
