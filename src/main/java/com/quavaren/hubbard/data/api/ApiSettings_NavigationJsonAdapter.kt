/*
 * Maps ApiSettings.Navigation to and from a JSON object whose snake_case keys name two top slots
 * and three bottom slots. fromJson requires "top_left" and "top_right" as non-null strings,
 * accepts null for the bottom slots, and records in mask0 which bottom keys appeared. If all three
 * appeared, the plain constructor is used. Otherwise the defaults constructor, looked up once and
 * cached in constructorRef, fills in the absent slots from their defaults.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSettings_NavigationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSettings.Navigation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("top_left", "top_right",
      "bottom_1", "bottom_2", "bottom_3")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "topLeft")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bottom1")

  @Volatile
  private var constructorRef: Constructor<ApiSettings.Navigation>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiSettings.Navigation").append(')') }

  override fun fromJson(reader: JsonReader): ApiSettings.Navigation {
    var topLeft: String? = null
    var topRight: String? = null
    var bottom1: String? = null
    var bottom2: String? = null
    var bottom3: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either top key throws at once, but a missing top key is only caught
        // after the whole object has been read.
        0 -> topLeft = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topLeft",
            "top_left", reader)
        1 -> topRight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topRight",
            "top_right", reader)
        2 -> {
          bottom1 = nullableStringAdapter.fromJson(reader)
          // Bits 2, 3 and 4 stand for bottom1, bottom2 and bottom3. A key that is present with a
          // JSON null still clears its bit, so the null is kept instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bottom2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bottom3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning every bottom key was present.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiSettings.Navigation(
          topLeft = topLeft ?: throw Util.missingProperty("topLeft", "top_left", reader),
          topRight = topRight ?: throw Util.missingProperty("topRight", "top_right", reader),
          bottom1 = bottom1,
          bottom2 = bottom2,
          bottom3 = bottom3
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSettings.Navigation> = this.constructorRef
          ?: ApiSettings.Navigation::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only "bottom_1" is present, mask0 ends at 0xfffffffb; bits 3 and 4 are still
      // set, so bottom2 and bottom3 get their defaults. The required top values are checked before
      // this call, so a missing one throws missingProperty and never reaches the constructor.
      return localConstructor.newInstance(
          topLeft ?: throw Util.missingProperty("topLeft", "top_left", reader),
          topRight ?: throw Util.missingProperty("topRight", "top_right", reader),
          bottom1,
          bottom2,
          bottom3,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null bottom values are written through the writer's nullValue, so whether they show up in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiSettings.Navigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top_left")
    stringAdapter.toJson(writer, value_.topLeft)
    writer.name("top_right")
    stringAdapter.toJson(writer, value_.topRight)
    writer.name("bottom_1")
    nullableStringAdapter.toJson(writer, value_.bottom1)
    writer.name("bottom_2")
    nullableStringAdapter.toJson(writer, value_.bottom2)
    writer.name("bottom_3")
    nullableStringAdapter.toJson(writer, value_.bottom3)
    writer.endObject()
  }
}
