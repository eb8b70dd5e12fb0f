/*
 * Converts ApiSettings.Versions to and from a JSON object holding a single required "android"
 * object, whose contents are handled by the ApiSettings.AndroidVersion adapter. No defaults apply,
 * so fromJson always calls the constructor directly.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSettings_VersionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSettings.Versions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("android")

  private val androidVersionAdapter: JsonAdapter<ApiSettings.AndroidVersion> =
      moshi.adapter(ApiSettings.AndroidVersion::class.java, emptySet(), "android")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiSettings.Versions").append(')') }

  override fun fromJson(reader: JsonReader): ApiSettings.Versions {
    var android: ApiSettings.AndroidVersion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here; if the "android" key occurs more than once, the last value
        // wins.
        0 -> android = androidVersionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("android", "android", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a missing key is reported once the whole object has
    // been read.
    return ApiSettings.Versions(
        android = android ?: throw Util.missingProperty("android", "android", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSettings.Versions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    androidVersionAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}
