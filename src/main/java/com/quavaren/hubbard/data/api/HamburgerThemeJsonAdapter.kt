/*
 * Serializes HamburgerTheme, two optional strings, as a JSON object with "background_color" and
 * "icon_color". Parsing clears bit 0 or bit 1 of mask0 for each key seen. It then calls the plain
 * constructor when both keys appeared and the cached reflective defaults constructor otherwise.
 * JSON null is accepted for either key and unknown keys are skipped, so well-formed input never
 * fails for lack of data.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for HamburgerTheme; both keys are optional and default to null. */
public class HamburgerThemeJsonAdapter(moshi: Moshi) : JsonAdapter<HamburgerTheme>() {
  /**
   * The selectName index of each name equals its mask bit and its constructor position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_color", "icon_color")

  /**
   * One nullable adapter reads both colors as text; a numeric value such as 255 comes back as the
   * string "255".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundColor")

  /**
   * The result of the reflection lookup, filled on the first input that omits a key and reused
   * after that.
   */
  @Volatile
  private var constructorRef: Constructor<HamburgerTheme>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HamburgerTheme").append(')') }

  public override fun fromJson(reader: JsonReader): HamburgerTheme {
    var backgroundColor: String? = null
    var iconColor: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iconColor = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were cleared. An empty object {} leaves mask0 at -1
    // (0xffffffff), so both properties take their defaults through the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HamburgerTheme(
          backgroundColor = backgroundColor,
          iconColor = iconColor
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HamburgerTheme> = this.constructorRef ?:
          HamburgerTheme::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask goes in as the third argument and null fills the marker parameter, matching the
      // signature looked up above.
      return localConstructor.newInstance(
          backgroundColor,
          iconColor,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HamburgerTheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has both names, background first; null values follow the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("icon_color")
    nullableStringAdapter.toJson(writer, value_.iconColor)
    writer.endObject()
  }
}
