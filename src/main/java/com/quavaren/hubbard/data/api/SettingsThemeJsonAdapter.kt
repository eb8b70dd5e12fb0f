/*
 * Reads and writes the JSON object for SettingsTheme with Moshi, handing each of its four nested
 * values to an adapter taken from the Moshi instance when this adapter is built. fromJson matches
 * each key against a fixed option table and keeps each value in a local. It builds SettingsTheme
 * only after the object closes, so every one of the four keys must appear. toJson writes the same
 * four keys back in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * val jsonAdapter: JsonAdapter<SettingsTheme> = moshi.adapter<SettingsTheme>()
 * ```
 */
class SettingsThemeJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsTheme>() {
  /**
   * Order matters here: selectName returns a key's position in this table, and the branches 0 to 3
   * in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("global",
      "header", "footer", "hamburger")

  private val globalThemeAdapter: JsonAdapter<GlobalTheme> =
      moshi.adapter<GlobalTheme>(GlobalTheme::class.java, emptySet(), "global")

  /**
   * One adapter serves both header and footer, since both hold ColorTheme values.
   */
  private val colorThemeAdapter: JsonAdapter<ColorTheme> =
      moshi.adapter<ColorTheme>(ColorTheme::class.java, emptySet(), "header")

  private val hamburgerThemeAdapter: JsonAdapter<HamburgerTheme> =
      moshi.adapter<HamburgerTheme>(HamburgerTheme::class.java, emptySet(), "hamburger")

  /**
   * A capacity of 35 fits the label exactly: 21 characters of prefix, 13 for SettingsTheme and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SettingsTheme").append(')')
  }

  override fun fromJson(reader: JsonReader): SettingsTheme {
    var global: GlobalTheme? = null
    var header: ColorTheme? = null
    var footer: ColorTheme? = null
    var hamburger: HamburgerTheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key fails only after the
          // loop ends.
          global = globalThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("global",
              "global", reader)
        }
        1 -> {
          header = colorThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
              reader)
        }
        2 -> {
          footer = colorThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer",
              "footer", reader)
        }
        3 -> {
          hamburger = hamburgerThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hamburger", "hamburger", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key is discarded whatever its shape, so extra fields never
          // fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared, and that raises a missing-property
    // error naming the key.
    return SettingsTheme(
        global = global ?: throw Util.missingProperty("global", "global", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        footer = footer ?: throw Util.missingProperty("footer", "footer", reader),
        hamburger = hamburger ?: throw Util.missingProperty("hamburger", "hamburger", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SettingsTheme?) {
    // A null value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("global")
    globalThemeAdapter.toJson(writer, value.global)
    writer.name("header")
    colorThemeAdapter.toJson(writer, value.header)
    writer.name("footer")
    colorThemeAdapter.toJson(writer, value.footer)
    writer.name("hamburger")
    hamburgerThemeAdapter.toJson(writer, value.hamburger)
    writer.endObject()
  }
}
