/*
 * Converts HllService.SignInTwitterParameters to and from a JSON object with two required strings,
 * token and secret, using Moshi. Unlike the register adapter, which uses the key token_secret,
 * this one reads and writes the key secret.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInTwitterParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.SignInTwitterParameters>() {
  /**
   * Index 0 is token and index 1 is secret. A token_secret key is unknown here, so it is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.SignInTwitterParameters").append(')')
      }

  override fun fromJson(reader: JsonReader): HllService.SignInTwitterParameters {
    var token: String? = null
    var secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        // A null secret fails at once, and the error names the field.
        1 -> secret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret", "secret",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must be present; input carrying token_secret instead of secret fails here with
    // secret missing.
    return HllService.SignInTwitterParameters(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        secret = secret ?: throw Util.missingProperty("secret", "secret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.SignInTwitterParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    // The key is secret, the same one fromJson reads, so output can be read back.
    writer.name("secret")
    stringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
