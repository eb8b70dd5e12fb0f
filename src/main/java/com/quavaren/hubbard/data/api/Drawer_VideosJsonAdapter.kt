/*
 * Serializes a Drawer.Videos as a JSON object with "label" and "data", using String and VideoData
 * adapters obtained from Moshi. fromJson skips unknown keys and tracks label in a bit mask. A
 * complete object goes straight to the constructor, while one without label goes through a cached
 * default-arguments constructor.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_VideosJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Videos>() {
  /**
   * Positions here map to the when cases in fromJson: 0 is label and 1 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val videoDataAdapter: JsonAdapter<VideoData> =
      moshi.adapter(VideoData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Drawer.Videos>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Drawer.Videos").append(')') }

  public override fun fromJson(reader: JsonReader): Drawer.Videos {
    var label: String? = null
    var data: VideoData? = null
    reader.beginObject()
    // Starts as -1, with all bits set. Reading label changes it to -2, and nothing else changes
    // it.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
          // This runs only after the null check, so a cleared bit guarantees label holds a
          // non-null string.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = videoDataAdapter.fromJson(reader)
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
    // The data check is repeated on both paths because the mask does not track data, so a missing
    // data throws missingProperty either way.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present except the last ones - we can return it directly
      @Suppress("UNCHECKED_CAST")
      return Drawer.Videos(
        label = label as String,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    }
    val localConstructor = this.constructorRef ?:
        Drawer.Videos::class.java.getDeclaredConstructor(String::class.java, VideoData::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        label,
        data ?: throw Util.missingProperty("data_", "data", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Drawer.Videos?) {
    // A null value throws here rather than being written as JSON null. Callers that need nulls
    // must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("data")
    videoDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
