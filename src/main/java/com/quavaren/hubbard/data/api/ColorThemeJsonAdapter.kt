/*
 * Converts ColorTheme to and from a JSON object of four optional string keys, reading
 * "content_background" into backgroundImage. While reading, a bit mask records which keys were
 * seen. If all four were present, the plain constructor is called; otherwise Kotlin's defaults
 * constructor is called through reflection, so absent keys take ColorTheme's own defaults. That
 * constructor is looked up once and kept in constructorRef for later calls.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColorThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColorTheme>() {
    @Volatile
    private var constructorRef: Constructor<ColorTheme>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("background_color",
            "content_background", "highlight_color", "icon_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backgroundColor")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ColorTheme").append(')')
    }

    override fun fromJson(reader: JsonReader): ColorTheme {
        var backgroundColor: String? = null
        var backgroundImage: String? = null
        var highlightColor: String? = null
        var iconColor: String? = null
        // Starts with every bit set. Each key read clears one of bits 0 to 3, in option order, and
        // a bit still set later means that parameter uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                    backgroundImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    highlightColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    iconColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when all four keys appeared, even with null values, so every
        // argument is given and no default is needed.
        return if (mask0 == 0xfffffff0.toInt()) {
            ColorTheme(
                backgroundColor = backgroundColor,
                backgroundImage = backgroundImage,
                highlightColor = highlightColor,
                iconColor = iconColor
            )
        } else {
            // Example: reading only "background_color" gives mask0 = -1 and 0x1.inv() =
            // 0xfffffffe, so bits 1 to 3 stay set and backgroundImage, highlightColor and
            // iconColor take their defaults.
            val localConstructor: Constructor<ColorTheme> = this.constructorRef ?:
                ColorTheme::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                backgroundColor,
                backgroundImage,
                highlightColor,
                iconColor,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ColorTheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("content_background")
        nullableStringAdapter.toJson(writer, value.backgroundImage)
        writer.name("highlight_color")
        nullableStringAdapter.toJson(writer, value.highlightColor)
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value.iconColor)
        writer.endObject()
    }
}
