/*
 * Parses and writes ApiSettings.AndroidVersion in the same way as the settings adapter. It handles
 * two required ints and two optional strings, uses a mask to record which strings appeared, and
 * falls back to a cached reflective constructor when defaults must fill in.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSettings_AndroidVersionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSettings.AndroidVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minimum_version",
      "latest_version", "update_message", "store_link")

  /**
   * One Int adapter serves both version numbers.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minimumVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "updateMessage")

  @Volatile
  private var constructorRef: Constructor<ApiSettings.AndroidVersion>? = null

  /**
   * 48 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 26 for
   * ApiSettings.AndroidVersion and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiSettings.AndroidVersion").append(')') }

  override fun fromJson(reader: JsonReader): ApiSettings.AndroidVersion {
    var minimumVersion: Int? = null
    var latestVersion: Int? = null
    var updateMessage: String? = null
    var storeLink: String? = null
    // Bits 2 and 3 track updateMessage and storeLink. Bits 0 and 1 stay set and are ignored,
    // because the version parameters have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null version throws here. A missing one throws missingProperty after the
        // object ends.
        0 -> minimumVersion = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("minimumVersion", "minimum_version", reader)
        1 -> latestVersion = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latestVersion", "latest_version", reader)
        2 -> {
          updateMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          storeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both string keys appeared, even if their
    // values were null. For example, {"minimum_version":5,"latest_version":7} leaves the mask at
    // -1 and takes the reflective path.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiSettings.AndroidVersion(
          minimumVersion = minimumVersion ?: throw Util.missingProperty("minimumVersion",
              "minimum_version", reader),
          latestVersion = latestVersion ?: throw Util.missingProperty("latestVersion",
              "latest_version", reader),
          updateMessage = updateMessage,
          storeLink = storeLink
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSettings.AndroidVersion> = this.constructorRef
          ?: ApiSettings.AndroidVersion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For that example, bits 2 and 3 are still set, so the constructor uses its null defaults
      // for both strings.
      return localConstructor.newInstance(
          minimumVersion ?: throw Util.missingProperty("minimumVersion", "minimum_version", reader),
          latestVersion ?: throw Util.missingProperty("latestVersion", "latest_version", reader),
          updateMessage,
          storeLink,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiSettings.AndroidVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both version numbers are always written, because they are plain ints with no null case.
    writer.name("minimum_version")
    intAdapter.toJson(writer, value_.minimumVersion)
    writer.name("latest_version")
    intAdapter.toJson(writer, value_.latestVersion)
    writer.name("update_message")
    nullableStringAdapter.toJson(writer, value_.updateMessage)
    writer.name("store_link")
    nullableStringAdapter.toJson(writer, value_.storeLink)
    writer.endObject()
  }
}
