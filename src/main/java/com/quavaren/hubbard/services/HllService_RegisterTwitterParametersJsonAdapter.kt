/*
 * Converts HllService.RegisterTwitterParameters to and from a JSON object with two required
 * strings, using Moshi. The property secret travels under the JSON key token_secret, so both
 * directions translate between the two names.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_RegisterTwitterParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.RegisterTwitterParameters>() {
  /**
   * Index 0 is token and index 1 is token_secret. Unknown keys yield -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "token_secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("HllService.RegisterTwitterParameters").append(')')
      }

  override fun fromJson(reader: JsonReader): HllService.RegisterTwitterParameters {
    var token: String? = null
    var secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        // The error names both the property, secret, and the JSON key, token_secret, so the
        // message matches the input's spelling.
        1 -> secret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret",
            "token_secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and throws missingProperty here. An
    // explicit null has already thrown inside the loop.
    return HllService.RegisterTwitterParameters(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        secret = secret ?: throw Util.missingProperty("secret", "token_secret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.RegisterTwitterParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    // Writing token_secret, the same key fromJson reads, lets output be read back.
    writer.name("token_secret")
    stringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
