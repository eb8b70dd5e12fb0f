/*
 * Converts Drawer.AltStreamsSlider to and from a JSON object with a single "label" key. fromJson
 * records in a bit mask whether "label" appeared. It then builds the object directly, or, when the
 * key was absent, through a reflective constructor that supplies the class's default label.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_AltStreamsSliderJsonAdapter(moshi: Moshi) :
    JsonAdapter<Drawer.AltStreamsSlider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorRef: Constructor<Drawer.AltStreamsSlider>? = null

  /**
   * Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1
   * for ")".
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Drawer.AltStreamsSlider").append(')')
    }

  public override fun fromJson(reader: JsonReader): Drawer.AltStreamsSlider {
    var label: String? = null
    // Bit 0 set means label was not read and must take its default; -1 starts with that bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          label = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("label", "label", reader)
          // Clears bit 0, so -1 becomes -2 (0xfffffffe); a repeated key only overwrites label.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return Drawer.AltStreamsSlider(
          label = label!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Drawer.AltStreamsSlider::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so the reflective lookup runs once; @Volatile makes the stored reference
          // visible to other threads.
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          label,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: Drawer.AltStreamsSlider?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)
    writer.endObject()
  }
}
