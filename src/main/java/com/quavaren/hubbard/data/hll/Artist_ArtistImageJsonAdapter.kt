/*
 * Reads and writes Artist.ArtistImage as a two-field JSON object through Moshi. fromJson matches
 * names against options, hands each value to a String adapter and records in a bitmask which
 * defaulted parameters were read. If all were read, it calls the constructor directly; otherwise
 * it calls a defaults constructor found by reflection and cached in constructorRef.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for Artist.ArtistImage; "src" is required, "copyright" defaults to null. */
public class Artist_ArtistImageJsonAdapter(moshi: Moshi) : JsonAdapter<Artist.ArtistImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("src", "copyright")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "src")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "copyright")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only looks it up
   * twice.
   */
  @Volatile
  private var constructorRef: Constructor<Artist.ArtistImage>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Artist.ArtistImage").append(')') }

  public override fun fromJson(reader: JsonReader): Artist.ArtistImage {
    var src: String? = null
    var copyright: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for src throws here, before the missing-property check.
        0 -> src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
        1 -> {
          copyright = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Artist.ArtistImage(
          src = src ?: throw Util.missingProperty("src", "src", reader),
          copyright = copyright
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Artist.ArtistImage> = this.constructorRef ?:
          Artist.ArtistImage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the defaults constructor's shape: both fields, the mask, then a null
      // marker.
      return localConstructor.newInstance(
          src ?: throw Util.missingProperty("src", "src", reader),
          copyright,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Artist.ArtistImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("src")
    stringAdapter.toJson(writer, value_.src)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.endObject()
  }
}
