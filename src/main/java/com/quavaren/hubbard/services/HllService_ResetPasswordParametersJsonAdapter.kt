/*
 * Converts HllService.ResetPasswordParameters to and from a JSON object holding one required
 * string, password, using Moshi. fromJson skips any other keys, and toJson writes only that key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_ResetPasswordParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.ResetPasswordParameters>() {
  /**
   * password is index 0; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  /**
   * The capacity of 56 is the exact length of the text: 21 for the prefix, 34 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.ResetPasswordParameters")
      .append(')') }

  override fun fromJson(reader: JsonReader): HllService.ResetPasswordParameters {
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here. If password appears twice, the later value wins.
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without password, including an empty {}, reaches this point with password still
    // null and throws missingProperty.
    return HllService.ResetPasswordParameters(
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.ResetPasswordParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
