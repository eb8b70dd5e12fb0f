/*
 * Converts HllService.SignInEmailParameters to and from a JSON object with the required string
 * keys email and password, using Moshi. fromJson collects both in any order, skips other keys and
 * builds the object only after the closing brace; toJson writes email and then password.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInEmailParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.SignInEmailParameters>() {
  /**
   * Index 0 is email and index 1 is password; other keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * 54 is the exact length: 21 for the prefix, 32 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HllService.SignInEmailParameters").append(')')
      }

  override fun fromJson(reader: JsonReader): HllService.SignInEmailParameters {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws immediately, while an absent key is caught only after the loop.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object lacking both keys reports email as missing.
    return HllService.SignInEmailParameters(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.SignInEmailParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
