/*
 * Converts MenuItem to and from a JSON object whose required "type" key fills itemType and whose
 * "label", "screen" and "url" strings may be null or absent. fromJson clears one bit in mask0 for
 * each optional key it meets and skips unknown keys. When all three optional keys appeared it
 * calls the constructor directly; otherwise it looks up the defaults constructor once, caches it
 * in constructorRef and passes the mask so that absent keys take their declared defaults. toJson
 * writes all four keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "screen", "url")

  /**
   * The name "itemType" is the property and "type" is the JSON key; error messages report both.
   */
  private val menuTypeAdapter: JsonAdapter<MenuType> = moshi.adapter(MenuType::class.java,
      emptySet(), "itemType")

  /**
   * One adapter serves label, screen and url, and each accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<MenuItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuItem").append(')') }

  override fun fromJson(reader: JsonReader): MenuItem {
    var itemType: MenuType? = null
    var label: String? = null
    var screen: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "type" fails at once. itemType has no mask bit, so a missing key is
        // caught only after the loop, by missingProperty.
        0 -> itemType = menuTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "type", reader)
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          // label, screen and url own bits 1, 2 and 3, which match their constructor positions;
          // bit 0 belongs to itemType and is never cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          screen = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff1 is -1 with bits 1 to 3 cleared. An object holding only "type" and "label" ends at
    // 0xfffffff3, so the reflective branch runs and screen and url get their defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuItem(
          itemType = itemType ?: throw Util.missingProperty("itemType", "type", reader),
          label = label,
          screen = screen,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MenuItem> = this.constructorRef
          ?: MenuItem::class.java.getDeclaredConstructor(MenuType::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // itemType is checked before the call, so a missing "type" throws missingProperty with the
      // JSON key name instead of failing inside reflection.
      return localConstructor.newInstance(
          itemType ?: throw Util.missingProperty("itemType", "type", reader),
          label,
          screen,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MenuItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    menuTypeAdapter.toJson(writer, value_.itemType)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("screen")
    nullableStringAdapter.toJson(writer, value_.screen)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
