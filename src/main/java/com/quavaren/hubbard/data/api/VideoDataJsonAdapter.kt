/*
 * Reads and writes VideoData JSON, mapping source_ids and membership_required onto their
 * properties. fromJson scans keys into locals and uses a bit mask to track whether
 * membership_required appeared. After endObject, the mask picks either the plain constructor or a
 * reflective constructor that fills in the declared default for the flag. toJson writes all three
 * keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VideoDataJsonAdapter(moshi: Moshi) : JsonAdapter<VideoData>() {
  private val `options`: JsonReader.Options = JsonReader.Options.of("objects", "source_ids",
      "membership_required")

  private val listOfVideoItemAdapter: JsonAdapter<List<VideoItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      VideoItem::class.java), setOf(), "objects")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "sourceIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      setOf(), "isMembershipRequired")

  @Volatile
  private var constructorRef: Constructor<VideoData>? = null

  public override fun fromJson(reader: JsonReader): VideoData {
    var objects: List<VideoItem>? = null
    var sourceIds: List<String>? = null
    var isMembershipRequired: Boolean? = false
    // All bits set means every defaultable parameter still takes its default; clearing bit 2, the
    // third parameter, marks the flag as supplied by the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> objects = listOfVideoItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objects",
            "objects", reader)
        // source_ids may be absent or an explicit null; either way sourceIds stays null and,
        // unlike objects, no error is raised.
        1 -> sourceIds = nullableListOfStringAdapter.fromJson(reader)
        2 -> {
          isMembershipRequired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isMembershipRequired", "membership_required", reader)
          // Interestingly, JSON can declare fields multiple times, so our mask is a mutable var.
          mask0 = 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"objects":[],"membership_required":true} leaves mask0 at 0xfffffffb and calls the
    // constructor directly, while {"objects":[]} keeps -1, so the reflective call applies the
    // default false.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffb.toInt()) {
      VideoData(
          objects = objects ?: throw Util.missingProperty("objects", "objects", reader),
          sourceIds = sourceIds,
          isMembershipRequired = isMembershipRequired!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor. This constructor is cached.
      val localConstructorRef = this.constructorRef
      (localConstructorRef ?:
          VideoData::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Arguments follow the constructor lookup: the three properties, the mask, then null for
          // the marker parameter; objects is still mandatory on this path.
          this.constructorRef = it }).newInstance(
          objects ?: throw Util.missingProperty("objects", "objects", reader),
          sourceIds,
          isMembershipRequired,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VideoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objects")
    listOfVideoItemAdapter.toJson(writer, value_.objects)
    writer.name("source_ids")
    nullableListOfStringAdapter.toJson(writer, value_.sourceIds)
    writer.name("membership_required")
    booleanAdapter.toJson(writer, value_.isMembershipRequired)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoData").append(')')
    }
}
