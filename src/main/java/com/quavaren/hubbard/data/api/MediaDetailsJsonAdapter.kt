/*
 * Reads and writes MediaDetails as a JSON object whose "width" and "height" keys are both optional
 * integers. fromJson walks the object's keys, stores each known value in a local and clears that
 * key's bit in mask0, and skips any key it does not know. Once the object closes, the mask decides
 * between calling the plain constructor and calling the Kotlin defaults constructor, which is
 * found by reflection and cached in constructorRef. toJson always names both keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for MediaDetails; both sizes are optional and default to null. */
public class MediaDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDetails>() {
  /**
   * selectName returns the position in this list, so index 0 is "width" and index 1 is "height";
   * reordering the names changes which branch each key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  /**
   * One nullable Int adapter serves both sizes, so a JSON null is accepted and stored as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "width")

  @Volatile
  private var constructorRef: Constructor<MediaDetails>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MediaDetails").append(')') }

  public override fun fromJson(reader: JsonReader): MediaDetails {
    var width: Int? = null
    var height: Int? = null
    // Bit 0 tracks width and bit 1 tracks height; a bit that is still set means its key never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          width = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          height = nullableIntAdapter.fromJson(reader)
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
    // 0xfffffffc has bits 0 and 1 clear, so both keys were read; {"width":640} leaves mask0 at
    // 0xfffffffe and takes the reflective branch.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MediaDetails(
          width = width,
          height = height
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MediaDetails> = this.constructorRef ?:
          MediaDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor uses the declared default for every argument whose mask bit is
      // still set, so an absent height is replaced rather than passed on as read.
      return localConstructor.newInstance(
          width,
          height,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MediaDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    // A null size is written as JSON null, and the writer's null setting decides whether the entry
    // stays in the output.
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
