/*
 * Converts HllService.RegisterDeviceRequest to and from a JSON object with the string keys
 * platform, token, type and udid, using Moshi. fromJson reads the keys in any order into local
 * nullable variables and uses mask0 to record whether platform and type were seen. When both were
 * seen it calls the ordinary constructor; otherwise it calls a cached reflective constructor that
 * fills in defaults. toJson writes all four keys.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterDeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.RegisterDeviceRequest>() {
  /**
   * The order of keys here fixes the indexes selectName returns: 0 platform, 1 token, 2 type, 3
   * udid. Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "token", "type",
      "udid")

  /**
   * This one String adapter reads and writes all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  @Volatile
  private var constructorRef: Constructor<HllService.RegisterDeviceRequest>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HllService.RegisterDeviceRequest").append(')') }

  override fun fromJson(reader: JsonReader): HllService.RegisterDeviceRequest {
    var platform: String? = null

    var token: String? = null

    var type: String? = null

    var udid: String? = null

    // A set bit in mask0 marks a constructor parameter left to its default. Bit 0 is platform and
    // bit 2 is type, and each is cleared below when its key is read; starting at -1 sets every
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull, which differs from an absent key. If a
          // key appears twice, the later value overwrites the earlier one.
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // token clears no mask bit because it has no default. If it is absent, the read fails
        // after the loop.
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> udid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("udid", "udid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa is -1 with bits 0 and 2 cleared, so it is reached only when both platform and
    // type were read. For example, reading only platform leaves 0xfffffffe, so the reflective
    // branch runs and type takes its default. That equality is also why the casts below hold.
    if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HllService.RegisterDeviceRequest(
          platform = platform as String,
          token = token ?: throw Util.missingProperty("token", "token", reader),
          type = type as String,
          udid = udid ?: throw Util.missingProperty("udid", "udid", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HllService.RegisterDeviceRequest> = this.constructorRef ?:
          HllService.RegisterDeviceRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // platform or type may be null here; their set mask bits make the constructor use the
      // defaults instead. A missing token or udid throws before the call.
      return localConstructor.newInstance(
          platform,
          token ?: throw Util.missingProperty("token", "token", reader),
          type,
          udid ?: throw Util.missingProperty("udid", "udid", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.RegisterDeviceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written in this fixed order, whatever order they were read in,
    // including platform and type, which have defaults.
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("udid")
    stringAdapter.toJson(writer, value_.udid)
    writer.endObject()
  }
}
