/*
 * Handles Moshi conversion for GlobalTheme, whose four string settings map to snake_case keys.
 * fromJson reads each present key through one nullable String adapter and clears that key's bit in
 * mask0. When all four keys were present it uses the plain constructor; otherwise it uses the
 * reflective defaults constructor, looked up once and stored in constructorRef. No key is
 * required, and a null value never fails parsing, so errors come only from malformed JSON or
 * values that are not text or numbers, such as an object.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for GlobalTheme; every key is optional and defaults to null. */
public class GlobalThemeJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalTheme>() {
  /**
   * The index of each key is also the mask bit it clears, matching the constructor order
   * highlightColor, splashScreenImage, stationLogo, playerButtonColor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("highlight_color",
      "splash_screen_image", "station_logo", "player_button_color")

  /**
   * Shared by all four keys. It returns null for JSON null, so an explicit null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "highlightColor")

  /**
   * Stays null until an input omits a key; after the first lookup, every later partial theme
   * reuses it.
   */
  @Volatile
  private var constructorRef: Constructor<GlobalTheme>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GlobalTheme").append(')') }

  public override fun fromJson(reader: JsonReader): GlobalTheme {
    var highlightColor: String? = null
    var splashScreenImage: String? = null
    var stationLogo: String? = null
    var playerButtonColor: String? = null
    // After reading, the bits still set among 0 to 3 mark which of the four keys were absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          highlightColor = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          splashScreenImage = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          stationLogo = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          playerButtonColor = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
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
    // 0xfffffff0 has the low four bits cleared, meaning every key appeared. A theme with only
    // "highlight_color" leaves mask0 at 0xfffffffe, so bits 1 to 3 send splashScreenImage,
    // stationLogo and playerButtonColor to their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GlobalTheme(
          highlightColor = highlightColor,
          splashScreenImage = splashScreenImage,
          stationLogo = stationLogo,
          playerButtonColor = playerButtonColor
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GlobalTheme> = this.constructorRef ?:
          GlobalTheme::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The locals for absent keys are still null here; the set bits make the constructor
      // substitute the declared defaults for them.
      return localConstructor.newInstance(
          highlightColor,
          splashScreenImage,
          stationLogo,
          playerButtonColor,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalTheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are emitted in the same order; whether a null value appears depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("highlight_color")
    nullableStringAdapter.toJson(writer, value_.highlightColor)
    writer.name("splash_screen_image")
    nullableStringAdapter.toJson(writer, value_.splashScreenImage)
    writer.name("station_logo")
    nullableStringAdapter.toJson(writer, value_.stationLogo)
    writer.name("player_button_color")
    nullableStringAdapter.toJson(writer, value_.playerButtonColor)
    writer.endObject()
  }
}
