/*
 * Converts AccountRecoverParameters to and from a JSON object with the keys email, code, password
 * and confirm_password, all four required and non-null. fromJson reads the keys in any order into
 * nullable locals, skips unknown keys and builds the object only after endObject, throwing when a
 * key is missing or holds null. toJson writes the four keys in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AccountRecoverParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.AccountRecoverParameters>() {
  /**
   * The key order here fixes the indexes selectName returns, 0 for email through 3 for
   * confirm_password, and these match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "code", "password",
      "confirm_password")

  /**
   * One String adapter serves all four fields; the email name only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * 57 is the exact length of the result: 21 for the prefix, 35 for the type name and 1 for the
   * parenthesis. It only sizes the buffer.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HllService.AccountRecoverParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.AccountRecoverParameters {
    var email: String? = null
    var code: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null throws here at once, and a repeated key just overwrites
        // the earlier value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        3 -> confirmPassword = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("confirmPassword", "confirm_password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order, so when email and code are both missing the error
    // names email.
    return HllService.AccountRecoverParameters(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        confirmPassword = confirmPassword ?: throw Util.missingProperty("confirmPassword",
            "confirm_password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.AccountRecoverParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("confirm_password")
    stringAdapter.toJson(writer, value_.confirmPassword)
    writer.endObject()
  }
}
