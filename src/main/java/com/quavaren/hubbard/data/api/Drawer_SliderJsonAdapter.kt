/*
 * Turns a JSON object holding "label" and "data" into a Drawer.Slider and back, with String and
 * SliderData adapters from Moshi handling the values. Parsing clears one mask bit when label
 * arrives, then either calls the constructor directly or uses a cached reflective constructor so
 * that label's default applies. Writing rejects a null value.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_SliderJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Slider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val sliderDataAdapter: JsonAdapter<SliderData> =
      moshi.adapter(SliderData::class.java, emptySet(), "data")

  /**
   * Holds the default-arguments constructor after its first reflective lookup, so later parses
   * that lack label skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<Drawer.Slider>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Drawer.Slider").append(')') }

  public override fun fromJson(reader: JsonReader): Drawer.Slider {
    var label: String? = null
    var data: SliderData? = null
    reader.beginObject()
    // Bit 0 stands for label: set means not yet read. No bit is kept for data, whose absence is
    // reported separately.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = sliderDataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to -2 only when label was read, which lets the normal constructor run without
    // reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present except the last ones - we can return it directly
      @Suppress("UNCHECKED_CAST")
      return Drawer.Slider(
        label = label as String,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    }
    val localConstructor = this.constructorRef ?:
        Drawer.Slider::class.java.getDeclaredConstructor(String::class.java, SliderData::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // mask0 of -1 marks label as missing, so the label default is used and the null passed for it
    // is ignored. The final null fills the marker parameter.
    return localConstructor.newInstance(
        label,
        data ?: throw Util.missingProperty("data_", "data", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Drawer.Slider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written as label, then data, whatever order they had when read.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("data")
    sliderDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
