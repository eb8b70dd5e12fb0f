/*
 * Converts HllService.SignInFacebookParameters to and from a JSON object with one required string
 * key, token, using Moshi. fromJson ignores every other key, and toJson writes only token.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInFacebookParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.SignInFacebookParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * 57 is the exact length: 21 for the prefix, 35 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HllService.SignInFacebookParameters").append(')')
      }

  override fun fromJson(reader: JsonReader): HllService.SignInFacebookParameters {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null token throws here. A repeated token key keeps the last value.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object whose only key is unknown, such as {"id":"x"}, has that key skipped and then fails
    // here because token is missing.
    return HllService.SignInFacebookParameters(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.SignInFacebookParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
