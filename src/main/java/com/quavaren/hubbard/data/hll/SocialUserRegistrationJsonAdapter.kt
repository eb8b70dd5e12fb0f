/*
 * Serializes SocialUserRegistration, which nests a full UserRegistration object under the
 * userRegistration key beside the raw, photo and source fields. The nested object goes through the
 * adapter Moshi supplies for UserRegistration. Its own required-field checks therefore run inside
 * this loop, and a failure there aborts the whole parse. Keys are matched exactly as listed,
 * camelCase for userRegistration and lower case for the rest.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialUserRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<SocialUserRegistration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userRegistration", "raw",
      "photo", "source")

  private val userRegistrationAdapter: JsonAdapter<UserRegistration> =
      moshi.adapter(UserRegistration::class.java, emptySet(), "userRegistration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "raw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "photo")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SocialUserRegistration").append(')') }

  override fun fromJson(reader: JsonReader): SocialUserRegistration {
    var userRegistration: UserRegistration? = null
    var raw: String? = null
    var photo: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the nested object throws immediately. A present object that lacks one of
        // its own required fields throws from the nested adapter.
        0 -> userRegistration = userRegistrationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userRegistration", "userRegistration", reader)
        1 -> raw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raw", "raw", reader)
        2 -> photo = nullableStringAdapter.fromJson(reader)
        3 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so when several keys are absent the error names
    // userRegistration first.
    return SocialUserRegistration(
        userRegistration = userRegistration ?: throw Util.missingProperty("userRegistration",
            "userRegistration", reader),
        raw = raw ?: throw Util.missingProperty("raw", "raw", reader),
        photo = photo,
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  /**
   * Writes the nested object in full through its own adapter, which includes its password field,
   * followed by the three flat keys.
   */
  override fun toJson(writer: JsonWriter, value_: SocialUserRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userRegistration")
    userRegistrationAdapter.toJson(writer, value_.userRegistration)
    writer.name("raw")
    stringAdapter.toJson(writer, value_.raw)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
